/*
 * Describes a mutation that creates a library entry. The root field libraryEntry leads to create,
 * which returns errors with their message and the new libraryEntry with its id. Lists are built
 * bottom-up: __errors and __libraryEntry1 come before __create, __create before __libraryEntry,
 * and that before __root, because each parent takes the finished child list. The suffix 1 tells
 * the inner libraryEntry selection apart from __libraryEntry, since the field name libraryEntry
 * appears at both levels.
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

import priverix.graphql.kitsu.type.LibraryEntry;
import priverix.graphql.kitsu.type.LibraryEntryCreatePayload;
import priverix.graphql.kitsu.type.LibraryEntryMutations;

public abstract class KitsuAddLibMangaMutationSelections {
    public static final List __errors;
    public static final List __libraryEntry1;
    public static final List __create;
    public static final List __libraryEntry;
    public static final List __root;

    static {
        EmptyList empty = EmptyList.INSTANCE;

        // Each error is read only for its message text.
        __errors = CollectionsKt.listOf(
            new CompiledField(
                "message",
                new CompiledListType(),
                empty,
                empty,
                empty));

        // From the created entry, only id is selected.
        __libraryEntry1 = CollectionsKt.listOf(
            new CompiledField(
                "id",
                new CompiledListType(),
                empty,
                empty,
                empty));

        IntPair._notNull(priverix.graphql.kitsu.type.Error.type);

        // create selects both errors and the new entry, in that order, so a caller can read the
        // message of each error as well as the id of the entry.
        CompiledField[] createFields = new CompiledField[2];
        createFields[0] = new CompiledField(
            "errors",
            new CompiledListType(),
            empty,
            empty,
            __errors);
        createFields[1] = new CompiledField(
            "libraryEntry",
            LibraryEntry.type,
            empty,
            empty,
            __libraryEntry1);
        __create = CollectionsKt.listOf(createFields);

        // Fields of the create input; the fixed ones add the manga as a fresh entry
        Pair[] pairArr = new Pair[9];
        pairArr[0] = new Pair<>(
            "mediaId",
            new CompiledArgument((byte) 7));
        pairArr[1] = new Pair<>(
            "mediaType",
            "MANGA");
        pairArr[2] = new Pair<>(
            "status",
            new CompiledArgument((byte) 7));
        pairArr[3] = new Pair<>(
            "progress",
            new CompiledArgument((byte) 7));
        pairArr[4] = new Pair<>(
            "private",
            new CompiledArgument((byte) 7));
        pairArr[5] = new Pair<>(
            "reconsumeCount",
            Integer.valueOf(0));
        pairArr[6] = new Pair<>(
            "reconsuming",
            Boolean.FALSE);
        pairArr[7] = new Pair<>(
            "volumesOwned",
            Integer.valueOf(0));
        pairArr[8] = new Pair<>(
            "rating",
            new CompiledArgument((byte) 7));
        MapsKt.mapOf(pairArr);

        // create is the only field in this tree with arguments: one CompiledArgument in the fourth
        // slot, with __create as its sub-selection.
        List createArguments = CollectionsKt.listOf(new CompiledArgument((byte) 0));
        __libraryEntry = CollectionsKt.listOf(
            new CompiledField(
                "create",
                LibraryEntryCreatePayload.type,
                empty,
                createArguments,
                __create));

        // The root libraryEntry field takes no arguments and only groups the mutation. Its type
        // goes through IntPair._notNull, while the create payload and the inner LibraryEntry type
        // are used as they are.
        __root = CollectionsKt.listOf(
            new CompiledField(
                "libraryEntry",
                IntPair._notNull(LibraryEntryMutations.type),
                empty,
                empty,
                __libraryEntry));
    }
}
