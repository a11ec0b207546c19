/*
 * Provides the response adapters for the libraryEntry level of the three Kitsu library mutations.
 * Each is a FieldsAdapter with one field that delegates to the create, delete or update payload
 * adapter wrapped in nullableObject. The values and build lambdas use position 0 for that single
 * field, and the cast in build must name the payload class that matches the adapter on the field
 * pair.
 */
package priverix.graphql.kitsu.adapter

import com.apollographql.apollo.api.Adapter
import priverix.graphql.FieldsAdapter
import priverix.graphql.kitsu.`KitsuAddLibMangaMutation$Create`
import priverix.graphql.kitsu.`KitsuAddLibMangaMutation$LibraryEntry`
import priverix.graphql.kitsu.`KitsuDeleteLibEntryMutation$Delete`
import priverix.graphql.kitsu.`KitsuDeleteLibEntryMutation$LibraryEntry`
import priverix.graphql.kitsu.`KitsuUpdateLibMangaMutation$LibraryEntry`
import priverix.graphql.kitsu.`KitsuUpdateLibMangaMutation$Update`
import priverix.graphql.nullableObject

object `KitsuAddLibMangaMutation_ResponseAdapter$LibraryEntry` : Adapter<`KitsuAddLibMangaMutation$LibraryEntry`> by FieldsAdapter(
    "create" to `KitsuAddLibMangaMutation_ResponseAdapter$Create`.INSTANCE.nullableObject(),
    values = { listOf(it.create) },
    build = { `KitsuAddLibMangaMutation$LibraryEntry`(it[0] as `KitsuAddLibMangaMutation$Create`?) },
)

/**
 * The pair's name, delete, matches the field selected under libraryEntry in the delete mutation
 * document.
 */
object `KitsuDeleteLibEntryMutation_ResponseAdapter$LibraryEntry` : Adapter<`KitsuDeleteLibEntryMutation$LibraryEntry`> by FieldsAdapter(
    "delete" to `KitsuDeleteLibEntryMutation_ResponseAdapter$Delete`.INSTANCE.nullableObject(),
    values = { listOf(it.delete) },
    build = { `KitsuDeleteLibEntryMutation$LibraryEntry`(it[0] as `KitsuDeleteLibEntryMutation$Delete`?) },
)

object `KitsuUpdateLibMangaMutation_ResponseAdapter$LibraryEntry` : Adapter<`KitsuUpdateLibMangaMutation$LibraryEntry`> by FieldsAdapter(
    "update" to `KitsuUpdateLibMangaMutation_ResponseAdapter$Update`.INSTANCE.nullableObject(),
    values = { listOf(it.update) },
    build = { `KitsuUpdateLibMangaMutation$LibraryEntry`(it[0] as `KitsuUpdateLibMangaMutation$Update`?) },
)
