/*
 * Holds the AniList manga fields and the JSON adapters for its nested objects. Staff data nests as
 * MangaFragment, then Staff, Edge, Node and Name, and every level is nullable, so reaching a staff
 * name means checking staff, edges, each edge, node and name in turn. The Node and Edge adapters
 * reuse the Name and Node adapters through nullableObject, matching their nullable field types. In
 * each adapter, values and build read the same positions as its name pairs.
 */
package priverix.graphql.anilist.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import priverix.graphql.FieldsAdapter
import priverix.graphql.nullableObject
import priverix.graphql.anilist.type.MediaFormat
import priverix.graphql.anilist.type.MediaStatus

/** An AniList manga as the search, details and library queries select it. */
class MangaFragment(
    @JvmField val id: Int,
    @JvmField val staff: `MangaFragment$Staff`?,
    @JvmField val title: `MangaFragment$Title`?,
    @JvmField val coverImage: `MangaFragment$CoverImage`?,
    @JvmField val format: MediaFormat?,
    @JvmField val countryOfOrigin: String?,
    @JvmField val status: MediaStatus?,
    @JvmField val chapters: Int?,
    @JvmField val description: String?,
    @JvmField val startDate: `MangaFragment$StartDate`?,
    @JvmField val averageScore: Int?,
)

/**
 * Both the edges list and each entry in it may be null; each edge pairs a role text with a node
 * holding the person's name.
 */
class `MangaFragment$Staff`(@JvmField val edges: List<`MangaFragment$Edge`?>?)

class `MangaFragment$Edge`(@JvmField val role: String?, @JvmField val node: `MangaFragment$Node`?)

class `MangaFragment$Node`(@JvmField val name: `MangaFragment$Name`?)

class `MangaFragment$Name`(@JvmField val userPreferred: String?)

class `MangaFragment$Title`(@JvmField val userPreferred: String?)

class `MangaFragment$CoverImage`(@JvmField val large: String?)

/**
 * Each part is nullable on its own, so a partial date, such as one with a year but no month or
 * day, builds as StartDate(year, null, null).
 */
class `MangaFragment$StartDate`(@JvmField val year: Int?, @JvmField val month: Int?, @JvmField val day: Int?)

object `MangaFragmentImpl_ResponseAdapter$Title` : Adapter<`MangaFragment$Title`> by FieldsAdapter(
    "userPreferred" to NullableStringAdapter,
    values = { listOf(it.userPreferred) },
    build = { `MangaFragment$Title`(it[0] as String?) },
)

object `MangaFragmentImpl_ResponseAdapter$CoverImage` : Adapter<`MangaFragment$CoverImage`> by FieldsAdapter(
    "large" to NullableStringAdapter,
    values = { listOf(it.large) },
    build = { `MangaFragment$CoverImage`(it[0] as String?) },
)

/**
 * DATE in the library adapters is private to its own file, so the same three year, month and day
 * pairs are listed again here.
 */
object `MangaFragmentImpl_ResponseAdapter$StartDate` : Adapter<`MangaFragment$StartDate`> by FieldsAdapter(
    "year" to NullableIntAdapter, "month" to NullableIntAdapter, "day" to NullableIntAdapter,
    values = { listOf(it.year, it.month, it.day) },
    build = { `MangaFragment$StartDate`(it[0] as Int?, it[1] as Int?, it[2] as Int?) },
)

object `MangaFragmentImpl_ResponseAdapter$Name` : Adapter<`MangaFragment$Name`> by FieldsAdapter(
    "userPreferred" to NullableStringAdapter,
    values = { listOf(it.userPreferred) },
    build = { `MangaFragment$Name`(it[0] as String?) },
)

/**
 * The name field is itself an object, so its pair uses the Name adapter wrapped by nullableObject
 * instead of a scalar adapter.
 */
object `MangaFragmentImpl_ResponseAdapter$Node` : Adapter<`MangaFragment$Node`> by FieldsAdapter(
    "name" to `MangaFragmentImpl_ResponseAdapter$Name`.nullableObject(),
    values = { listOf(it.name) },
    build = { `MangaFragment$Node`(it[0] as `MangaFragment$Name`?) },
)

/**
 * Order matters: role is position 0 and node position 1 in the pairs, in values and in build
 * alike, so moving one without the others would make build cast a String to a Node.
 */
object `MangaFragmentImpl_ResponseAdapter$Edge` : Adapter<`MangaFragment$Edge`> by FieldsAdapter(
    "role" to NullableStringAdapter, "node" to `MangaFragmentImpl_ResponseAdapter$Node`.nullableObject(),
    values = { listOf(it.role, it.node) },
    build = { `MangaFragment$Edge`(it[0] as String?, it[1] as `MangaFragment$Node`?) },
)
