/*
 * Runs the tracking sheet of MainActivity against four in-process tracker servers. The servers'
 * URLs are written into the tracker preferences before the activity is built. Tracker ids 2, 3, 4
 * and 9 map to those servers. Most tests sign in with tokens the servers issued, bind tracks
 * through the app's own binding, open the sheet from a MangaScreen and drive its rows by tracker
 * name. They then check the stored tracks, the servers' records and the texts shown, and every
 * server is closed after each test.
 */
package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.runtime.Node
import eu.kanade.tachiyomi.data.track.TrackerAction
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import graphql.server.AniListServer
import graphql.server.KitsuServer
import graphql.server.ShikimoriServer
import graphql.server.SuwayomiServer
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import priverix.testing.action
import priverix.testing.find
import priverix.testing.graphWith
import priverix.testing.mangaRow
import priverix.testing.press
import priverix.testing.settle
import priverix.testing.texts
import tachiyomi.domain.track.model.Track

/** The tracking sheet and its screens, from the manga screens of Berserk (1) and Vagabond (2), against the four trackers' servers. */
@RunWith(RobolectricTestRunner::class)
class TrackingScreensTest {
    private val aniList = AniListServer()
    private val kitsu = KitsuServer()
    private val shikimori = ShikimoriServer()
    private val suwayomi = SuwayomiServer()
    /**
     * Keys are tracker ids. The endpoint setup, signIn and the sign-in test all look servers up by
     * them.
     */
    private val servers = mapOf(2L to aniList, 3L to kitsu, 4L to shikimori, 9L to suwayomi)
    private val graph = graphWith(mangaRow(1, 9, "Berserk"), mangaRow(2, 9, "Vagabond"))
    /**
     * Field initializers run in order, so the endpoints are set before the activity is built on
     * the next line.
     */
    private val trackers = graph.trackerManager.also { servers.forEach { (id, server) -> graph.trackerPreferences.endpoint(id, "").set(server.url) } }
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navigator = activity.navigator

    /** What each tracker is asked for Berserk and for Vagabond. */
    private val queries = mapOf("AniList" to listOf("berserk", "vaga"), "Kitsu" to listOf("berserk", "vaga"), "Shikimori" to listOf("berserk", "vaga"), "Suwayomi" to listOf("2", "1"))

    @After fun stop() = servers.values.forEach { it.close() }

    private fun signIn() = runBlocking {
        // Only trackers offering the LOGIN action get a token; the others are skipped.
        servers.forEach { (id, server) -> trackers.get(id)!!.takeIf { TrackerAction.LOGIN in it.actions }?.login(server.issueToken("reader")) }
    }

    /** Binds Berserk (and Vagabond, where [both]) on each tracker through the app's own binding. */
    private fun bound(both: Boolean = false) = runBlocking {
        queries.forEach { (name, query) ->
            val tracker = trackers.trackers.single { it.name == name }
            (if (both) listOf(1L, 2L) else listOf(1L)).forEach { trackers.bind(it, tracker, tracker.search(query[it.toInt() - 1]).first()) }
        }
    }

    /** The manga's sheet, opened from its manga screen, once its tracks are refreshed. */
    private fun openSheet(mangaId: Long) {
        navigator.push(MangaScreen(mangaId, false))
        activity.screen().press("Tracking")
        // Tracks are refreshed when the sheet opens, so settle waits until no spinner is left.
        settle { activity.screen().all().none { it.type == "CircularProgressIndicator" } }
    }

    /**
     * A tracker's row is the first Column whose first child's text is the tracker name.
     */
    private fun row(tracker: String) = activity.screen().all().first { it.type == "Column" && it.children.firstOrNull()?.text == tracker }

    private fun Node.type(text: String) = find("OutlinedTextField").action<(String) -> Unit>("onValueChange")(text)

    private fun shows(text: String) = activity.screen().texts().contains(text)

    /** Types [query] into [tracker]'s search from the manga's sheet and searches, until [shown] is shown. */
    private fun search(mangaId: Long, tracker: String, query: String, shown: String) {
        openSheet(mangaId)
        row(tracker).press("Search")
        activity.screen().type(query)
        activity.screen().press("Search")
        settle { shows(shown) }
    }

