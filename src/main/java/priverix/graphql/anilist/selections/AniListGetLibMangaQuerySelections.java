/*
 * Describes the selection tree for a user's library query: a Page holding a mediaList whose
 * entries give tracking fields plus the media itself. The tracking fields are status, score,
 * progress, the private flag, and the start and completion dates. The media part selects
 * __typename and then the shared manga fields from MangaFragmentSelections.__root through a
 * fragment on Media. Reading that field here makes the JVM initialize MangaFragmentSelections
 * first. Lists are built innermost first and passed to their parents as sub-selections, ending
 * with __root.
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
import priverix.graphql.anilist.type.FuzzyDate;
import priverix.graphql.anilist.type.GraphQLBoolean;
import priverix.graphql.anilist.type.GraphQLFloat;
import priverix.graphql.anilist.type.GraphQLInt;
import priverix.graphql.anilist.type.Media;
import priverix.graphql.anilist.type.MediaList;
import priverix.graphql.anilist.type.MediaListStatus;
import priverix.graphql.anilist.type.Page;

public abstract class AniListGetLibMangaQuerySelections {
    public static final List<CompiledSelection> __root;
    public static final List<CompiledSelection> __mediaList;
    public static final List<CompiledSelection> __media;
    public static final List<CompiledSelection> __Page;
    public static final List<CompiledSelection> __completedAt;
    public static final List<CompiledSelection> __startedAt;

    static {
        // One shared empty list fills every unused slot in this tree.
        EmptyList emptyList = EmptyList.INSTANCE;
        // startedAt and completedAt get separate but identical year, month, day lists rather than
        // one shared list.
        List<CompiledSelection> listOf = CollectionsKt.listOf(
                new CompiledField("year", GraphQLInt.type, emptyList, emptyList, emptyList),
                new CompiledField("month", GraphQLInt.type, emptyList, emptyList, emptyList),
                new CompiledField("day", GraphQLInt.type, emptyList, emptyList, emptyList)
        );
        __startedAt = listOf;
        __completedAt = CollectionsKt.listOf(
                new CompiledField("year", GraphQLInt.type, emptyList, emptyList, emptyList),
                new CompiledField("month", GraphQLInt.type, emptyList, emptyList, emptyList),
                new CompiledField("day", GraphQLInt.type, emptyList, emptyList, emptyList)
        );
        // __typename is requested beside the fragment; the fragment applies
        // MangaFragmentSelections.__root to types in its set, which holds only Media.
        __media = CollectionsKt.listOf(new CompiledSelection[]{
                new CompiledField("__typename", new CompiledListType(), emptyList, emptyList, emptyList),
                new CompiledFragment("Media", SetsKt.setOf("Media"), emptyList, MangaFragmentSelections.__root)
        });
        // score is the only field in this list that passes an argument list, one CompiledArgument
        // in the fourth slot; the other fields pass an empty list there.
        List<CompiledSelection> listOf2 = CollectionsKt.listOf(
                new CompiledField("id", new CompiledListType(), emptyList, emptyList, emptyList),
                new CompiledField("status", MediaListStatus.type, emptyList, emptyList, emptyList),
                new CompiledField("score", GraphQLFloat.type, "scoreRaw", emptyList, CollectionsKt.listOf(new CompiledArgument((byte) 0)), emptyList),
                new CompiledField("progress", GraphQLInt.type, emptyList, emptyList, emptyList),
                new CompiledField("private", GraphQLBoolean.type, emptyList, emptyList, emptyList),
                new CompiledField("startedAt", FuzzyDate.type, emptyList, emptyList, listOf),
                new CompiledField("completedAt", FuzzyDate.type, emptyList, emptyList, __completedAt),
                new CompiledField("media", Media.type, emptyList, emptyList, __media)
        );
        __mediaList = listOf2;
        // mediaList takes three arguments and wraps MediaList.type with IntPair._list; each of its
        // entries is selected by the list built just above.
        List<CompiledSelection> listOf3 = CollectionsKt.listOf(
                new CompiledField("mediaList", IntPair._list(MediaList.type), emptyList, CollectionsKt.listOf(new CompiledArgument[]{
                        new CompiledArgument((byte) 0),
                        new CompiledArgument((byte) 0),
                        new CompiledArgument((byte) 0)
                }), listOf2)
        );
        __Page = listOf3;
        // The root is a single Page field with no arguments of its own, unlike the details and
        // search roots, which pass one.
        __root = CollectionsKt.listOf(new CompiledField(
                "Page",
                Page.type,
                emptyList,
                emptyList,
                listOf3
        ));
    }
}
