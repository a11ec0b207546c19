/*
 * Describes a title search that returns a connection whose nodes list holds manga, each read
 * through __typename and the shared Manga fragment. The tree nests three levels:
 * searchMangaByTitle at the root, its nodes field typed by IntPair._list of Manga.type, and the
 * per-node selection __nodes. Lists are assigned innermost first, because each field takes the
 * finished list below it.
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
import priverix.graphql.kitsu.type.Manga;
import priverix.graphql.kitsu.type.MangaConnection;

public abstract class KitsuSearchMangaByTitleQuerySelections {
    public static final List __nodes;
    public static final List __searchMangaByTitle;
    public static final List __root;

    static {
        EmptyList empty = EmptyList.INSTANCE;
        // idn is the __typename field selected for each node.
        CompiledField idn = new CompiledField(
            "__typename",
            new CompiledListType(),
            empty,
            empty,
            empty);

        Set possibleTypes = SetsKt.setOf("Manga");
        CompiledFragment frag = new CompiledFragment(
            "Manga",
            possibleTypes,
            empty,
            MangaFragmentSelections.__root);

        // Each node selects __typename and the Manga fragment, the same pair that the details
        // queries select at their root.
        __nodes = CollectionsKt.listOf(new com.apollographql.apollo.api.CompiledSelection[]{idn, frag});

        // The connection exposes only nodes; no other connection field is selected.
        __searchMangaByTitle = CollectionsKt.listOf(
            new CompiledField(
                "nodes",
                IntPair._list(Manga.type),
                empty,
                empty,
                __nodes));

        // The connection type goes through IntPair._notNull, while the nodes list uses
        // IntPair._list.
        com.apollographql.apollo.api.CompiledType mangaConnection = IntPair._notNull(MangaConnection.type);

        // Two CompiledArguments make searchMangaByTitle the only root field across these queries
        // with more than one argument.
        List list = CollectionsKt.listOf(new CompiledArgument[]{
            new CompiledArgument((byte) 0),
            new CompiledArgument((byte) 0)});

        // The root field combines the wrapped connection type, the two arguments and the nodes
        // selection.
        __root = CollectionsKt.listOf(
            new CompiledField(
                "searchMangaByTitle",
                mangaConnection,
                empty,
                list,
                __searchMangaByTitle));
    }
}
