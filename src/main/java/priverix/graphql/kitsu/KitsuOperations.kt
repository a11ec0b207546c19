/*
 * Defines the Kitsu GraphQL operations: four queries that read manga and the account, and three
 * mutations that create, update and delete a library entry, each with the classes its response is
 * read into. Every operation passes a name, the document text, a variables map, a response adapter
 * and a selection list to GraphQLOperation. Documents that spread ...MangaFragment append
 * FRAGMENT, and the mutation documents end with RESULT, so a change to either constant reaches
 * every operation that uses it. Response adapters come either from the adapter package or from an
 * inline FieldsAdapter that wraps one nullable root field.
 */
package priverix.graphql.kitsu

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import kotlin.time.Instant
import priverix.graphql.FieldsAdapter
import priverix.graphql.GraphQLOperation
import priverix.graphql.kitsu.adapter.`KitsuAddLibMangaMutation_ResponseAdapter$Data`
import priverix.graphql.kitsu.adapter.`KitsuDeleteLibEntryMutation_ResponseAdapter$Data`
import priverix.graphql.kitsu.adapter.`KitsuFindLibMangaQuery_ResponseAdapter$FindMangaById`
import priverix.graphql.kitsu.adapter.`KitsuGetCurrentAccountQuery_ResponseAdapter$CurrentAccount`
import priverix.graphql.kitsu.adapter.`KitsuGetMangaDetailsByIdQuery_ResponseAdapter$FindMangaById`
import priverix.graphql.kitsu.adapter.`KitsuGetMangaDetailsBySlugQuery_ResponseAdapter$FindMangaBySlug`
import priverix.graphql.kitsu.adapter.`KitsuSearchMangaByTitleQuery_ResponseAdapter$Data`
import priverix.graphql.kitsu.adapter.`KitsuUpdateLibMangaMutation_ResponseAdapter$Data`
import priverix.graphql.kitsu.fragment.MangaFragment
import priverix.graphql.kitsu.selections.KitsuAddLibMangaMutationSelections
import priverix.graphql.kitsu.selections.KitsuDeleteLibEntryMutationSelections
import priverix.graphql.kitsu.selections.KitsuFindLibMangaQuerySelections
import priverix.graphql.kitsu.selections.KitsuGetCurrentAccountQuerySelections
import priverix.graphql.kitsu.selections.KitsuGetMangaDetailsByIdQuerySelections
import priverix.graphql.kitsu.selections.KitsuGetMangaDetailsBySlugQuerySelections
import priverix.graphql.kitsu.selections.KitsuSearchMangaByTitleQuerySelections
import priverix.graphql.kitsu.selections.KitsuUpdateLibMangaMutationSelections
import priverix.graphql.kitsu.type.LibraryEntryStatusEnum
import priverix.graphql.kitsu.type.RatingSystemEnum
import priverix.graphql.nullableObject

/**
 * GraphQL needs a spread fragment to be defined in the same document, so this text is appended to
 * each query using ...MangaFragment. It caps staff at the first 10, asks only for the image view
 * named small plus the original, and limits description to the en locale.
 */
private const val FRAGMENT = "fragment MangaFragment on Manga { id titles { preferred } chapterCount staff(first: 10) { nodes { role person { name } } } " +
    "posterImage { views(names: [\"small\"]) { name url } original { name url } } description(locales: [\"en\"]) status subtype startDate slug averageRating }"

/**
 * Finishes a library-entry mutation after its input argument: the payload selection of errors and
 * entry id, then one brace closing libraryEntry and one closing the operation body. Each mutation
 * string therefore stops right after the closing parenthesis of create, update or delete.
 */
private const val RESULT = "{ errors { message } libraryEntry { id } } } }"

/**
 * Asks only for the first 20 matches, with no paging variables; the title argument becomes the
 * title variable.
 */
class KitsuSearchMangaByTitleQuery(title: String) : Query<`KitsuSearchMangaByTitleQuery$Data`>, GraphQLOperation<`KitsuSearchMangaByTitleQuery$Data`>(
    "KitsuSearchMangaByTitle",
    "query KitsuSearchMangaByTitle(\$title: String!) { searchMangaByTitle(title: \$title, first: 20) { nodes { __typename ...MangaFragment } } } $FRAGMENT",
    mapOf("title" to title),
    `KitsuSearchMangaByTitleQuery_ResponseAdapter$Data`.INSTANCE as Adapter<`KitsuSearchMangaByTitleQuery$Data`>,
    KitsuSearchMangaByTitleQuerySelections.__root as List<Nothing>,
)

/**
 * searchMangaByTitle is non-null in this type, but its nodes list and each node in it can be null.
 */