    /**
     * Builds (mangaId, trackerId, remoteId) triples for both manga as a set, so order does not
     * matter.
     */
    private fun rows() = graph.trackRepository.getTracksByMangaIds(listOf(1, 2)).map { listOf(it.mangaId, it.trackerId, it.remoteId) }.toSet()

    /**
     * single throws unless exactly one track of that tracker is stored for the manga.
     */
    private fun stored(mangaId: Long, trackerId: Long) = graph.trackRepository.getTracksByMangaIds(listOf(mangaId)).single { it.trackerId == trackerId }

    @Test
    fun theTypedQueryIsWhatTheSearchSends() {
        signIn()
        queries.forEach { (name, query) ->
            search(1, name, query[1], "Vagabond")
            // Suwayomi gets an empty query, for which it asks for an id or a link. The others get
            // a query that matches nothing.
            activity.screen().type(if (name == "Suwayomi") "" else "zzz")
            activity.screen().press("Search")
            settle { shows(if (name == "Suwayomi") "Enter the manga's id or link on Suwayomi" else "No results") }
            assertFalse(shows("Vagabond"))
        }
        assertEquals(listOf(0, 0, 1), listOf(aniList.entries.size, kitsu.entries.size, shikimori.rates.size))
        // Searching alone must store no track rows.
        assertEquals(emptySet<Any>(), rows())
    }

    @Test
    fun pressingAResultBindsItToTheManga() {
        signIn()
        queries.forEach { (name, query) ->
            listOf("Berserk", "Vagabond").forEachIndexed { index, title ->
                search(index + 1L, name, query[index], title)
                activity.screen().press(title)
                // Binding returns to the sheet's home screen. The exception is Vagabond on
                // Shikimori, where a not-on-your-list message is shown instead.
                settle { navigator.lastItem is TrackInfoDialogHomeScreen || shows("Vagabond is not on your Shikimori list") }
            }
        }
        // Seven rows, not eight. Shikimori binds only Berserk (remote 2), while AniList, Kitsu and
        // Suwayomi bind both manga.
        assertEquals(setOf(listOf(1L, 2L, 30002L), listOf(2L, 2L, 30656L), listOf(1L, 3L, 25L), listOf(2L, 3L, 1136L), listOf(1L, 4L, 2L), listOf(1L, 9L, 2L), listOf(2L, 9L, 1L)), rows())
        assertEquals(listOf(30002, 30656), aniList.entries.values.map { it["mediaId"] })
        assertEquals(listOf("25", "1136"), kitsu.entries.values.map { it["mangaId"] })
        assertEquals(listOf(7001L, 120.0), stored(1, 4).run { listOf(libraryId, lastChapterRead) })
        openSheet(1)
        assertTrue(row("Suwayomi").texts().containsAll(listOf("Berserk", "UNREAD")))
        row("AniList").press("Search")
        // Without typing anything, Search is expected to list Berserk marked as bound.
        activity.screen().press("Search")
        settle { shows("Berserk (bound)") }
    }

    @Test
    fun signingInTakesATokenThatTheServerIssued() {
        // No signIn here. Suwayomi's row never offers Sign in, and the other rows offer no Search
        // until signed in.
        openSheet(1)
        assertTrue(row("Suwayomi").all().none { it.text == "Sign in" })
        (servers - 9L).forEach { (id, server) ->
            val name = trackers.get(id)!!.name
            assertTrue(row(name).all().none { it.text == "Search" })
            row(name).type("not-issued")
            row(name).press("Sign in")
            settle { shows("Invalid token") }
            // A token the server did not issue leaves both the stored token and the tracker's user
            // empty.
            assertEquals("" to "", graph.trackerPreferences.token(id).get() to trackers.get(id)!!.user)
            val token = server.issueToken("reader")
            row(name).type(token)
            row(name).press("Sign in")
            // With an issued token, the row shows the name, the user 'reader' and Search.
            settle { row(name).texts() == listOf(name, "reader", "Search") }
            assertEquals(token, graph.trackerPreferences.token(id).get())
        }
    }

