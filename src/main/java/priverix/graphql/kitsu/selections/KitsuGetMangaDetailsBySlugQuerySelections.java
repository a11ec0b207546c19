/*
 * Describes a query that fetches one manga by slug and selects only __typename plus the shared
 * Manga fragment. Its tree matches the by-id query except that the root field is findMangaBySlug.
 */
package priverix.graphql.kitsu.selections;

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
import priverix.graphql.kitsu.type.Manga;

public abstract class KitsuGetMangaDetailsBySlugQuerySelections {
    public static final List __findMangaBySlug;
    public static final List __root;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        // Despite its name, idn is the __typename field.
        CompiledField idn = new CompiledField(
            "__typename",
            new CompiledListType(),
            empty,
            empty,
            empty);

        // The possible-type set holds only Manga, the same type condition that the fragment names.
        Set possibleTypes = SetsKt.setOf("Manga");
        CompiledFragment frag = new CompiledFragment(
            "Manga",
            possibleTypes,
            empty,
            MangaFragmentSelections.__root);

        __findMangaBySlug = CollectionsKt.listOf(new com.apollographql.apollo.api.CompiledSelection[]{idn, frag});

        // findMangaBySlug takes one CompiledArgument; nothing beneath it takes arguments.
        List list = CollectionsKt.listOf(
            new CompiledArgument((byte) 0));
        // The root field is typed by Manga.type as it is, with no IntPair wrapper, matching the
        // by-id query.
        __root = CollectionsKt.listOf(
            new CompiledField(
                "findMangaBySlug",
                Manga.type,
                empty,
                list,
                __findMangaBySlug));
    }
}
