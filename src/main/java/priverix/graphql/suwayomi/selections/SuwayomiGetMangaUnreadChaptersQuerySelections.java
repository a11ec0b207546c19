/*
 * Builds the selection tree for the unread-chapters query. A chapters field of ChapterNodeList
 * type, with two compiled arguments, selects nodes, and each node selects id and chapterNumber.
 * The lists are built bottom-up in static initialization order: __nodes first, then __chapters,
 * then __root.
 */
package priverix.graphql.suwayomi.selections;

import coil3.util.IntPair;

import com.apollographql.apollo.api.CompiledArgument;
import com.apollographql.apollo.api.CompiledField;
import com.apollographql.apollo.api.CompiledListType;
import com.apollographql.apollo.api.EnumType;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import priverix.graphql.suwayomi.type.ChapterNodeList;
import priverix.graphql.suwayomi.type.ChapterType;

abstract public class SuwayomiGetMangaUnreadChaptersQuerySelections {

    public final static List __root;
    public final static List __chapters;
    /**
     * This list is initialized at its declaration, so it is ready before the static block below
     * puts it into __chapters.
     */
    public final static List __nodes = CollectionsKt.listOf(
            new CompiledField("id", new CompiledListType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE),
            new CompiledField("chapterNumber", new CompiledListType(), EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE));

    static {
        IntPair._notNull(ChapterType.type);
        // nodes takes __nodes as its sub-selection, and __chapters has to be assigned before
        // __root, which nests it.
        __chapters = CollectionsKt.listOf(new CompiledField("nodes", new CompiledListType(), EmptyList.INSTANCE, EmptyList.INSTANCE, __nodes));

        com.apollographql.apollo.api.CompiledType chapterNodeList = IntPair._notNull(ChapterNodeList.type);

        // values of the unread condition and of the chapterNumber filter
        MapsKt.mapOf(
                new Pair[]{
                        new Pair("isRead",
                                Boolean.FALSE),
                        new Pair("mangaId",
                                new CompiledArgument((byte) 7))
                }
        );
        MapsKt.mapOf(
                new Pair("and",
                        CollectionsKt.listOf(
                                new Map[]{
                                        MapsKt.mapOf(new Pair("chapterNumber",
                                                MapsKt.mapOf(new Pair("lessThanOrEqualTo", new CompiledArgument((byte) 7))))),
                                        MapsKt.mapOf(new Pair("chapterNumber",
                                                MapsKt.mapOf(new Pair("greaterThan", Integer.valueOf(0)))))
                                }
                        )
                )
        );

        // Two compiled arguments make up the chapters field's argument list.
        List builder = CollectionsKt.listOf(
                new CompiledArgument((byte) 0),
                new CompiledArgument((byte) 0));

        // __root is assigned last, so the single top-level chapters field gets a finished
        // sub-selection list and argument list.
        __root = CollectionsKt.listOf(
                new CompiledField("chapters", chapterNodeList, EmptyList.INSTANCE, builder, __chapters));
    }
}
