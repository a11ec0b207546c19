/*
 * Describes the fields the manga fragment selects as lists of CompiledField. __root holds the nine
 * top-level fields in the same order the response adapter reads them. Its chapters and
 * latestReadChapter entries nest __chapters and __latestReadChapter as their sub-selections. The
 * manga query reuses __root through a fragment on MangaType.
 */
package priverix.graphql.suwayomi.fragment.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import priverix.graphql.suwayomi.type.ChapterNodeList;
import priverix.graphql.suwayomi.type.ChapterType;
import priverix.graphql.suwayomi.type.GraphQLString;
import priverix.graphql.suwayomi.type.MangaStatus;

abstract public class MangaFragmentSelections
{
    /**
     * This list is declared above __root because static fields initialize in text order, and if it
     * were placed below, __root would capture null for this sub-selection.
     */
    public final static List __chapters = CollectionsKt
        .listOf(
            new CompiledField("totalCount", new CompiledListType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)
        );

    /**
     * The same ordering rule applies here: __root reads this list while initializing, so it must
     * come first.
     */
    public final static List __latestReadChapter = CollectionsKt
        .listOf(
            new CompiledField(
                "chapterNumber",
                new CompiledListType(),
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE
            )
        );

    /**
     * Type handling differs per field. description and thumbnailUrl use GraphQLString.type as is,
     * status and chapters wrap their type in IntPair._notNull, latestReadChapter uses
     * ChapterType.type unwrapped, and the rest each get a fresh CompiledListType.
     */
    public final static List __root = CollectionsKt
        .listOf(
            new CompiledField(
                "description",
                GraphQLString.type,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE
            ),
            new CompiledField(
                "id",
                new CompiledListType(),
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE
            ),
            new CompiledField(
                "status",
                IntPair._notNull(MangaStatus.type),
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE
            ),
            new CompiledField(
                "thumbnailUrl",
                GraphQLString.type,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE
            ),
            new CompiledField(
                "title",
                new CompiledListType(),
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE
            ),
            new CompiledField(
                "url",
                new CompiledListType(),
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE
            ),
            new CompiledField(
                "chapters",
                IntPair._notNull(ChapterNodeList.type),
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                __chapters
            ),
            new CompiledField(
                "latestReadChapter",
                ChapterType.type,
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                __latestReadChapter
            ),
            new CompiledField("unreadCount", new CompiledListType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE)
        );
}
