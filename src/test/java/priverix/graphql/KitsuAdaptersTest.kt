/*
 * Checks that the generated Kitsu GraphQL adapters read sample response JSON into their models and
 * write it back unchanged. Each test passes a literal through roundTrip, asserts a few parsed
 * fields, and then compares the written text with the input string, so key order, nulls and number
 * formats must survive both ways. The shared manga text is built from fragment, which holds the
 * fields read into mangaFragment, and the library, details and search queries all reuse it.
 */
package priverix.graphql

import kotlin.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Test
import priverix.graphql.kitsu.KitsuAddLibMangaMutation
import priverix.graphql.kitsu.KitsuDeleteLibEntryMutation
import priverix.graphql.kitsu.KitsuFindLibMangaQuery
import priverix.graphql.kitsu.KitsuGetCurrentAccountQuery
import priverix.graphql.kitsu.KitsuGetMangaDetailsByIdQuery
import priverix.graphql.kitsu.KitsuGetMangaDetailsBySlugQuery
import priverix.graphql.kitsu.KitsuSearchMangaByTitleQuery
import priverix.graphql.kitsu.KitsuUpdateLibMangaMutation
import priverix.graphql.kitsu.type.LibraryEntryStatusEnum
import priverix.graphql.kitsu.type.MangaSubtypeEnum
import priverix.graphql.kitsu.type.RatingSystemEnum
import priverix.graphql.kitsu.type.ReleaseStatusEnum

class KitsuAdaptersTest {
    /**
     * The string opens without a brace so it can follow either the "__typename" key in manga or
     * the myLibraryEntry object in the library query. The null in staff.nodes checks that list
     * elements may be null. averageRating 88.5 must be written back in that same form.
     */
    private val fragment = """"id":"25","titles":{"preferred":"Berserk"},"chapterCount":380,"staff":{"nodes":[{"role":"Story & Art",""" +
        """"person":{"name":"Kentarou Miura"}},null]},"posterImage":{"views":[{"name":"small","url":"https://m/s.jpg"}],""" +
        """"original":{"name":"original","url":"https://m/o.jpg"}},"description":{"en":"Guts."},"status":"CURRENT","subtype":"MANGA",""" +
        """"startDate":"1989-08-25","slug":"berserk","averageRating":88.5}"""
    /**
     * Puts the type name in front of the fragment fields, and the written JSON must emit it first
     * again.
     */
    private val manga = """{"__typename":"Manga",$fragment"""

    @Test
    fun readsAndWritesTheAddUpdateAndDeleteResults() {
        // The three payloads cover an empty errors list, a filled errors list next to a null
        // entry, and a null errors field, so each nullable shape is both read and rewritten.
        val added = """{"libraryEntry":{"create":{"errors":[],"libraryEntry":{"id":"7"}}}}"""
        val updated = """{"libraryEntry":{"update":{"errors":[{"message":"Library entry not found"}],"libraryEntry":null}}}"""
        val deleted = """{"libraryEntry":{"delete":{"errors":null,"libraryEntry":{"id":"7"}}}}"""
        // The constructor arguments are operation variables and play no part in parsing; only the
        // adapter from adapter() is used.
        val (add, addWritten) = KitsuAddLibMangaMutation("25", LibraryEntryStatusEnum.PLANNED, 0, false, null).adapter().roundTrip(added)
        val (update, updateWritten) = KitsuUpdateLibMangaMutation("7", LibraryEntryStatusEnum.CURRENT, 3, false, 16, null, null).adapter().roundTrip(updated)
        val (delete, deleteWritten) = KitsuDeleteLibEntryMutation("7").adapter().roundTrip(deleted)
        assertEquals("7", add.libraryEntry.create!!.libraryEntry!!.id)
        // The update failed, so the message is read from the first error while libraryEntry stays
        // null.
        assertEquals(listOf("Library entry not found", null), listOf(update.libraryEntry.update!!.errors!![0].message, update.libraryEntry.update!!.libraryEntry))
        assertEquals(listOf(null, "7"), listOf(delete.libraryEntry.delete!!.errors, delete.libraryEntry.delete!!.libraryEntry!!.id))
        // Exact string equality means [] stays an empty list and null stays null when written.
        assertEquals(listOf(added, updated, deleted), listOf(addWritten, updateWritten, deleteWritten))
    }

    @Test
    fun readsAndWritesTheLibraryMangaWithItsEntry() {
        // myLibraryEntry comes before the fragment fields, and the writer must keep that order for
        // the final equality to hold.
        val json = """{"findMangaById":{"__typename":"Manga","myLibraryEntry":{"id":"7","private":true,"progress":12,"rating":16,""" +
            """"status":"ON_HOLD","startedAt":"2024-05-01T00:00:00Z","finishedAt":null},$fragment}"""
        val (data, written) = KitsuFindLibMangaQuery("25").adapter().roundTrip(json)
        val entry = data.findMangaById!!.myLibraryEntry!!
        // startedAt is read from text into an Instant and finishedAt stays null; the JSON key
        // "private" is exposed as private_ in the model.
        assertEquals(
            listOf("7", true, 12, 16, LibraryEntryStatusEnum.ON_HOLD, Instant.parse("2024-05-01T00:00:00Z"), null, "Berserk"),
            listOf(entry.id, entry.private_, entry.progress, entry.rating, entry.status, entry.startedAt, entry.finishedAt, data.findMangaById!!.mangaFragment.titles.preferred),
        )
        assertEquals(json, written)
    }

    @Test
    fun readsAndWritesTheAccountTheDetailsAndTheSearch() {
        val account = """{"currentAccount":{"id":"1","ratingSystem":"REGULAR","profile":{"name":"reader"}}}"""
        val (user, userWritten) = KitsuGetCurrentAccountQuery().adapter().roundTrip(account)
        assertEquals(listOf(RatingSystemEnum.REGULAR, "reader"), listOf(user.currentAccount!!.ratingSystem, user.currentAccount!!.profile.name))
        // The same manga text sits under three different root fields, so all three queries must
        // yield the same mangaFragment values.
        val byId = """{"findMangaById":$manga}"""
        val bySlug = """{"findMangaBySlug":$manga}"""
        val search = """{"searchMangaByTitle":{"nodes":[$manga]}}"""
        val (details, detailsWritten) = KitsuGetMangaDetailsByIdQuery("25").adapter().roundTrip(byId)
        val (slug, slugWritten) = KitsuGetMangaDetailsBySlugQuery("berserk").adapter().roundTrip(bySlug)
        val (found, foundWritten) = KitsuSearchMangaByTitleQuery("ber").adapter().roundTrip(search)
        // nodes!![0]!! reads the first staff entry, which is present; the second, null entry is
        // never read.
        for (fragment in listOf(details.findMangaById!!.mangaFragment, slug.findMangaBySlug!!.mangaFragment, found.searchMangaByTitle.nodes!![0]!!.mangaFragment)) {
            assertEquals(
                listOf("Berserk", "https://m/o.jpg", ReleaseStatusEnum.CURRENT, MangaSubtypeEnum.MANGA, 380, "Kentarou Miura", "Guts."),
                listOf(fragment.titles.preferred, fragment.posterImage!!.original.url, fragment.status, fragment.subtype, fragment.chapterCount, fragment.staff.nodes!![0]!!.person.name, fragment.description["en"]),
            )
        }
        // All four written strings must match their inputs character for character.
        assertEquals(listOf(account, byId, bySlug, search), listOf(userWritten, detailsWritten, slugWritten, foundWritten))
    }
}
