/*
 * Describes a mutation that deletes a library entry, with the same layout as the add mutation.
 * libraryEntry sits at the root, then delete, which returns errors with their message and the
 * removed entry's id. Lists are assigned child first, because each parent field receives the
 * finished list.
 */
package priverix.graphql.kitsu.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import priverix.graphql.kitsu.type.GenericDelete;
import priverix.graphql.kitsu.type.LibraryEntryDeletePayload;
import priverix.graphql.kitsu.type.LibraryEntryMutations;

public abstract class KitsuDeleteLibEntryMutationSelections {
    public static final List __errors;
    public static final List __libraryEntry1;
    public static final List __delete;
    public static final List __libraryEntry;
    public static final List __root;

    static {
        EmptyList empty = EmptyList.INSTANCE;

        // Each error is read only for its message.
        __errors = CollectionsKt.listOf(
            new CompiledField(
                "message",
                new CompiledListType(),
                empty,
                empty,
                empty));

        __libraryEntry1 = CollectionsKt.listOf(
            new CompiledField(
                "id",
                new CompiledListType(),
                empty,
                empty,
                empty));

        IntPair._notNull(priverix.graphql.kitsu.type.Error.type);

        CompiledField[] deleteFields = new CompiledField[2];
        deleteFields[0] = new CompiledField(
            "errors",
            new CompiledListType(),
            empty,
            empty,
            __errors);
        // The returned entry is typed GenericDelete rather than LibraryEntry, yet only id is
        // selected from it, just as in the add mutation.
        deleteFields[1] = new CompiledField(
            "libraryEntry",
            GenericDelete.type,
            empty,
            empty,
            __libraryEntry1);
        __delete = CollectionsKt.listOf(deleteFields);

        MapsKt.mapOf(new Pair(
            "id",
            new CompiledArgument((byte) 7)));

        // delete carries one CompiledArgument, and no other field in this tree takes arguments.
        List deleteArguments = CollectionsKt.listOf(new CompiledArgument((byte) 0));
        __libraryEntry = CollectionsKt.listOf(
            new CompiledField(
                "delete",
                LibraryEntryDeletePayload.type,
                empty,
                deleteArguments,
                __delete));

        // The root libraryEntry field takes no arguments and wraps delete under IntPair._notNull
        // of LibraryEntryMutations.type.
        __root = CollectionsKt.listOf(
            new CompiledField(
                "libraryEntry",
                IntPair._notNull(LibraryEntryMutations.type),
                empty,
                empty,
                __libraryEntry));
    }
}
