/*
 * Describes a query that fetches one manga by id and selects only __typename plus the shared Manga
 * fragment, so the result shape follows MangaFragmentSelections.__root. It differs from the slug
 * variant only in its root field name.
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

public abstract class KitsuGetMangaDetailsByIdQuerySelections {
    public static final List __findMangaById;
    public static final List __root;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        // The local idn holds the __typename field, not an id.
        CompiledField idn = new CompiledField(
            "__typename",
            new CompiledListType(),
            empty,
            empty,
            empty);
        Set possibleTypes = SetsKt.setOf("Manga");
        // The fragment applies only to the type Manga and reuses the shared fragment body without
        // conditions.
        CompiledFragment frag = new CompiledFragment(
            "Manga",
            possibleTypes,
            empty,
            MangaFragmentSelections.__root);
        __findMangaById = CollectionsKt.listOf(new com.apollographql.apollo.api.CompiledSelection[]{idn, frag});

        // The single CompiledArgument belongs to findMangaById, the only field here that takes
        // arguments.
        List list = CollectionsKt.listOf(
            new CompiledArgument((byte) 0));

        __root = CollectionsKt.listOf(new CompiledField(
            "findMangaById",
            Manga.type,
            empty,
            list,
            __findMangaById));
    }
}
