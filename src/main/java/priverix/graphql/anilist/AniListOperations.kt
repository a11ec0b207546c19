/*
 * Declares the AniList tracker operations: four queries (search, details, one list entry, current
 * viewer) and two mutations (add, update a list entry), each with its model classes. Every
 * operation hands GraphQLOperation its name, its document text and its variables. It also passes a
 * FieldsAdapter that reads the one root field through a nullable object adapter, plus its compiled
 * selections. Those selections are empty for the viewer query and both mutations. Status values
 * are sent by their rawValue strings.
 */
package priverix.graphql.anilist

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import priverix.graphql.FieldsAdapter
import priverix.graphql.nullableObject
import priverix.graphql.GraphQLOperation
import priverix.graphql.anilist.adapter.`AniListAddMangaMutation_ResponseAdapter$SaveMediaListEntry`
import priverix.graphql.anilist.adapter.`AniListGetCurrentUserQuery_ResponseAdapter$Viewer`
import priverix.graphql.anilist.adapter.`AniListGetLibMangaQuery_ResponseAdapter$Page`
import priverix.graphql.anilist.adapter.`AniListGetMangaDetailsQuery_ResponseAdapter$Page`
import priverix.graphql.anilist.adapter.`AniListSearchMangaQuery_ResponseAdapter$Page`
import priverix.graphql.anilist.adapter.`AniListUpdateMangaMutation_ResponseAdapter$SaveMediaListEntry`
import priverix.graphql.anilist.fragment.MangaFragment
import priverix.graphql.anilist.selections.AniListGetLibMangaQuerySelections
import priverix.graphql.anilist.selections.AniListGetMangaDetailsQuerySelections
import priverix.graphql.anilist.selections.AniListSearchMangaQuerySelections
import priverix.graphql.anilist.type.MediaListStatus

/**
 * Appended to every document that spreads ...MangaFragment, since GraphQL rejects a document whose
 * spread fragment is undefined.
 */
private const val MANGA_FRAGMENT = "fragment MangaFragment on Media { id staff { edges { role node { name { userPreferred } } } } " +
    "title { userPreferred } coverImage { large } format countryOfOrigin status chapters description " +
    "startDate { year month day } averageScore }"

/**
 * Opens and closes the media selection, then closes Page and the operation body. Callers' text
 * must leave exactly those two blocks open.
 */
private const val MEDIA = "{ __typename ...MangaFragment } } } $MANGA_FRAGMENT"

/**
 * Searches MANGA type only, excluding the NOVEL format, and returns at most 50 results in one
 * Page.
 */
class AniListSearchMangaQuery(query: String) : Query<`AniListSearchMangaQuery$Data`>, GraphQLOperation<`AniListSearchMangaQuery$Data`>(
    "AniListSearchManga",
    "query AniListSearchManga(\$query: String) { Page(perPage: 50) { media(search: \$query, type: MANGA, format_not_in: [NOVEL]) $MEDIA",
    mapOf("query" to query),
    FieldsAdapter(
        "Page" to `AniListSearchMangaQuery_ResponseAdapter$Page`.INSTANCE.nullableObject(),
        values = { listOf(it.Page) },
        build = { `AniListSearchMangaQuery$Data`(it[0] as `AniListSearchMangaQuery$Page`?) },
    ),
    AniListSearchMangaQuerySelections.__root,
)

/**
 * Page is null when the response's Page is null or absent, because FieldsAdapter leaves unread
 * fields null.
 */
class `AniListSearchMangaQuery$Data`(@JvmField val Page: `AniListSearchMangaQuery$Page`?) : Query.Data

/**
 * Both the list and each element may be null.
 */
class `AniListSearchMangaQuery$Page`(@JvmField val media: List<`AniListSearchMangaQuery$Medium`?>?)

/**
 * The typename plus the fields read through MangaFragment.
 */
class `AniListSearchMangaQuery$Medium`(@JvmField val __typename: String, @JvmField val mangaFragment: MangaFragment)

/**
 * Same shape as the search, but it matches by id with perPage 1, so media holds at most one
 * element.
 */