class `KitsuSearchMangaByTitleQuery$Data`(@JvmField val searchMangaByTitle: `KitsuSearchMangaByTitleQuery$SearchMangaByTitle`) : Query.Data

class `KitsuSearchMangaByTitleQuery$SearchMangaByTitle`(@JvmField val nodes: List<`KitsuSearchMangaByTitleQuery$Node`?>?)

/**
 * The fragment's fields are held in mangaFragment, beside the __typename that the document selects
 * next to the spread.
 */
class `KitsuSearchMangaByTitleQuery$Node`(@JvmField val __typename: String, @JvmField val mangaFragment: MangaFragment)

/**
 * The root adapter is built inline: one pair for findMangaById whose object adapter is wrapped
 * with nullableObject(buffered = true), values reading that field and build casting position 0
 * back to the nullable result type.
 */
class KitsuGetMangaDetailsByIdQuery(id: String) : Query<`KitsuGetMangaDetailsByIdQuery$Data`>, GraphQLOperation<`KitsuGetMangaDetailsByIdQuery$Data`>(
    "KitsuGetMangaDetailsById",
    "query KitsuGetMangaDetailsById(\$id: ID!) { findMangaById(id: \$id) { __typename ...MangaFragment } } $FRAGMENT",
    mapOf("id" to id),
    FieldsAdapter(
        "findMangaById" to `KitsuGetMangaDetailsByIdQuery_ResponseAdapter$FindMangaById`.INSTANCE.nullableObject(buffered = true),
        values = { listOf(it.findMangaById) },
        build = { `KitsuGetMangaDetailsByIdQuery$Data`(it[0] as `KitsuGetMangaDetailsByIdQuery$FindMangaById`?) },
    ),
    KitsuGetMangaDetailsByIdQuerySelections.__root as List<Nothing>,
)

/**
 * findMangaById is nullable, so a response without a manga for the id still yields a Data object.
 */
class `KitsuGetMangaDetailsByIdQuery$Data`(@JvmField val findMangaById: `KitsuGetMangaDetailsByIdQuery$FindMangaById`?) : Query.Data

class `KitsuGetMangaDetailsByIdQuery$FindMangaById`(@JvmField val __typename: String, @JvmField val mangaFragment: MangaFragment)

/**
 * Same shape as the lookup by id, but keyed by slug through a String! variable instead of an ID!.
 */
class KitsuGetMangaDetailsBySlugQuery(slug: String) : Query<`KitsuGetMangaDetailsBySlugQuery$Data`>, GraphQLOperation<`KitsuGetMangaDetailsBySlugQuery$Data`>(
    "KitsuGetMangaDetailsBySlug",
    "query KitsuGetMangaDetailsBySlug(\$slug: String!) { findMangaBySlug(slug: \$slug) { __typename ...MangaFragment } } $FRAGMENT",
    mapOf("slug" to slug),
    FieldsAdapter(
        "findMangaBySlug" to `KitsuGetMangaDetailsBySlugQuery_ResponseAdapter$FindMangaBySlug`.INSTANCE.nullableObject(buffered = true),
        values = { listOf(it.findMangaBySlug) },
        build = { `KitsuGetMangaDetailsBySlugQuery$Data`(it[0] as `KitsuGetMangaDetailsBySlugQuery$FindMangaBySlug`?) },
    ),
    KitsuGetMangaDetailsBySlugQuerySelections.__root as List<Nothing>,
)

class `KitsuGetMangaDetailsBySlugQuery$Data`(@JvmField val findMangaBySlug: `KitsuGetMangaDetailsBySlugQuery$FindMangaBySlug`?) : Query.Data

class `KitsuGetMangaDetailsBySlugQuery$FindMangaBySlug`(@JvmField val __typename: String, @JvmField val mangaFragment: MangaFragment)

/** The manga [id] with the viewer's library entry for it. */
class KitsuFindLibMangaQuery(id: String) : Query<`KitsuFindLibMangaQuery$Data`>, GraphQLOperation<`KitsuFindLibMangaQuery$Data`>(
    "KitsuFindLibManga",
    "query KitsuFindLibManga(\$id: ID!) { findMangaById(id: \$id) { __typename ...MangaFragment " +
        "myLibraryEntry { id private progress rating status startedAt finishedAt } } } $FRAGMENT",
    mapOf("id" to id),
    FieldsAdapter(
        "findMangaById" to `KitsuFindLibMangaQuery_ResponseAdapter$FindMangaById`.INSTANCE.nullableObject(buffered = true),
        values = { listOf(it.findMangaById) },
        build = { `KitsuFindLibMangaQuery$Data`(it[0] as `KitsuFindLibMangaQuery$FindMangaById`?) },
    ),
    KitsuFindLibMangaQuerySelections.__root as List<Nothing>,
)

