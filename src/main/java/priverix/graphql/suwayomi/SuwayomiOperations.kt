/*
 * Builds the Suwayomi GraphQL operations. Each class hands GraphQLOperation an operation name, the
 * document text, a variables map, a response adapter and root selections, and implements Apollo's
 * Query or Mutation with its own Data class. Two queries read a manga through MangaFragment and a
 * manga's unread chapters within a chapter-number window. Three mutations mark chapters read, mark
 * them read and delete their downloads, or start progress tracking for a manga. The mutations
 * decode with an inline FieldsAdapter, whose field pairs, values list and build indices share one
 * order, and they pass empty selections.
 */
package priverix.graphql.suwayomi

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import priverix.graphql.FieldsAdapter
import priverix.graphql.GraphQLOperation
import priverix.graphql.nullableObject
import priverix.graphql.suwayomi.adapter.`SuwayomiGetMangaQuery_ResponseAdapter$Data`
import priverix.graphql.suwayomi.adapter.`SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Data`
import priverix.graphql.suwayomi.adapter.`SuwayomiMarkAndDeleteChaptersMutation_ResponseAdapter$DeleteDownloadedChapters`
import priverix.graphql.suwayomi.adapter.`SuwayomiMarkAndDeleteChaptersMutation_ResponseAdapter$UpdateChapters`
import priverix.graphql.suwayomi.adapter.`SuwayomiMarkChaptersReadMutation_ResponseAdapter$UpdateChapters`
import priverix.graphql.suwayomi.adapter.`SuwayomiUpdateMangaProgressMutation_ResponseAdapter$TrackProgress`
import priverix.graphql.suwayomi.fragment.MangaFragment
import priverix.graphql.suwayomi.selections.SuwayomiGetMangaQuerySelections
import priverix.graphql.suwayomi.selections.SuwayomiGetMangaUnreadChaptersQuerySelections

/**
 * The document spreads MangaFragment, so its field list has to stay in step with the Suwayomi
 * MangaFragment class that the Data adapter fills. The "mangaId" key in the map must match the
 * $mangaId variable, which is declared Int! and so cannot be left out.
 */
class SuwayomiGetMangaQuery(mangaId: Int) : Query<`SuwayomiGetMangaQuery$Data`>, GraphQLOperation<`SuwayomiGetMangaQuery$Data`>(
    "SuwayomiGetManga",
    "query SuwayomiGetManga(\$mangaId: Int!) { manga(id: \$mangaId) { __typename ...MangaFragment } } fragment MangaFragment on MangaType " +
        "{ description id status thumbnailUrl title url chapters { totalCount } latestReadChapter { chapterNumber } unreadCount }",
    mapOf("mangaId" to mangaId),
    `SuwayomiGetMangaQuery_ResponseAdapter$Data`.INSTANCE as Adapter<`SuwayomiGetMangaQuery$Data`>,
    SuwayomiGetMangaQuerySelections.__root as List<Nothing>,
)

class `SuwayomiGetMangaQuery$Data`(@JvmField val manga: `SuwayomiGetMangaQuery$Manga`) : Query.Data

class `SuwayomiGetMangaQuery$Manga`(@JvmField val __typename: String, @JvmField val mangaFragment: MangaFragment)

/** The manga's unread chapters numbered above 0 and up to [chapterNumber]. */
class SuwayomiGetMangaUnreadChaptersQuery(mangaId: Int, chapterNumber: Double) :
    Query<`SuwayomiGetMangaUnreadChaptersQuery$Data`>, GraphQLOperation<`SuwayomiGetMangaUnreadChaptersQuery$Data`>(
        "SuwayomiGetMangaUnreadChapters",
        "query SuwayomiGetMangaUnreadChapters(\$mangaId: Int!, \$chapterNumber: Float!) { chapters(condition: { mangaId: \$mangaId, isRead: false }, " +
            "filter: { and: [{ chapterNumber: { lessThanOrEqualTo: \$chapterNumber } }, { chapterNumber: { greaterThan: 0 } }] }) " +
            "{ nodes { id chapterNumber } } }",
        mapOf("mangaId" to mangaId, "chapterNumber" to chapterNumber),
        `SuwayomiGetMangaUnreadChaptersQuery_ResponseAdapter$Data`.INSTANCE as Adapter<`SuwayomiGetMangaUnreadChaptersQuery$Data`>,
        SuwayomiGetMangaUnreadChaptersQuerySelections.__root as List<Nothing>,
    )

class `SuwayomiGetMangaUnreadChaptersQuery$Data`(@JvmField val chapters: `SuwayomiGetMangaUnreadChaptersQuery$Chapters`) : Query.Data

class `SuwayomiGetMangaUnreadChaptersQuery$Chapters`(@JvmField val nodes: List<`SuwayomiGetMangaUnreadChaptersQuery$Node`>)

/**
 * One unread chapter that passed the filter, which is strict below and inclusive above: with
 * chapterNumber 12.5, unread chapters numbered 0, 12.5 and 13 give only 12.5.
 */
class `SuwayomiGetMangaUnreadChaptersQuery$Node`(@JvmField val id: Int, @JvmField val chapterNumber: Double)

