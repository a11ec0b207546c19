/*
 * Holds a Shikimori manga as GraphQL returns it, with nullable links to small holders for the
 * poster, air date and person roles. The air date's response adapter is built from FieldsAdapter.
 * FieldsAdapter pairs each field name with an adapter, uses one lambda to list an object's values
 * and uses another to rebuild the object from that list by index.
 */
package priverix.graphql.shikimori.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableStringAdapter
import priverix.graphql.FieldsAdapter
import priverix.graphql.shikimori.type.MangaKindEnum
import priverix.graphql.shikimori.type.MangaStatusEnum

/** A Shikimori manga as the search and details queries select it. */
class MangaFragment(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val chapters: Int,
    @JvmField val kind: MangaKindEnum?,
    @JvmField val poster: `MangaFragment$Poster`?,
    @JvmField val score: Double?,
    @JvmField val url: String,
    @JvmField val status: MangaStatusEnum?,
    @JvmField val airedOn: `MangaFragment$AiredOn`?,
    @JvmField val description: String?,
    @JvmField val personRoles: List<`MangaFragment$PersonRole`>?,
)

class `MangaFragment$Poster`(@JvmField val mainUrl: String)

/** [date] is an ISO-8601 date (yyyy-MM-dd). */
class `MangaFragment$AiredOn`(@JvmField val date: String?)

class `MangaFragment$Person`(@JvmField val name: String)

class `MangaFragment$PersonRole`(@JvmField val person: `MangaFragment$Person`, @JvmField val rolesEn: List<String>)

/**
 * The values and build lambdas must agree on positions: "date" is index 0 in both, and a null date
 * passes through as null.
 */
object `MangaFragmentImpl_ResponseAdapter$AiredOn` : Adapter<`MangaFragment$AiredOn`> by FieldsAdapter(
    "date" to NullableStringAdapter,
    values = { listOf(it.date) },
    build = { `MangaFragment$AiredOn`(it[0] as String?) },
)