class `KitsuFindLibMangaQuery$Data`(@JvmField val findMangaById: `KitsuFindLibMangaQuery$FindMangaById`?) : Query.Data

/**
 * Carries myLibraryEntry beside the fragment data; the entry is nullable, so the manga can be read
 * even when the response holds no entry.
 */
class `KitsuFindLibMangaQuery$FindMangaById`(
    @JvmField val __typename: String,
    @JvmField val myLibraryEntry: `KitsuFindLibMangaQuery$MyLibraryEntry`?,
    @JvmField val mangaFragment: MangaFragment,
)

/**
 * Mirrors the fields selected under myLibraryEntry: id, privacy, progress and status are non-null,
 * while rating and both timestamps may be null, and the timestamps are held as
 * kotlin.time.Instant.
 */
class `KitsuFindLibMangaQuery$MyLibraryEntry`(
    @JvmField val id: String,
    @JvmField val private_: Boolean,
    @JvmField val progress: Int,
    @JvmField val rating: Int?,
    @JvmField val status: LibraryEntryStatusEnum,
    @JvmField val startedAt: Instant?,
    @JvmField val finishedAt: Instant?,
)

/**
 * Needs no variables, so the map is empty; the document selects id, ratingSystem and profile name,
 * which the classes below hold as non-null.
 */
class KitsuGetCurrentAccountQuery : Query<`KitsuGetCurrentAccountQuery$Data`>, GraphQLOperation<`KitsuGetCurrentAccountQuery$Data`>(
    "KitsuGetCurrentAccount",
    "query KitsuGetCurrentAccount { currentAccount { id ratingSystem profile { name } } }",
    emptyMap(),
    FieldsAdapter(
        "currentAccount" to `KitsuGetCurrentAccountQuery_ResponseAdapter$CurrentAccount`.INSTANCE.nullableObject(),
        values = { listOf(it.currentAccount) },
        build = { `KitsuGetCurrentAccountQuery$Data`(it[0] as `KitsuGetCurrentAccountQuery$CurrentAccount`?) },
    ),
    KitsuGetCurrentAccountQuerySelections.__root as List<Nothing>,
)

class `KitsuGetCurrentAccountQuery$Data`(@JvmField val currentAccount: `KitsuGetCurrentAccountQuery$CurrentAccount`?) : Query.Data

class `KitsuGetCurrentAccountQuery$CurrentAccount`(
    @JvmField val id: String,
    @JvmField val ratingSystem: RatingSystemEnum,
    @JvmField val profile: `KitsuGetCurrentAccountQuery$Profile`,
)

class `KitsuGetCurrentAccountQuery$Profile`(@JvmField val name: String)

/** Adds the manga [mediaId] to the viewer's library; [rating] is out of 20. */
class KitsuAddLibMangaMutation(mediaId: String, status: LibraryEntryStatusEnum, progress: Int, private: Boolean, rating: Int?) :
    Mutation<`KitsuAddLibMangaMutation$Data`>, GraphQLOperation<`KitsuAddLibMangaMutation$Data`>(
        "KitsuAddLibManga",
        "mutation KitsuAddLibManga(\$mediaId: ID!, \$status: LibraryEntryStatusEnum!, \$progress: Int, \$private: Boolean, \$rating: Int) " +
            "{ libraryEntry { create(input: { mediaId: \$mediaId, mediaType: MANGA, status: \$status, progress: \$progress, private: \$private, " +
            "reconsumeCount: 0, reconsuming: false, volumesOwned: 0, rating: \$rating }) $RESULT",
        mapOf("mediaId" to mediaId, "status" to status.rawValue, "progress" to progress, "private" to private, "rating" to rating),
        `KitsuAddLibMangaMutation_ResponseAdapter$Data`.INSTANCE as Adapter<`KitsuAddLibMangaMutation$Data`>,
        KitsuAddLibMangaMutationSelections.__root as List<Nothing>,
    )

/**
 * The add mutation above fixes mediaType to MANGA, reconsumeCount and volumesOwned to 0 and
 * reconsuming to false, so only mediaId, status, progress, privacy and rating come from the
 * caller. Its status goes as rawValue, so PLANNED is sent as "PLANNED".
 */
class `KitsuAddLibMangaMutation$Data`(@JvmField val libraryEntry: `KitsuAddLibMangaMutation$LibraryEntry`) : Mutation.Data

class `KitsuAddLibMangaMutation$LibraryEntry`(@JvmField val create: `KitsuAddLibMangaMutation$Create`?)

/**
 * Both fields are nullable, so reading the new entry's id takes checks on create and on
 * libraryEntry, while messages come from errors.
 */
