/*
 * Describes the selection tree for a manga details query. It is a Page field taking one argument,
 * whose media field takes three arguments. Each returned entry selects __typename and then the
 * shared MangaFragmentSelections.__root through a fragment on Media. The tree is built from the
 * inside out, so each outer field receives its finished child list.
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

public abstract class AniListGetMangaDetailsQuerySelections {
    public static final List<CompiledSelection> __root;
    public static final List<CompiledSelection> __media;
    public static final List<CompiledSelection> __Page;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        // These are the same media selections as in the search query; changes to the shared manga
        // fields belong in MangaFragmentSelections.
        __media = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledListType(), emptyList, emptyList, emptyList),
                new CompiledFragment("Media", SetsKt.setOf("Media"), emptyList, MangaFragmentSelections.__root)
        });
        // media wraps Media.type with IntPair._list and passes three arguments in the fourth slot.
        List<CompiledSelection> listOf = CollectionsKt.listOf(
                new CompiledField("media", IntPair._list(Media.type), emptyList, CollectionsKt.listOf(new CompiledArgument[]{
                        new CompiledArgument((byte) 0),
                        new CompiledArgument((byte) 0),
                        new CompiledArgument((byte) 0)
                }), __media)
        );
        __Page = listOf;
        // Page carries one argument here, in the same fourth slot where media carries its three.
        __root = CollectionsKt.listOf(new CompiledField(
                "Page",
                Page.type,
                emptyList,
                CollectionsKt.listOf(new CompiledArgument((byte) 0)),
                listOf
        ));
    }
}
