/*
 * Round-trips JSON through the response adapters of the AniList queries and mutations. roundTrip
 * parses a response and writes the parsed data back. Each test checks the parsed fields and that
 * the written text equals the input exactly. The shared manga object is parsed through
 * mangaFragment in the library, details and search responses. An absent required field is
 * rejected, and an unknown enum value is kept as a placeholder.
 */
package priverix.graphql

import com.apollographql.apollo.exception.NullOrMissingField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import priverix.graphql.anilist.AniListAddMangaMutation
import priverix.graphql.anilist.AniListGetCurrentUserQuery
import priverix.graphql.anilist.AniListGetLibMangaQuery
import priverix.graphql.anilist.AniListGetMangaDetailsQuery
import priverix.graphql.anilist.AniListSearchMangaQuery
import priverix.graphql.anilist.AniListUpdateMangaMutation
import priverix.graphql.anilist.type.MediaListStatus
import priverix.graphql.anilist.type.MediaStatus

class AniListAdaptersTest {
    /**
     * Because output is compared as text, these keys must appear in the order the adapters write
     * them.
     */
    private val manga = """{"__typename":"Media","id":30002,"staff":{"edges":[{"role":"Story & Art","node":{"name":{"userPreferred":"Kentarou Miura"}}}]},""" +
        """"title":{"userPreferred":"Berserk"},"coverImage":{"large":"https://c/30002.jpg"},"format":"MANGA","countryOfOrigin":"JP",""" +
        """"status":"RELEASING","chapters":380,"description":"Guts.","startDate":{"year":1989,"month":8,"day":25},"averageScore":90}"""

    @Test
    fun readsAndWritesTheLibraryList() {
        val json = """{"Page":{"mediaList":[{"id":7,"status":"CURRENT","scoreRaw":85.0,"progress":12,"private":true,""" +
            """"startedAt":{"year":2024,"month":1,"day":2},"completedAt":{"year":null,"month":null,"day":null},"media":$manga}]}}"""
        val (data, written) = AniListGetLibMangaQuery(1, 30002).adapter().roundTrip(json)
        val entry = data.Page!!.mediaList!!.single()!!
        // The JSON key private surfaces as private_, and scoreRaw stays a Double, 85.0.
        assertEquals(listOf(7, MediaListStatus.CURRENT, 85.0, 12, true, 2024), listOf(entry.id, entry.status, entry.scoreRaw, entry.progress, entry.private_, entry.startedAt!!.year))
        // The manga fields sit under media.mangaFragment rather than on media itself.
        assertEquals("Kentarou Miura", entry.media!!.mangaFragment.staff!!.edges!!.single()!!.node!!.name!!.userPreferred)
        assertEquals(json, written)
    }

    @Test
    fun readsAndWritesTheDetailsAndSearchPages() {
        // The null second element in the media list survives both parsing and writing.
        val json = """{"Page":{"media":[$manga,null]}}"""
        val (details, detailsWritten) = AniListGetMangaDetailsQuery(30002).adapter().roundTrip(json)
        val (search, searchWritten) = AniListSearchMangaQuery("ber").adapter().roundTrip(json)
        for (fragment in listOf(details.Page!!.media!![0]!!.mangaFragment, search.Page!!.media!![0]!!.mangaFragment)) {
            assertEquals(listOf("Berserk", MediaStatus.RELEASING, 380, 1989, 90), listOf(fragment.title!!.userPreferred, fragment.status, fragment.chapters, fragment.startDate!!.year, fragment.averageScore))
        }
        // Details and search share this page shape, so both write back the identical text.
        assertEquals(listOf(json, json), listOf(detailsWritten, searchWritten))
    }

    @Test
    fun readsAndWritesTheViewerAndTheSavedEntries() {
        val viewer = """{"Viewer":{"id":1,"name":"reader","mediaListOptions":{"scoreFormat":"POINT_100"}}}"""
        val (user, userWritten) = AniListGetCurrentUserQuery().adapter().roundTrip(viewer)
        assertEquals(listOf(1, "reader", "POINT_100"), listOf(user.Viewer!!.id, user.Viewer!!.name, user.Viewer!!.mediaListOptions!!.scoreFormat))
        val saved = """{"SaveMediaListEntry":{"id":7}}"""
        // Both mutations read the same SaveMediaListEntry response, so one JSON serves for both.
        val (added, addedWritten) = AniListAddMangaMutation(30002, 0, MediaListStatus.PLANNING, false).adapter().roundTrip(saved)
        val (updated, updatedWritten) = AniListUpdateMangaMutation(7, 1, MediaListStatus.CURRENT, 80, false, emptyMap(), emptyMap()).adapter().roundTrip(saved)
        assertEquals(listOf(7, 7), listOf(added.SaveMediaListEntry!!.id, updated.SaveMediaListEntry!!.id))
        assertEquals(listOf(viewer, saved, saved), listOf(userWritten, addedWritten, updatedWritten))
    }

    @Test
    fun anAbsentRequiredFieldFailsAndAnUnknownEnumValueIsKept() {
        // Viewer without name throws NullOrMissingField, and its message names the field.
        val error = assertThrows(NullOrMissingField::class.java) { AniListGetCurrentUserQuery().adapter().roundTrip("""{"Viewer":{"id":1}}""") }
        assertTrue(error.message, error.message!!.contains("'name'"))
        val (data, _) = AniListGetLibMangaQuery(1, 2).adapter().roundTrip("""{"Page":{"mediaList":[{"id":3,"status":"ARCHIVED"}]}}""")
        // An unknown status such as ARCHIVED parses to UNKNOWN__ instead of failing, and the
        // absent nullable fields are accepted.
        assertEquals(MediaListStatus.UNKNOWN__, data.Page!!.mediaList!![0]!!.status)
    }
}