/**
 * This selection uses $chapters, so any mutation it is spliced into must declare that variable as
 * [Int!]!; both mark mutations do, and both ask only for __typename back.
 */
private const val MARK_READ = "updateChapters(input: { ids: \$chapters, patch: { isRead: true } }) { __typename }"

/**
 * build casts index 0 to a nullable type, so a null updateChapters value yields a Data holding
 * null rather than a cast failure.
 */
class SuwayomiMarkChaptersReadMutation(chapters: List<Int>) :
    Mutation<`SuwayomiMarkChaptersReadMutation$Data`>, GraphQLOperation<`SuwayomiMarkChaptersReadMutation$Data`>(
        "SuwayomiMarkChaptersRead",
        "mutation SuwayomiMarkChaptersRead(\$chapters: [Int!]!) { $MARK_READ }",
        mapOf("chapters" to chapters),
        FieldsAdapter(
            "updateChapters" to `SuwayomiMarkChaptersReadMutation_ResponseAdapter$UpdateChapters`.INSTANCE.nullableObject(),
            values = { listOf(it.updateChapters) },
            build = { `SuwayomiMarkChaptersReadMutation$Data`(it[0] as `SuwayomiMarkChaptersReadMutation$UpdateChapters`?) },
        ),
        emptyList(),
    )

class `SuwayomiMarkChaptersReadMutation$Data`(@JvmField val updateChapters: `SuwayomiMarkChaptersReadMutation$UpdateChapters`?) : Mutation.Data

class `SuwayomiMarkChaptersReadMutation$UpdateChapters`(@JvmField val __typename: String)

/** Marks the chapters read and deletes their downloads on the server. */
class SuwayomiMarkAndDeleteChaptersMutation(chapters: List<Int>) :
    Mutation<`SuwayomiMarkAndDeleteChaptersMutation$Data`>, GraphQLOperation<`SuwayomiMarkAndDeleteChaptersMutation$Data`>(
        "SuwayomiMarkAndDeleteChapters",
        "mutation SuwayomiMarkAndDeleteChapters(\$chapters: [Int!]!) { $MARK_READ deleteDownloadedChapters(input: { ids: \$chapters }) { __typename } }",
        mapOf("chapters" to chapters),
        FieldsAdapter(
            "updateChapters" to `SuwayomiMarkAndDeleteChaptersMutation_ResponseAdapter$UpdateChapters`.INSTANCE.nullableObject(),
            "deleteDownloadedChapters" to `SuwayomiMarkAndDeleteChaptersMutation_ResponseAdapter$DeleteDownloadedChapters`.INSTANCE.nullableObject(),
            values = { listOf(it.updateChapters, it.deleteDownloadedChapters) },
            build = {
                `SuwayomiMarkAndDeleteChaptersMutation$Data`(
                    it[0] as `SuwayomiMarkAndDeleteChaptersMutation$UpdateChapters`?,
                    it[1] as `SuwayomiMarkAndDeleteChaptersMutation$DeleteDownloadedChapters`?,
                )
            },
        ),
        emptyList(),
    )

/**
 * One request carries both fields. build reads index 0 as updateChapters and index 1 as
 * deleteDownloadedChapters, matching the order of the field pairs and the values list, so
 * reordering one of these three alone makes those casts fail.
 */
class `SuwayomiMarkAndDeleteChaptersMutation$Data`(
    @JvmField val updateChapters: `SuwayomiMarkAndDeleteChaptersMutation$UpdateChapters`?,
    @JvmField val deleteDownloadedChapters: `SuwayomiMarkAndDeleteChaptersMutation$DeleteDownloadedChapters`?,
) : Mutation.Data

class `SuwayomiMarkAndDeleteChaptersMutation$UpdateChapters`(@JvmField val __typename: String)

class `SuwayomiMarkAndDeleteChaptersMutation$DeleteDownloadedChapters`(@JvmField val __typename: String)

/** Has the server send the manga's progress to its own trackers. */
class SuwayomiUpdateMangaProgressMutation(mangaId: Int) :
    Mutation<`SuwayomiUpdateMangaProgressMutation$Data`>, GraphQLOperation<`SuwayomiUpdateMangaProgressMutation$Data`>(
        "SuwayomiUpdateMangaProgress",
        "mutation SuwayomiUpdateMangaProgress(\$mangaId: Int!) { trackProgress(input: { mangaId: \$mangaId }) { __typename } }",
        mapOf("mangaId" to mangaId),
        FieldsAdapter(
            "trackProgress" to `SuwayomiUpdateMangaProgressMutation_ResponseAdapter$TrackProgress`.INSTANCE.nullableObject(),
            values = { listOf(it.trackProgress) },
            build = { `SuwayomiUpdateMangaProgressMutation$Data`(it[0] as `SuwayomiUpdateMangaProgressMutation$TrackProgress`?) },
        ),
        emptyList(),
    )

/**
 * Only __typename is selected, so the response shows whether trackProgress came back but carries
 * no progress values.
 */
class `SuwayomiUpdateMangaProgressMutation$Data`(@JvmField val trackProgress: `SuwayomiUpdateMangaProgressMutation$TrackProgress`?) : Mutation.Data

class `SuwayomiUpdateMangaProgressMutation$TrackProgress`(@JvmField val __typename: String)