    @Test
    fun openingTheSheetRefreshesTheTracksFromTheirTrackers() {
        signIn()
        bound()
        // Server records are changed behind the app's back, and opening the sheet must pull these
        // changes in.
        aniList.entries[1]!!["status"] = "COMPLETED"
        kitsu.entries["1"]!!["status"] = "COMPLETED"
        shikimori.rates[1 to "2"] = shikimori.rates[1 to "2"]!! + ("status" to "completed")
        suwayomi.chapters.getValue(2).forEach { it["isRead"] = true }
        openSheet(1)
        // The status text sits at index 4 of each row, or at index 3 in Suwayomi's shorter row.
        assertEquals(listOf("COMPLETED", "COMPLETED", "completed", "COMPLETED"), queries.keys.map { row(it).texts()[if (it == "Suwayomi") 3 else 4] })
        // Marking every chapter of Suwayomi manga 2 read gives a lastChapterRead of 3.0.
        assertEquals(3.0, stored(1, 9).lastChapterRead, 0.0)
        // The stored statuses differ by tracker: Shikimori's is expected to be 3, the others 2.
        assertEquals(listOf(2L, 2L, 3L, 2L), listOf(2L, 3L, 4L, 9L).map { stored(1, it).status })
    }

    @Test
    fun aChosenDateIsSentAndStored() {
        signIn()
        bound()
        openSheet(1)
        // Only AniList and Kitsu offer date actions.
        assertEquals(listOf(true, true, false, false), queries.keys.map { row(it).all().any { node -> node.text == "Start date" } })
        val day = Instant.parse("2024-05-01T00:00:00Z")
        listOf("AniList" to 2L, "Kitsu" to 3L).forEach { (name, id) ->
            row(name).press("Finish date")
            activity.screen().type("2024-05-01")
            activity.screen().press("OK")
            // A valid finish date is sent to the tracker and stored in the track.
            settle { stored(1, id).finishDate == day }
            row(name).press("Start date")
            activity.screen().type("2024-13-40")
            activity.screen().press("OK")
            // An impossible date, month 13 and day 40, puts the tracker's failure into
            // trackers.outcome, and its message is shown. No start date is stored.
            settle { trackers.outcome.value[id]?.exceptionOrNull()?.message?.let(::shows) == true }
            assertNull(stored(1, id).startDate)
        }
        // AniList receives the date as separate year, month and day parts, while Kitsu receives it
        // as a single instant string.
        assertEquals(mapOf("year" to 2024, "month" to 5, "day" to 1), aniList.entries[1]!!["completedAt"])
        assertEquals("2024-05-01T00:00:00Z", kitsu.entries["1"]!!["finishedAt"])
    }

    @Test
    fun removingATrackDeletesItsRowAndKitsusEntry() {
        signIn()
        bound(both = true)
        listOf("AniList", "Kitsu", "Shikimori", "Suwayomi").forEach { name ->
            openSheet(1)
            row(name).press("Remove")
            activity.screen().press("Remove")
            settle { navigator.lastItem is TrackInfoDialogHomeScreen }
            assertTrue(row(name).all().none { it.text == "Remove" })
        }
        // Removing Berserk from each tracker leaves only Vagabond's three rows, because Shikimori
        // never bound Vagabond.
        assertEquals(setOf(listOf(2L, 2L, 30656L), listOf(2L, 3L, 1136L), listOf(2L, 9L, 1L)), rows())
        // AniList keeps both of its entries, while Kitsu's Berserk entry is deleted on the server.
        assertEquals(2 to listOf("1136"), aniList.entries.size to kitsu.entries.values.map { it["mangaId"] })
        kitsu.entries.clear()
        openSheet(2)
        row("Kitsu").press("Remove")
        activity.screen().press("Remove")
        // With Kitsu's records gone, removing fails: the error is shown, the remove screen stays
        // and no row is deleted.
        settle { shows("Library entry not found") }
        assertTrue(navigator.lastItem is TrackerRemoveScreen)
        assertEquals(3, rows().size)
    }