class AniListGetMangaDetailsQuery(id: Int) : Query<`AniListGetMangaDetailsQuery$Data`>, GraphQLOperation<`AniListGetMangaDetailsQuery$Data`>(
    "AniListGetMangaDetails",
    "query AniListGetMangaDetails(\$id: Int) { Page(perPage: 1) { media(id: \$id, type: MANGA, format_not_in: [NOVEL]) $MEDIA",
    mapOf("id" to id),
    FieldsAdapter(
        "Page" to `AniListGetMangaDetailsQuery_ResponseAdapter$Page`.INSTANCE.nullableObject(),
        values = { listOf(it.Page) },
        build = { `AniListGetMangaDetailsQuery$Data`(it[0] as `AniListGetMangaDetailsQuery$Page`?) },
    ),
    AniListGetMangaDetailsQuerySelections.__root,
)

/**
 * Page is null when absent or null in the response.
 */
class `AniListGetMangaDetailsQuery$Data`(@JvmField val Page: `AniListGetMangaDetailsQuery$Page`?) : Query.Data

/**
 * Both the list and each element may be null.
 */
class `AniListGetMangaDetailsQuery$Page`(@JvmField val media: List<`AniListGetMangaDetailsQuery$Medium`?>?)

/**
 * The typename plus the MangaFragment fields.
 */
class `AniListGetMangaDetailsQuery$Medium`(@JvmField val __typename: String, @JvmField val mangaFragment: MangaFragment)

/**
 * Looks up mangaId in userId's list. The score is requested in POINT_100 format under the alias
 * scoreRaw. This document writes its own closing braces instead of using MEDIA, because media is
 * nested one level deeper here.
 */
class AniListGetLibMangaQuery(userId: Int, mangaId: Int) : Query<`AniListGetLibMangaQuery$Data`>, GraphQLOperation<`AniListGetLibMangaQuery$Data`>(
    "AniListGetLibManga",
    "query AniListGetLibManga(\$userId: Int, \$mangaId: Int) { Page { mediaList(userId: \$userId, type: MANGA, mediaId: \$mangaId) " +
        "{ id status scoreRaw: score(format: POINT_100) progress private startedAt { year month day } completedAt { year month day } " +
        "media { __typename ...MangaFragment } } } } $MANGA_FRAGMENT",
    mapOf("userId" to userId, "mangaId" to mangaId),
    FieldsAdapter(
        "Page" to `AniListGetLibMangaQuery_ResponseAdapter$Page`.INSTANCE.nullableObject(),
        values = { listOf(it.Page) },
        build = { `AniListGetLibMangaQuery$Data`(it[0] as `AniListGetLibMangaQuery$Page`?) },
    ),
    AniListGetLibMangaQuerySelections.__root,
)

/**
 * Page is null when absent or null in the response.
 */
class `AniListGetLibMangaQuery$Data`(@JvmField val Page: `AniListGetLibMangaQuery$Page`?) : Query.Data

/**
 * The user's entries for the manga; the list and each element may be null.
 */
class `AniListGetLibMangaQuery$Page`(@JvmField val mediaList: List<`AniListGetLibMangaQuery$MediaList`?>?)

/**
 * Only id is required; every other field, including the nested media, may be null.
 */
class `AniListGetLibMangaQuery$MediaList`(
    @JvmField val id: Int,
    @JvmField val status: MediaListStatus?,
    @JvmField val scoreRaw: Double?,
    @JvmField val progress: Int?,
    @JvmField val private_: Boolean?,
    @JvmField val startedAt: `AniListGetLibMangaQuery$StartedAt`?,
    @JvmField val completedAt: `AniListGetLibMangaQuery$CompletedAt`?,
    @JvmField val media: `AniListGetLibMangaQuery$Media`?,
)

/**
 * A partial date: year, month and day may each be null on their own.
 */
class `AniListGetLibMangaQuery$StartedAt`(@JvmField val year: Int?, @JvmField val month: Int?, @JvmField val day: Int?)

/**
 * A partial date, with the same nullability as startedAt.
 */
class `AniListGetLibMangaQuery$CompletedAt`(@JvmField val year: Int?, @JvmField val month: Int?, @JvmField val day: Int?)

/**
 * The listed manga's typename and MangaFragment fields.
 */
class `AniListGetLibMangaQuery$Media`(@JvmField val __typename: String, @JvmField val mangaFragment: MangaFragment)

/**
 * Has no variables and no compiled selections. It reads the viewer's id, name and score format.
 */
class AniListGetCurrentUserQuery : Query<`AniListGetCurrentUserQuery$Data`>, GraphQLOperation<`AniListGetCurrentUserQuery$Data`>(
    "AniListGetCurrentUser",
    "query AniListGetCurrentUser { Viewer { id name mediaListOptions { scoreFormat } } }",
    emptyMap(),
    FieldsAdapter(
        "Viewer" to `AniListGetCurrentUserQuery_ResponseAdapter$Viewer`.INSTANCE.nullableObject(),
        values = { listOf(it.Viewer) },
        build = { `AniListGetCurrentUserQuery$Data`(it[0] as `AniListGetCurrentUserQuery$Viewer`?) },
    ),
    emptyList(),
)

