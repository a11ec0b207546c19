/*
 * Runs the app's repositories and generated queries against the Robolectric app database and
 * checks how rows map into domain models. Most tests first load mangaRows, which is three manga,
 * three chapters and two history rows, through raw SQL on the graph's driver, then read them back
 * through the graph's repositories. Other tests cover transaction rollback, inserting a manga and
 * updating its notes, key binding in lookups, the upcoming-manga filters and extension store rows.
 * RecordingStatement captures which index and value each binder sets.
 */
package tachiyomi.data

import app.cash.sqldelight.db.QueryResult
import com.eygraber.sqldelight.androidx.driver.AndroidxStatement
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.app.App
import priverix.testing.longOf
import tachiyomi.domain.history.model.History
import tachiyomi.domain.history.model.HistoryWithRelations
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.source.model.Source
import tachiyomi.domain.track.model.Track
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class DatabaseTest {
    /**
     * The graph belongs to the Robolectric application, and every test reads and writes through
     * its database.
     */
    private val graph = (RuntimeEnvironment.getApplication() as App).graph
    private val manga = graph.mangaRepository

    /**
     * Executes each statement without parameters, in the order given.
     */
    private fun sql(vararg statements: String) = statements.forEach { graph.database.driver.execute(null, it, 0) }

    private fun ms(millis: Long) = Instant.fromEpochMilliseconds(millis)

    /**
     * Manga 1 (source 10) is in the library since 5000, with genre 'a, b' and next update
     * 86400000. Manga 2 has a NULL favourite date and so is outside the library. Manga 3 (source
     * 11) is in the library with a NULL genre. Chapters 100 and 101 belong to manga 1 and 102 to
     * manga 3. History 1 read chapter 100 at 8000, and history 2 has no read time.
     */
    private fun mangaRows() = sql(
        "INSERT INTO mangas VALUES (1, 10, '/1', 'One', 'Ann', NULL, NULL, 'a, b', 1, NULL, 7, CAST('{\"k\":1}' AS BLOB), 5000, 'note', 0, 0, 6000, 86400000, 7, NULL, 1)",
        "INSERT INTO mangas VALUES (2, 10, '/2', 'Two', NULL, NULL, NULL, '', 1, NULL, 1, CAST('{}' AS BLOB), NULL, '', 0, 0, NULL, 90000000, 0, NULL, 0)",
        "INSERT INTO mangas VALUES (3, 11, '/3', 'Three', NULL, NULL, NULL, NULL, 1, NULL, 0, CAST('{}' AS BLOB), 7000, '', 0, 0, NULL, 90000000, 0, NULL, 0)",
        "INSERT INTO chapters(_id, manga_id, chapter_number) VALUES (100, 1, 1.0), (101, 1, 2.0), (102, 3, 1.5)",
        "INSERT INTO history VALUES (1, 100, 8000, 60), (2, 102, NULL, 0)",
    )

    @Test
    fun transactionsCommitTheirWritesOrRollThemBackOnFailure() {
        val queries = graph.database.mangaQueries
        queries.transaction { mangaRows() }
        // The delete runs inside the failing transaction, so the rollback restores all three
        // chapters while the IllegalStateException from error still reaches the caller.
        assertThrows(IllegalStateException::class.java) { queries.transaction { sql("DELETE FROM chapters"); error("failed") } }
        assertEquals(listOf(3L, 3L), listOf(graph.longOf("SELECT count(*) FROM mangas"), graph.longOf("SELECT count(*) FROM chapters")))
    }

    @Test
    fun mangaRowsReadIntoTheDomainModel() {
        mangaRows()
        // The genre text 'a, b' splits into two trimmed items, the millisecond columns become
        // Instants and the memo blob parses to a JSON object. The update-strategy value 7 reads as
        // ALWAYS_UPDATE.
        val one = manga.getMangaById(1)
        assertEquals(listOf(listOf("a", "b"), ms(5000), ms(6000), UpdateStrategy.ALWAYS_UPDATE, buildJsonObject { put("k", JsonPrimitive(1)) }, true),
            listOf(one.genre, one.favoriteAt, one.lastUpdate, one.updateStrategy, one.memo, one.initialized))
        val two = manga.getMangaById(2)
        // An empty genre string reads as an empty list, while a NULL genre reads as null (manga
        // 3). A NULL favourite date makes favorite false.
        assertEquals(listOf(emptyList<String>(), null, false, UpdateStrategy.ONLY_FETCH_ONCE), listOf(two.genre, two.favoriteAt, two.favorite, two.updateStrategy))
        assertNull(manga.getMangaById(3).genre)
        // Manga 2 drops out of both library reads, and getLibraryManga pairs One with 1 and Three
        // with 0.
        assertEquals(listOf("One", "Three"), manga.getFavorites().map { it.title })
        assertEquals(listOf("One" to 1L, "Three" to 0L), manga.getLibraryManga().map { it.first.title to it.second })
        // The favourites' reader needs a library date: a manga outside the library throws.
        assertThrows(NullPointerException::class.java) {
            graph.database.driver.executeQuery(null, "SELECT * FROM mangas WHERE _id = 2", { QueryResult.Value(it.next().value && rows<Manga>(::Manga, 0)(it) != null) }, 0)
        }
    }

    @Test
    fun writingAMangaStoresEachFieldAndNotes() {
        val new = Manga(0, 10, "/n", "New", "A", "B", "D", listOf("x", "y"), 2, "c.png", UpdateStrategy.ONLY_FETCH_ONCE,
            buildJsonObject { put("m", JsonPrimitive("v")) }, ms(1), "", 3, 4, ms(2), ms(3), 9, ms(4), true)
        // insert returns the stored id, which the rest of the test uses.
        val id = manga.insert(new)
        // A new manga has no next update and no fetch interval yet.
        assertEquals(new.copy(id = id, nextUpdate = null, fetchInterval = 0), manga.getMangaById(id))
        // In this test, the object from setExcludedScanlators is what writes the notes; its await
        // answers true when a row changed.
        val updateNotes = graph.setExcludedScanlators.invoke()
        assertEquals(true, updateNotes.await(id, "read later"))
        assertEquals("read later", manga.getMangaById(id).notes)
        // No manga has id + 1, so nothing changes and await answers false.
        assertEquals(false, updateNotes.await(id + 1, "none"))
    }

    @Test
    fun historyTrackSourceAndHistoryViewRowsReadIntoTheirModels() {
        mangaRows()
        sql(
            "INSERT INTO manga_track VALUES (1, 1, 2, 99, 'One', NULL, 'https://t/99', 3.5, 10, 1, 8.5, 1000, NULL, 1)",
            "INSERT INTO manga_track VALUES (2, 3, 2, 98, 'Three', 7, 'u', 0, 0, 2, 0, NULL, 2000, 0)",
            "INSERT INTO sources VALUES (10, 'en', 'Ten', NULL)",
        )
        val history = graph.historyRepository
        // Both rows come back, and the NULL read time stays null.
        assertEquals(listOf(History(1, 100, ms(8000), 60), History(2, 102, null, 0)), history.getHistory())
        val oneRead = HistoryWithRelations(1, 1, 100, "One", null, 10, true, null, 1.0, ms(8000), 60)
        // The search "ON" matches "One" regardless of case, and history 2 is left out. The joined
        // row carries manga, chapter and read fields together.
        assertEquals(listOf(oneRead), history.getHistory("ON"))
        // History 2 has no read time, so the latest entry is history 1.
        assertEquals(oneRead, history.getLastHistory())
        assertEquals(Track(1, 1, 2, 99, "One", null, "https://t/99", 3.5, 10, 1, 8.5, ms(1000), null, true), graph.trackRepository.getTrackById(1))
        assertEquals(Source(10, "en", "Ten"), graph.sourceRepository.getSource(10))
    }

    @Test
    fun lookUpsBindTheirKeysAndReturnTheMatchingRows() {
        mangaRows()
        sql("INSERT INTO mangas_categories VALUES (1, 5)", "INSERT INTO manga_track VALUES (2, 3, 2, 98, 'Three', 7, 'u', 0, 0, 2, 0, NULL, NULL, 0)")
        // The lookup needs both url and source to match, and "/2" exists only under source 10.
        assertEquals(listOf("Two", null), listOf(manga.getMangaByUrlAndSource("/2", 10)?.title, manga.getMangaByUrlAndSource("/2", 11)))
        // Manga 2 is not found because it is outside the library.
        assertEquals(listOf("One", null), listOf(manga.getFavoriteByUrlAndSource("/1", 10)?.title, manga.getFavoriteByUrlAndSource("/2", 10)))
        // Only ids that have history become keys: manga 2 has none, so the map holds only 3.
        assertEquals(mapOf(3L to listOf(History(2, 102, null, 0))), graph.historyRepository.getHistoryByMangaIds(listOf(3, 2)))
        assertEquals(setOf(1L, 3L), graph.historyRepository.getHistoryByMangaIds(listOf(1, 3)).keys)
        assertEquals(emptyMap<Long, List<History>>(), graph.historyRepository.getHistoryByMangaIds(emptyList()))
        assertEquals(listOf(2L), graph.trackRepository.getTracksByMangaIds(listOf(3, 4)).map { it.id })
        assertNull(graph.sourceRepository.getSource(11))
        // Only library manga qualify: One with next update 86400000 and Three with 90000000, both
        // with status 1. Category 5 holds One only.
        fun upcoming(statuses: List<Long>, included: List<Long>, excluded: List<Long>, from: Long? = 86400000) =
            manga.getUpcomingManga(from?.let(::ms), statuses, included, excluded).map { it.title }
        assertEquals(listOf("One", "Three"), upcoming(listOf(1), emptyList(), emptyList()))
        // Raising the bound by one drops One, whose next update is exactly 86400000, so the bound
        // is inclusive.
        assertEquals(listOf("Three"), upcoming(listOf(1), emptyList(), emptyList(), from = 86400001))
        assertEquals(emptyList<String>(), upcoming(listOf(2), emptyList(), emptyList()))
        // Including category 5 keeps only One. Including 0 keeps only Three, which has no category
        // row, and excluding 5 or 0 removes those same manga.
        assertEquals(listOf("One"), upcoming(listOf(1, 2), listOf(5), emptyList()))
        assertEquals(listOf("Three"), upcoming(listOf(1), listOf(0), emptyList()))
        assertEquals(listOf("Three"), upcoming(listOf(1), emptyList(), listOf(5)))
        assertEquals(listOf("One"), upcoming(listOf(1), emptyList(), listOf(0)))
        // With no lower bound, both library manga qualify.
        assertEquals(listOf("One", "Three"), upcoming(listOf(1), emptyList(), emptyList(), from = null))
    }

    @Test
    fun extensionStoreRowsAreWrittenAndFoundByTheirFirstField() {
        val stores = graph.database.extensionStoreQueries
        // The first insert returns 1.
        assertEquals(1L, stores.insert("app.one", "r1", "arm64", "v8a", "store", "high", true, "foss"))
        stores.insert("app.two", null, null, null, null, null, false, null)
        // findOne matches on the first field and passes all eight columns to the mapper in insert
        // order.
        assertEquals(listOf("app.one", "r1", "arm64", "v8a", "store", "high", true, "foss"), stores.findOne("app.one") { a, b, c, d, e, f, g, h -> listOf(a, b, c, d, e, f, g, h) }.executeAsOne())
        // Null columns come back as null, and the false flag as false.
        assertEquals(listOf(false, null), stores.findOne("app.two") { _, b, _, _, _, _, g, _ -> listOf(g, b) }.executeAsOne())
    }

    @Test
    fun duplicateBindersBindTheSameKey() {
        val queries = graph.database
        // Runs the MangaQueriesMapper chosen by classId on the query and collects each bind call
        // through RecordingStatement.
        fun binds(query: Any, classId: Int) = mutableListOf<Any?>().also { seen ->
            MangaQueriesMapper(query, classId.toByte()).invoke(RecordingStatement(seen))
        }
        val byId = queries.mangaQueries.GetMangaByIdQuery(4) { it }
        val track = queries.manga_trackQueries.GetTrackByIdQuery(5) { it }
        val source = queries.sourceQueries.FindOneQuery(6) { it }
        // For the same query, each pair of class ids must bind the same indexes and values.
        assertEquals(listOf(binds(byId, 11), binds(track, 18), binds(source, 3)), listOf(binds(byId, 12), binds(track, 19), binds(source, 22)))
        // The by-id query binds the id 4 as a Long at index 0.
        assertEquals(listOf(0 to 4L), binds(byId, 12))
    }

    /**
     * Records each bind as an index-to-value pair in call order, so two binders can be compared by
     * list equality.
     */
    private class RecordingStatement(private val seen: MutableList<Any?>) : AndroidxStatement {
        override fun bindBytes(index: Int, bytes: ByteArray?) { seen += index to bytes }
        override fun bindLong(index: Int, long: Long?) { seen += index to long }
        override fun bindDouble(index: Int, double: Double?) { seen += index to double }
        override fun bindString(index: Int, string: String?) { seen += index to string }
        override fun bindBoolean(index: Int, boolean: Boolean?) { seen += index to boolean }
    }
}
