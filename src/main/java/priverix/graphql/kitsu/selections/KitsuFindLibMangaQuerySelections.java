/*
 * Describes a query that looks up one manga by id and returns its Manga fragment fields together
 * with the library entry for it. The seven entry fields are built first into __myLibraryEntry.
 * __findMangaById then combines __typename, an inline Manga fragment whose body is
 * MangaFragmentSelections.__root, and the myLibraryEntry field. Reading
 * MangaFragmentSelections.__root here runs that class's static initialiser, so the fragment tree
 * is complete before it is embedded.
 */
package priverix.graphql.kitsu.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.hippo.unifile.Utils;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

import priverix.graphql.kitsu.fragment.selections.MangaFragmentSelections;
import priverix.graphql.kitsu.type.GraphQLInt;
import priverix.graphql.kitsu.type.ISO8601DateTime;
import priverix.graphql.kitsu.type.LibraryEntry;
import priverix.graphql.kitsu.type.LibraryEntryStatusEnum;
import priverix.graphql.kitsu.type.Manga;

public abstract class KitsuFindLibMangaQuerySelections {
    public static final List __myLibraryEntry;
    public static final List __findMangaById;
    public static final List __root;

    static {
        // The array is filled only after all seven locals exist; indices 0 to 6 fix the order id,
        // private, progress, rating, status, startedAt, finishedAt.
        CompiledField[] fields = new CompiledField[7];
        EmptyList empty = EmptyList.INSTANCE;

        CompiledField id = new CompiledField(
            "id",
            new CompiledListType(),
            empty,
            empty,
            empty);

        // The local is named privateField because private is a Java keyword; the selected field
        // name stays "private".
        CompiledField privateField = new CompiledField(
            "private",
            new CompiledListType(),
            empty,
            empty,
            empty);

        CompiledField progress = new CompiledField(
            "progress",
            new CompiledListType(),
            empty,
            empty,
            empty);

        // rating, startedAt and finishedAt use bare types and status goes through
        // IntPair._notNull, while id, private and progress use a plain CompiledListType.
        CompiledField rating = new CompiledField(
            "rating",
            GraphQLInt.type,
            empty,
            empty,
            empty);

        CompiledField status = new CompiledField(
            "status",
            IntPair._notNull(LibraryEntryStatusEnum.type),
            empty,
            empty,
            empty);

        CompiledField startedAt = new CompiledField(
            "startedAt",
            ISO8601DateTime.type,
            empty,
            empty,
            empty);

        CompiledField finishedAt = new CompiledField(
            "finishedAt",
            ISO8601DateTime.type,
            empty,
            empty,
            empty);
        fields[0] = id;
        fields[1] = privateField;
        fields[2] = progress;
        fields[3] = rating;
        fields[4] = status;
        fields[5] = startedAt;
        fields[6] = finishedAt;
        __myLibraryEntry = CollectionsKt.listOf(fields);

        // __typename asks for the object's type name beside the fragment; in GraphQL the fragment
        // below applies when that name is in its possible-type set, which here holds only Manga.
        CompiledField typeName = new CompiledField(
            "__typename",
            new CompiledListType(),
            empty,
            empty,
            empty);
        Set possibleTypes = SetsKt.setOf("Manga");
        // The fragment takes its type condition Manga, the one-element possible-type set, an empty
        // condition list, and the shared fragment body.
        CompiledFragment frag = new CompiledFragment(
            "Manga",
            possibleTypes,
            empty,
            MangaFragmentSelections.__root);
        // The list mixes fields and a fragment, so its element type is CompiledSelection, which both
        // can be assigned to.
        __findMangaById = CollectionsKt.listOf(new com.apollographql.apollo.api.CompiledSelection[]{
            typeName,
            frag,
            new CompiledField(
                "myLibraryEntry",
                LibraryEntry.type,
                empty,
                empty,
                __myLibraryEntry)});

        // findMangaById is the only field in this tree with arguments: one CompiledArgument.
        List findArguments = CollectionsKt.listOf(new CompiledArgument((byte) 0));
        __root = CollectionsKt.listOf(
            new CompiledField(
                "findMangaById",
                Manga.type,
                empty,
                findArguments,
                __findMangaById));
    }
}