/**
 * Viewer is null when absent or null in the response.
 */
class `AniListGetCurrentUserQuery$Data`(@JvmField val Viewer: `AniListGetCurrentUserQuery$Viewer`?) : Query.Data

/**
 * id and name are required, and the list options may be null.
 */
class `AniListGetCurrentUserQuery$Viewer`(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val mediaListOptions: `AniListGetCurrentUserQuery$MediaListOptions`?,
)

/**
 * The score format is kept as a plain string, not an enum.
 */
class `AniListGetCurrentUserQuery$MediaListOptions`(@JvmField val scoreFormat: String?)

/** Adds the manga [mangaId] to the viewer's list. */
class AniListAddMangaMutation(mangaId: Int, progress: Int, status: MediaListStatus, private: Boolean) :
    Mutation<`AniListAddMangaMutation$Data`>, GraphQLOperation<`AniListAddMangaMutation$Data`>(
        "AniListAddManga",
        "mutation AniListAddManga(\$mangaId: Int, \$progress: Int, \$status: MediaListStatus, \$private: Boolean) " +
            "{ SaveMediaListEntry(mediaId: \$mangaId, progress: \$progress, status: \$status, private: \$private) { id } }",
        mapOf("mangaId" to mangaId, "progress" to progress, "status" to status.rawValue, "private" to private),
        FieldsAdapter(
            "SaveMediaListEntry" to `AniListAddMangaMutation_ResponseAdapter$SaveMediaListEntry`.INSTANCE.nullableObject(),
            values = { listOf(it.SaveMediaListEntry) },
            build = { `AniListAddMangaMutation$Data`(it[0] as `AniListAddMangaMutation$SaveMediaListEntry`?) },
        ),
        emptyList(),
    )

/**
 * Null when SaveMediaListEntry is absent or null. Otherwise it holds only the saved entry's id.
 */
class `AniListAddMangaMutation$Data`(@JvmField val SaveMediaListEntry: `AniListAddMangaMutation$SaveMediaListEntry`?) : Mutation.Data

/**
 * The id of the list entry the add created or saved.
 */
class `AniListAddMangaMutation$SaveMediaListEntry`(@JvmField val id: Int)

/** Updates the list entry [listId]; the dates are FuzzyDateInput objects (year, month, day). */
class AniListUpdateMangaMutation(
    listId: Int, progress: Int, status: MediaListStatus, scoreRaw: Int, private: Boolean, startedAt: Map<String, Int?>, completedAt: Map<String, Int?>,
) : Mutation<`AniListUpdateMangaMutation$Data`>, GraphQLOperation<`AniListUpdateMangaMutation$Data`>(
    "AniListUpdateManga",
    "mutation AniListUpdateManga(\$listId: Int, \$progress: Int, \$status: MediaListStatus, \$scoreRaw: Int, \$private: Boolean, " +
        "\$startedAt: FuzzyDateInput, \$completedAt: FuzzyDateInput) { SaveMediaListEntry(id: \$listId, progress: \$progress, " +
        "status: \$status, scoreRaw: \$scoreRaw, private: \$private, startedAt: \$startedAt, completedAt: \$completedAt) { id } }",
    mapOf(
        "listId" to listId, "progress" to progress, "status" to status.rawValue, "scoreRaw" to scoreRaw, "private" to private,
        "startedAt" to startedAt, "completedAt" to completedAt,
    ),
    FieldsAdapter(
        "SaveMediaListEntry" to `AniListUpdateMangaMutation_ResponseAdapter$SaveMediaListEntry`.INSTANCE.nullableObject(),
        values = { listOf(it.SaveMediaListEntry) },
        build = { `AniListUpdateMangaMutation$Data`(it[0] as `AniListUpdateMangaMutation$SaveMediaListEntry`?) },
    ),
    emptyList(),
)

/**
 * Null when SaveMediaListEntry is absent or null.
 */
class `AniListUpdateMangaMutation$Data`(@JvmField val SaveMediaListEntry: `AniListUpdateMangaMutation$SaveMediaListEntry`?) : Mutation.Data

/**
 * The id of the list entry that was saved.
 */
class `AniListUpdateMangaMutation$SaveMediaListEntry`(@JvmField val id: Int)
