/*
 * Describes the selection tree for a manga search query, with the same shape as the details query.
 * A Page field takes one argument and holds a media list field that takes three. Each entry
 * selects __typename plus the shared manga fields from MangaFragmentSelections.__root, applied
 * through a fragment on Media.
 */
package priverix.graphql.anilist.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledFragment;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.CompiledSelection;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.SetsKt;

import priverix.graphql.anilist.fragment.selections.MangaFragmentSelections;
import priverix.graphql.anilist.type.Media;
import priverix.graphql.anilist.type.Page;

public abstract class AniListSearchMangaQuerySelections {
    public static final List<CompiledSelection> __root;
    public static final List<CompiledSelection> __media;
    public static final List<CompiledSelection> __Page;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // Reading MangaFragmentSelections.__root here makes the JVM initialize that class first,
        // so the fragment receives its built list.
        __media = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledListType(), emptyList, emptyList, emptyList),
                new CompiledFragment("Media", SetsKt.setOf("Media"), emptyList, MangaFragmentSelections.__root)
        });
        // media wraps Media.type with IntPair._list and takes three arguments; its per-item
        // selections are __media, assigned just above.
        List<CompiledSelection> listOf = CollectionsKt.listOf(
                new CompiledField("media", IntPair._list(Media.type), emptyList, CollectionsKt.listOf(new CompiledArgument[]{
                        new CompiledArgument((byte) 0),
                        new CompiledArgument((byte) 0),
                        new CompiledArgument((byte) 0)
                }), __media)
        );
        __Page = listOf;
        // __root is assigned last because it nests the Page list, which in turn nests __media.
        __root = CollectionsKt.listOf(new CompiledField(
                "Page",
                Page.type,
                emptyList,
                CollectionsKt.listOf(new CompiledArgument((byte) 0)),
                listOf
        ));
    }
}
