/*
 * Builds, once at class load, the nested field selections of a library-entry update mutation as
 * lists of CompiledField. The root selects libraryEntry, which selects update with one argument.
 * The update payload selects errors with their message, and the updated libraryEntry with its id.
 * Each public list holds one level of that tree, so a caller can start from __root or from any
 * nested level.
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
import priverix.graphql.kitsu.type.LibraryEntryMutations;
import priverix.graphql.kitsu.type.LibraryEntryUpdatePayload;

public abstract class KitsuUpdateLibMangaMutationSelections {
    public static final List __errors;
    public static final List __libraryEntry1;
    public static final List __update;
    public static final List __libraryEntry;
    public static final List __root;

    static {
        List errors = CollectionsKt.listOf(new CompiledField("message", new CompiledListType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
        __errors = errors;
        List updatedEntry = CollectionsKt.listOf(new CompiledField("id", new CompiledListType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));
        __libraryEntry1 = updatedEntry;
        IntPair._notNull(priverix.graphql.kitsu.type.Error.type);
        // __update is the one level with two sibling fields: errors, which reuses the message
        // selection, and libraryEntry typed as LibraryEntry, which reuses the id selection.
        __update = CollectionsKt.listOf(new CompiledField("errors", new CompiledListType(), EmptyList.INSTANCE, EmptyList.INSTANCE, errors), new CompiledField("libraryEntry", LibraryEntry.type, EmptyList.INSTANCE, EmptyList.INSTANCE, updatedEntry));
        Pair[] inputFields = {new Pair("id", new CompiledArgument((byte) 7)), new Pair("status", new CompiledArgument((byte) 7)), new Pair("progress", new CompiledArgument((byte) 7)), new Pair("private", new CompiledArgument((byte) 7)), new Pair("rating", new CompiledArgument((byte) 7)), new Pair("startedAt", new CompiledArgument((byte) 7)), new Pair("finishedAt", new CompiledArgument((byte) 7))};
        MapsKt.mapOf(inputFields);
        List updateArguments = CollectionsKt.listOf(new CompiledArgument((byte) 0));
        List update = __update;
        List libraryEntry = CollectionsKt.listOf(new CompiledField("update", LibraryEntryUpdatePayload.type, EmptyList.INSTANCE, updateArguments, update));
        __libraryEntry = libraryEntry;
        __root = CollectionsKt.listOf(new CompiledField("libraryEntry", IntPair._notNull(LibraryEntryMutations.type), EmptyList.INSTANCE, EmptyList.INSTANCE, libraryEntry));
    }
}
