package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.runtime.Node
import eu.kanade.tachiyomi.ui.main.MainActivity
import graphql.server.AniListServer
import graphql.server.KitsuServer
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import priverix.testing.graphWith
import priverix.testing.mangaRow
import priverix.testing.settle
import tachiyomi.domain.track.model.Track

@RunWith(RobolectricTestRunner::class)
class TrackingScreensTest {
    private val aniList = AniListServer()
    private val kitsu = KitsuServer()
    private val graph = graphWith(mangaRow(1, 9, "Berserk"))
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val navigator = activity.navigator

    @After fun stop() {
        aniList.close()
        kitsu.close()
    }

    private fun Node.press(label: String) = all().first { n -> n.onClick != null && n.all().any { it.text == label } }.onClick!!()

    /** A Berserk track on AniList (reading, 3 chapters, started 2024-05-01), stored; its sheet opened from the manga screen. */
    private fun openSheet(): Track {
        graph.trackerPreferences.endpoint(2, "").set(aniList.url)
        graph.trackerPreferences.endpoint(graph.trackerManager.trackers[1].id, "").set(kitsu.url)
        val start = Instant.parse("2024-05-01T00:00:00Z")
        val aniListTracker = graph.trackerManager.get(2)!!
        val track = runBlocking { aniListTracker.login(aniList.issueToken("reader")); aniListTracker.add(Track(0, 1, 2, 30002, "Berserk", null, "", 3.0, 0, 0, 0.0, null, null, false)).let { aniListTracker.update(it.copy(startDate = start)) } }
        val stored = track.copy(id = graph.trackRepository.upsert(track))
        navigator.push(MangaScreen(1, false))
        activity.screen().press("Tracking")
        return stored
    }

    private fun stored() = graph.trackRepository.getTracksByMangaIds(listOf(1)).single()

    @Test
    fun selectorsStoreAndSendTheChosenValueThenPop() {
        openSheet()
        activity.screen().press("Chapters")
        repeat(2) { activity.screen().press("+") }
        activity.screen().press("OK")
        assertTrue(navigator.lastItem is TrackInfoDialogHomeScreen)
        settle { stored().lastChapterRead == 5.0 && aniList.entries[1]!!["progress"] == 5 }

        activity.screen().press("Score")
        activity.screen().press("+")
        activity.screen().press("OK")
        settle { stored().score == 1.0 && aniList.entries[1]!!["score"] == 1 }

        activity.screen().press("Status")
        activity.screen().press("COMPLETED")
        activity.screen().press("OK")
        assertTrue(navigator.lastItem is TrackInfoDialogHomeScreen)
        settle { graph.trackerManager.get(2)!!.statuses[stored().status.toInt()] == "COMPLETED" && aniList.entries[1]!!["status"] == "COMPLETED" }
    }

    @Test
    fun removingADateClearsItAndReturnsToTheSheet() {
        val track = openSheet()
        activity.screen().press("Start date")
        activity.screen().press("Remove")
        val remover = navigator.lastItem as TrackDateRemoverScreen
        assertEquals(listOf(track, 2L, true), listOf(remover.track, remover.serviceId, remover.start))
        activity.screen().press("Remove")
        assertTrue(navigator.lastItem is TrackInfoDialogHomeScreen)
        settle { stored().startDate == null && (aniList.entries[1]!!["startedAt"] as Map<*, *>)["year"] == null }
        assertNull(runBlocking { graph.trackerManager.get(2)!!.refresh(track) }.startDate)
    }

    @Test
    fun searchingATrackerShowsItsResults() {
        openSheet()
        activity.screen().press("Search")
        val screen = navigator.lastItem as TrackerSearchScreen
        assertEquals(graph.trackerManager.trackers[1].id, screen.serviceId)
        activity.screen().press("Search")
        settle { activity.screen().all().any { it.text == "Berserk" && it.type == "Text" } && activity.screen().all().count { it.type == "Text" } > 2 }
    }
}