class `KitsuAddLibMangaMutation$Create`(
    @JvmField val errors: List<`KitsuAddLibMangaMutation$Error`>?,
    @JvmField val libraryEntry: `KitsuAddLibMangaMutation$LibraryEntry1`?,
)

class `KitsuAddLibMangaMutation$Error`(@JvmField val message: String)

class `KitsuAddLibMangaMutation$LibraryEntry1`(@JvmField val id: String)

/**
 * Every variable is put in the map, including nulls for rating and the two timestamps. Each
 * Instant goes through toString, which for kotlin.time.Instant gives ISO-8601 text to match the
 * ISO8601DateTime variable type, and status goes as its rawValue, so ON_HOLD is sent as "ON_HOLD".
 */
class KitsuUpdateLibMangaMutation(
    id: String, status: LibraryEntryStatusEnum, progress: Int, private: Boolean, rating: Int?, startedAt: Instant?, finishedAt: Instant?,
) : Mutation<`KitsuUpdateLibMangaMutation$Data`>, GraphQLOperation<`KitsuUpdateLibMangaMutation$Data`>(
    "KitsuUpdateLibManga",
    "mutation KitsuUpdateLibManga(\$id: ID!, \$status: LibraryEntryStatusEnum, \$progress: Int, \$private: Boolean, \$rating: Int, " +
        "\$startedAt: ISO8601DateTime, \$finishedAt: ISO8601DateTime) { libraryEntry { update(input: { id: \$id, status: \$status, " +
        "progress: \$progress, private: \$private, rating: \$rating, startedAt: \$startedAt, finishedAt: \$finishedAt }) $RESULT",
    mapOf(
        "id" to id, "status" to status.rawValue, "progress" to progress, "private" to private, "rating" to rating,
        "startedAt" to startedAt?.toString(), "finishedAt" to finishedAt?.toString(),
    ),
    `KitsuUpdateLibMangaMutation_ResponseAdapter$Data`.INSTANCE as Adapter<`KitsuUpdateLibMangaMutation$Data`>,
    KitsuUpdateLibMangaMutationSelections.__root as List<Nothing>,
)

class `KitsuUpdateLibMangaMutation$Data`(@JvmField val libraryEntry: `KitsuUpdateLibMangaMutation$LibraryEntry`) : Mutation.Data

class `KitsuUpdateLibMangaMutation$LibraryEntry`(@JvmField val update: `KitsuUpdateLibMangaMutation$Update`?)

/**
 * Same payload shape as create: a nullable errors list and a nullable entry holding only its id.
 */
class `KitsuUpdateLibMangaMutation$Update`(
    @JvmField val errors: List<`KitsuUpdateLibMangaMutation$Error`>?,
    @JvmField val libraryEntry: `KitsuUpdateLibMangaMutation$LibraryEntry1`?,
)

class `KitsuUpdateLibMangaMutation$Error`(@JvmField val message: String)

class `KitsuUpdateLibMangaMutation$LibraryEntry1`(@JvmField val id: String)

/**
 * The id goes straight into the delete input; the response reuses RESULT, so it selects errors and
 * libraryEntry { id } like the other two mutations.
 */
class KitsuDeleteLibEntryMutation(id: String) : Mutation<`KitsuDeleteLibEntryMutation$Data`>, GraphQLOperation<`KitsuDeleteLibEntryMutation$Data`>(
    "KitsuDeleteLibEntry",
    "mutation KitsuDeleteLibEntry(\$id: ID!) { libraryEntry { delete(input: { id: \$id }) $RESULT",
    mapOf("id" to id),
    `KitsuDeleteLibEntryMutation_ResponseAdapter$Data`.INSTANCE as Adapter<`KitsuDeleteLibEntryMutation$Data`>,
    KitsuDeleteLibEntryMutationSelections.__root as List<Nothing>,
)

class `KitsuDeleteLibEntryMutation$Data`(@JvmField val libraryEntry: `KitsuDeleteLibEntryMutation$LibraryEntry`) : Mutation.Data

class `KitsuDeleteLibEntryMutation$LibraryEntry`(@JvmField val delete: `KitsuDeleteLibEntryMutation$Delete`?)

/**
 * delete may be null, and inside it errors and libraryEntry are nullable too, so each needs its
 * own check.
 */
class `KitsuDeleteLibEntryMutation$Delete`(
    @JvmField val errors: List<`KitsuDeleteLibEntryMutation$Error`>?,
    @JvmField val libraryEntry: `KitsuDeleteLibEntryMutation$LibraryEntry1`?,
)

class `KitsuDeleteLibEntryMutation$Error`(@JvmField val message: String)

class `KitsuDeleteLibEntryMutation$LibraryEntry1`(@JvmField val id: String)
