/*
 * Defines the Shikimori GraphQL queries for search, details, library state and the current user,
 * each with classes matching its response. Search and details share the MANGA tail, which closes
 * the mangas selection and the query and then appends the fragment definition, so both documents
 * end right after the mangas arguments. Those two hold fragment data beside __typename, while the
 * library query selects its own flat fields plus the viewer's userRate. Each operation hands a
 * name, document, variables, adapter and selection list to GraphQLOperation.
 */
package priverix.graphql.shikimori

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Query
import priverix.graphql.FieldsAdapter
import priverix.graphql.nullableObject
import priverix.graphql.GraphQLOperation
import priverix.graphql.shikimori.adapter.`ShikimoriGetCurrentUserQuery_ResponseAdapter$CurrentUser`
import priverix.graphql.shikimori.adapter.`ShikimoriGetLibMangaQuery_ResponseAdapter$Data`
import priverix.graphql.shikimori.adapter.`ShikimoriGetMangaDetailsQuery_ResponseAdapter$Data`
import priverix.graphql.shikimori.adapter.`ShikimoriSearchMangaQuery_ResponseAdapter$Data`
import priverix.graphql.shikimori.fragment.MangaFragment
import priverix.graphql.shikimori.selections.ShikimoriGetLibMangaQuerySelections
import priverix.graphql.shikimori.selections.ShikimoriGetMangaDetailsQuerySelections
import priverix.graphql.shikimori.selections.ShikimoriSearchMangaQuerySelections
import priverix.graphql.shikimori.type.UserRateStatusEnum

/**
 * Reading its braces: the first pair is the mangas selection with its spread, the next brace
 * closes the query body, and the fragment definition follows outside it, so text placed after
 * MANGA in a document would land after the fragment rather than inside the query.
 */
private const val MANGA = "{ __typename ...MangaFragment } } fragment MangaFragment on Manga { id name chapters kind poster { mainUrl } " +
    "score url status airedOn { date } description personRoles { person { name } rolesEn } }"

/**
 * limit 50 and censored: false are fixed in the text; only search varies, and it is declared as a
 * nullable String variable though the Kotlin parameter is non-null.
 */
class ShikimoriSearchMangaQuery(search: String) : Query<`ShikimoriSearchMangaQuery$Data`>, GraphQLOperation<`ShikimoriSearchMangaQuery$Data`>(
    "ShikimoriSearchManga",
    "query ShikimoriSearchManga(\$search: String) { mangas(search: \$search, limit: 50, censored: false) $MANGA",
    mapOf("search" to search),
    `ShikimoriSearchMangaQuery_ResponseAdapter$Data`.INSTANCE as Adapter<`ShikimoriSearchMangaQuery$Data`>,
    ShikimoriSearchMangaQuerySelections.__root as List<Nothing>,
)

/**
 * Both the list and its entries are non-null in this type.
 */
class `ShikimoriSearchMangaQuery$Data`(@JvmField val mangas: List<`ShikimoriSearchMangaQuery$Manga`>) : Query.Data

class `ShikimoriSearchMangaQuery$Manga`(@JvmField val __typename: String, @JvmField val mangaFragment: MangaFragment)

/**
 * limit: 1 means the list holds at most one manga, and it can still be empty.
 */
class ShikimoriGetMangaDetailsQuery(ids: String) : Query<`ShikimoriGetMangaDetailsQuery$Data`>, GraphQLOperation<`ShikimoriGetMangaDetailsQuery$Data`>(
    "ShikimoriGetMangaDetails",
    "query ShikimoriGetMangaDetails(\$ids: String) { mangas(ids: \$ids, limit: 1, censored: false) $MANGA",
    mapOf("ids" to ids),
    `ShikimoriGetMangaDetailsQuery_ResponseAdapter$Data`.INSTANCE as Adapter<`ShikimoriGetMangaDetailsQuery$Data`>,
    ShikimoriGetMangaDetailsQuerySelections.__root as List<Nothing>,
)

class `ShikimoriGetMangaDetailsQuery$Data`(@JvmField val mangas: List<`ShikimoriGetMangaDetailsQuery$Manga`>) : Query.Data

class `ShikimoriGetMangaDetailsQuery$Manga`(@JvmField val __typename: String, @JvmField val mangaFragment: MangaFragment)

/** The mangas [ids] with the viewer's rate of each. */
class ShikimoriGetLibMangaQuery(ids: String) : Query<`ShikimoriGetLibMangaQuery$Data`>, GraphQLOperation<`ShikimoriGetLibMangaQuery$Data`>(
    "ShikimoriGetLibManga",
    "query ShikimoriGetLibManga(\$ids: String) { mangas(ids: \$ids, censored: false) { id url name chapters userRate { id chapters status score } } }",
    mapOf("ids" to ids),
    `ShikimoriGetLibMangaQuery_ResponseAdapter$Data`.INSTANCE as Adapter<`ShikimoriGetLibMangaQuery$Data`>,
    ShikimoriGetLibMangaQuerySelections.__root as List<Nothing>,
)

/**
 * No limit in this document, so the list holds as many entries as the response returns for ids.
 */
class `ShikimoriGetLibMangaQuery$Data`(@JvmField val mangas: List<`ShikimoriGetLibMangaQuery$Manga`>) : Query.Data

/**
 * Flat fields selected directly rather than through the fragment; chapters is a non-null Int here,
 * and userRate is nullable.
 */
class `ShikimoriGetLibMangaQuery$Manga`(
    @JvmField val id: String,
    @JvmField val url: String,
    @JvmField val name: String,
    @JvmField val chapters: Int,
    @JvmField val userRate: `ShikimoriGetLibMangaQuery$UserRate`?,
)

/**
 * Mirrors the selected userRate fields: id, chapters, status and score, all non-null, with status
 * held as UserRateStatusEnum.
 */
class `ShikimoriGetLibMangaQuery$UserRate`(
    @JvmField val id: String,
    @JvmField val chapters: Int,
    @JvmField val status: UserRateStatusEnum,
    @JvmField val score: Int,
)

/**
 * Takes no variables and passes emptyList() as its selections; its root adapter is built inline,
 * with currentUser wrapped by nullableObject and read back from position 0.
 */
class ShikimoriGetCurrentUserQuery : Query<`ShikimoriGetCurrentUserQuery$Data`>, GraphQLOperation<`ShikimoriGetCurrentUserQuery$Data`>(
    "ShikimoriGetCurrentUser",
    "query ShikimoriGetCurrentUser { currentUser { id nickname } }",
    emptyMap(),
    FieldsAdapter(
        "currentUser" to `ShikimoriGetCurrentUserQuery_ResponseAdapter$CurrentUser`.INSTANCE.nullableObject(),
        values = { listOf(it.currentUser) },
        build = { `ShikimoriGetCurrentUserQuery$Data`(it[0] as `ShikimoriGetCurrentUserQuery$CurrentUser`?) },
    ),
    emptyList(),
)

class `ShikimoriGetCurrentUserQuery$Data`(@JvmField val currentUser: `ShikimoriGetCurrentUserQuery$CurrentUser`?) : Query.Data

class `ShikimoriGetCurrentUserQuery$CurrentUser`(@JvmField val id: String, @JvmField val nickname: String)
