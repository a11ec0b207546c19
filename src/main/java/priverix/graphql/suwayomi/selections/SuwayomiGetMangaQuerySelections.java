/*
 * Defines the selection tree for the query that fetches one manga: a manga field with one compiled
 * argument, whose selections are __typename plus a fragment on MangaType that pulls in the whole
 * manga fragment field list.
 */
package priverix.graphql.suwayomi.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.EnumType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

import priverix.graphql.suwayomi.fragment.selections.MangaFragmentSelections;
import priverix.graphql.suwayomi.type.MangaType;

abstract public class SuwayomiGetMangaQuerySelections {
    /**
     * This field is assigned in the static block, after __manga, because the __manga initializer
     * precedes the block in the text and so runs first.
     */
    public static final List __root;
    public final static List __manga = CollectionsKt.listOf(
            new CompiledField("__typename", new CompiledListType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledFragment("MangaType", SetsKt.setOf("MangaType"), EmptyList.INSTANCE, MangaFragmentSelections.__root)
    );

    static {
        com.apollographql.apollo.api.CompiledType mangaType = IntPair._notNull(MangaType.type);
        List builder = CollectionsKt.listOf(new CompiledArgument((byte) 0));
        // The manga field carries the single-argument list built above and nests __manga, so
        // __typename and the fragment fields are selected under it.
        __root = CollectionsKt.listOf(new CompiledField("manga", mangaType, EmptyList.INSTANCE, builder, __manga));
    }
}