    @Test
    fun failuresAreShownTheRowKeptAndOnlyATrackersActionsOffered() {
        signIn()
        bound()
        openSheet(1)
        val offered = listOf("Status", "Chapters", "Score", "Start date", "Finish date", "Remove")
        // Each row offers only its tracker's actions: Shikimori just Remove, and Suwayomi Chapters
        // and Remove.
        assertEquals(listOf(offered, offered, listOf("Remove"), listOf("Chapters", "Remove")), queries.keys.map { name -> offered.filter { it in row(name).texts() } })
        row("AniList").press("Score")
        activity.screen().press("-")
        // One decrease is expected to show 0.0, and that value is sent.
        assertTrue(shows("0.0"))
        activity.screen().press("OK")
        settle { aniList.entries[1]!!["score"] == 0 }
        row("Kitsu").press("Score")
        repeat(21) { activity.screen().press("+") }
        // 21 increases stop at 20.0, and navigator.pop then discards this change.
        assertTrue(shows("20.0"))
        navigator.pop()
        kitsu.entries.clear()
        row("Kitsu").press("Chapters")
        activity.screen().press("+")
        activity.screen().press("OK")
        settle { shows("Library entry not found") }
        // The chapter update fails on the emptied Kitsu server, so the stored count stays at 0.0.
        assertEquals(0.0, stored(1, 3).lastChapterRead, 0.0)
        row("Suwayomi").press("Chapters")
        repeat(4) { activity.screen().press("+") }
        // Four increases stop at 3, the manga's Suwayomi chapter count.
        assertTrue(shows("3"))
        activity.screen().press("OK")
        settle { stored(1, 9).lastChapterRead == 3.0 }
        // All three of the server's chapters end up marked read.
        assertEquals(listOf(true, true, true), suwayomi.chapters.getValue(2).map { it["isRead"] })
        suwayomi.close()
        openSheet(1)
        val down = "Failed to execute GraphQL http network request"
        // Refreshing against the closed Suwayomi server shows the request error in its row.
        assertTrue(down in row("Suwayomi").texts())
        row("AniList").press("Remove")
        // Pressing another row's action clears the shown error.
        assertFalse(shows(down))
    }

    @Test
    fun aTrackersOwnLinkFindsTheMangaByItsDetailsQuery() {
        signIn()
        // Each tracker accepts its own manga link as a query. Suwayomi's link is built from its
        // server URL.
        val links = listOf("https://anilist.co/manga/30656", "https://kitsu.app/manga/1136", "https://shikimori.one/mangas/656", suwayomi.url.replace("graphql", "manga/1"))
        queries.keys.zip(links).forEach { (name, link) -> search(1, name, link, "Vagabond") }
        // An AniList link to an id the server doesn't know gives No results.
        search(1, "AniList", "https://anilist.co/manga/1", "No results")
    }

    @Test
    fun selectorsStoreAndSendTheChosenValueThenPop() {
        signIn()
        bound()
        openSheet(1)
        row("AniList").press("Chapters")
        listOf("-", "+", "+").forEach { activity.screen().press(it) }
        activity.screen().press("OK")
        // OK returns to the sheet before the update is confirmed, so settle below waits for both
        // the stored track and AniList's record.
        assertTrue(navigator.lastItem is TrackInfoDialogHomeScreen)
        row("AniList").press("Score")
        activity.screen().press("+")
        activity.screen().press("OK")
        settle { stored(1, 2).run { lastChapterRead == 2.0 && score == 1.0 } && aniList.entries[1]!!.run { get("progress") == 2 && get("score") == 1 } }

        row("AniList").press("Status")
        activity.screen().press("COMPLETED")
        activity.screen().press("OK")
        assertTrue(navigator.lastItem is TrackInfoDialogHomeScreen)
        // Choosing a status also returns to the sheet, and the status is stored and sent.
        settle { stored(1, 2).status == 2L && aniList.entries[1]!!["status"] == "COMPLETED" }
    }

    @Test
    fun removingADateClearsItAndReturnsToTheSheet() {
        signIn()
        val start = Instant.parse("2024-05-01T00:00:00Z")
        // The track is added and given a start date directly through the manager, bypassing the
        // sheet.
        val track = runBlocking { trackers.update(trackers.get(2)!!.add(Track(0, 1, 2, 30002, "Berserk", null, "", 3.0, 0, 0, 0.0, null, null, false))) { it.copy(startDate = start) }!! }
        openSheet(1)
        row("AniList").press("Start date")
        activity.screen().press("Remove")
        val remover = navigator.lastItem as TrackDateRemoverScreen
        // The remover screen receives the stored track, service id 2 and start = true, meaning the
        // start date.
        assertEquals(listOf(track, 2L, true), listOf(remover.track, remover.serviceId, remover.start))
        activity.screen().press("Remove")
        assertTrue(navigator.lastItem is TrackInfoDialogHomeScreen)
        // Removal clears the stored start date and sends AniList a startedAt with a null year.
        settle { stored(1, 2).startDate == null && (aniList.entries[1]!!["startedAt"] as Map<*, *>)["year"] == null }
    }
}
