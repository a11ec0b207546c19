/*
 * Maps AniList date objects on library entries, and the viewer's list options, to and from JSON by
 * delegating to FieldsAdapter with name and adapter pairs. The values lambda turns an object into
 * field values in the order of the pairs. The build lambda rebuilds the object from a list indexed
 * the same way, so adding a field means changing the pairs, values and build together.
 */
package priverix.graphql.anilist.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import priverix.graphql.FieldsAdapter
import priverix.graphql.anilist.`AniListGetCurrentUserQuery$MediaListOptions`
import priverix.graphql.anilist.`AniListGetLibMangaQuery$CompletedAt`
import priverix.graphql.anilist.`AniListGetLibMangaQuery$StartedAt`

/**
 * Shared by both date adapters and spread with * so the three pairs become the leading vararg
 * arguments, ahead of the named values and build; position 0 is year, 1 month, 2 day.
 */
private val DATE = arrayOf("year" to NullableIntAdapter, "month" to NullableIntAdapter, "day" to NullableIntAdapter)

object `AniListGetLibMangaQuery_ResponseAdapter$StartedAt` : Adapter<`AniListGetLibMangaQuery$StartedAt`> by FieldsAdapter(
    *DATE,
    values = { listOf(it.year, it.month, it.day) },
    build = { `AniListGetLibMangaQuery$StartedAt`(it[0] as Int?, it[1] as Int?, it[2] as Int?) },
)

object `AniListGetLibMangaQuery_ResponseAdapter$CompletedAt` : Adapter<`AniListGetLibMangaQuery$CompletedAt`> by FieldsAdapter(
    *DATE,
    values = { listOf(it.year, it.month, it.day) },
    build = { `AniListGetLibMangaQuery$CompletedAt`(it[0] as Int?, it[1] as Int?, it[2] as Int?) },
)

/**
 * The pair uses a plain nullable string adapter, so scoreFormat is kept as whatever text arrives
 * rather than being mapped to an enum.
 */
object `AniListGetCurrentUserQuery_ResponseAdapter$MediaListOptions` : Adapter<`AniListGetCurrentUserQuery$MediaListOptions`> by FieldsAdapter(
    "scoreFormat" to NullableStringAdapter,
    values = { listOf(it.scoreFormat) },
    build = { `AniListGetCurrentUserQuery$MediaListOptions`(it[0] as String?) },
)
