/*
 * Checks that the Shikimori GraphQL adapters parse sample responses and write them back as the
 * same text. One list JSON covers a manga with a user rate and one without. One manga JSON is
 * shared by the details and search queries, and the current-user query is checked on its own.
 */
package priverix.graphql

import org.junit.Assert.assertEquals
import org.junit.Test
import priverix.graphql.shikimori.ShikimoriGetCurrentUserQuery
import priverix.graphql.shikimori.ShikimoriGetLibMangaQuery
import priverix.graphql.shikimori.ShikimoriGetMangaDetailsQuery
import priverix.graphql.shikimori.ShikimoriSearchMangaQuery
import priverix.graphql.shikimori.type.MangaKindEnum
import priverix.graphql.shikimori.type.MangaStatusEnum
import priverix.graphql.shikimori.type.UserRateStatusEnum

class ShikimoriAdaptersTest {
    @Test
    fun readsAndWritesTheLibraryList() {
        val json = """{"mangas":[{"id":"2","url":"https://shikimori.one/mangas/2","name":"Berserk","chapters":380,""" +
            """"userRate":{"id":"7001","chapters":120,"status":"watching","score":9}},{"id":"13","url":"u","name":"One Piece","chapters":0,"userRate":null}]}"""
        // The query argument is the id text "2,13". The models come only from the JSON, which
        // lists the two manga in that order.
        val (data, written) = ShikimoriGetLibMangaQuery("2,13").adapter().roundTrip(json)
        val rate = data.mangas[0].userRate!!
        // Enum constants keep Shikimori's lower-case names, so "watching" reads as
        // UserRateStatusEnum.watching, and the second manga's null userRate stays null.
        assertEquals(listOf("7001", 120, UserRateStatusEnum.watching, 9, null), listOf(rate.id, rate.chapters, rate.status, rate.score, data.mangas[1].userRate))
        assertEquals(json, written)
    }

    @Test
    fun readsAndWritesTheDetailsAndSearchResults() {
        val json = """{"mangas":[{"__typename":"Manga","id":"2","name":"Berserk","chapters":380,"kind":"manga","poster":{"mainUrl":"https://p/2.webp"},""" +
            """"score":9.1,"url":"https://shikimori.one/mangas/2","status":"ongoing","airedOn":{"date":"1989-08-25"},"description":"Guts.",""" +
            """"personRoles":[{"person":{"name":"Miura Kentarou"},"rolesEn":["Original Creator"]}]}]}"""
        // Details and search read the identical text, so both must expose the same values through
        // mangaFragment.
        val (details, detailsWritten) = ShikimoriGetMangaDetailsQuery("2").adapter().roundTrip(json)
        val (search, searchWritten) = ShikimoriSearchMangaQuery("ber").adapter().roundTrip(json)
        for (manga in listOf(details.mangas[0].mangaFragment, search.mangas[0].mangaFragment)) {
            assertEquals(
                listOf("Berserk", MangaKindEnum.manga, MangaStatusEnum.ongoing, "1989-08-25", "Miura Kentarou", listOf("Original Creator")),
                listOf(manga.name, manga.kind, manga.status, manga.airedOn!!.date, manga.personRoles!![0].person.name, manga.personRoles!![0].rolesEn),
            )
        }
        // The one input must be written back unchanged by both adapters, score 9.1 included.
        assertEquals(listOf(json, json), listOf(detailsWritten, searchWritten))
    }

    @Test
    fun readsAndWritesTheCurrentUser() {
        val json = """{"currentUser":{"id":"1","nickname":"reader"}}"""
        val (data, written) = ShikimoriGetCurrentUserQuery().adapter().roundTrip(json)
        assertEquals(listOf("1", "reader"), listOf(data.currentUser!!.id, data.currentUser!!.nickname))
        assertEquals(json, written)
    }
}
