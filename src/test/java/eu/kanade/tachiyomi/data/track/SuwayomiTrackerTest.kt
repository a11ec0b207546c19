/*
 * Runs the app's only EnhancedTracker against a local SuwayomiServer. Refresh reads a manga's
 * title and chapters. Update marks chapters read on the server up to the track's lastChapterRead.
 * The tests read the server's chapter lists to check the isRead and downloaded flags, and the
 * progress it recorded. Each test gets a new server, so the chapter state starts over every time.
 */
package eu.kanade.tachiyomi.data.track

import graphql.server.SuwayomiServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.app.App
import tachiyomi.domain.track.model.Track

@RunWith(RobolectricTestRunner::class)
class SuwayomiTrackerTest {
    private val server = SuwayomiServer()
    private val graph = (RuntimeEnvironment.getApplication() as App).graph
    /**
     * single() fails unless exactly one tracker is an EnhancedTracker.
     */
    private val suwayomi = graph.trackerManager.trackers.filterIsInstance<EnhancedTracker>().single()
        .also { graph.trackerPreferences.endpoint(it.id, "").set(server.url) }
    /**
     * Tracker id 9 and remote manga 1; refresh and update fill in everything else.
     */
    private val track = Track(0, 1, 9, 1, "", null, "", 0.0, 0, 0, 0.0, null, null, false)

    @After fun stop() = server.close()

    @Test
    fun marksTheChaptersUpToTheTrackReadOnTheServer() = runBlocking {
        val read = suwayomi.refresh(track)
        // Manga 1 has 5 chapters with the first already read, so lastChapterRead is 1.0.
        assertEquals(listOf("Vagabond", 5L, 1.0, "READING"), listOf(read.title, read.totalChapters, read.lastChapterRead, suwayomi.statuses[read.status.toInt()]))
        val updated = suwayomi.update(read.copy(lastChapterRead = 3.0))
        assertEquals(listOf(3.0, "READING"), listOf(updated.lastChapterRead, suwayomi.statuses[updated.status.toInt()]))
        // Updating to 3 marks chapters 1 to 3 read and leaves 4 and 5 unread.
        assertEquals(listOf(true, true, true, false, false), server.chapters.getValue(1).map { it["isRead"] })
        // With deleteReadChapters unset, every download is kept.
        assertEquals(listOf(true, true, true, true, true), server.chapters.getValue(1).map { it["downloaded"] })
        // The server records one progress value, 1.
        assertEquals(listOf<Any?>(1), server.progressSent)
        assertEquals(listOf("Berserk", 3L, 0.0), suwayomi.refresh(track.copy(remoteId = 2)).run { listOf(title, totalChapters, lastChapterRead) })
        // An unknown id fails, and the message names the id.
        assertTrue(assertThrows(Exception::class.java) { runBlocking { suwayomi.refresh(track.copy(remoteId = 42)) } }.message!!.contains("No manga with id 42"))
    }

    @Test
    fun deletesTheDownloadsOfChaptersItMarksReadWhenSetTo() = runBlocking {
        // The setting is stored per tracker, here for id 9.
        graph.trackerPreferences.deleteReadChapters(9).set(true)
        val done = suwayomi.update(track.copy(lastChapterRead = 5.0))
        // Reading all 5 chapters turns the status into COMPLETED.
        assertEquals(listOf(5.0, "COMPLETED"), listOf(done.lastChapterRead, suwayomi.statuses[done.status.toInt()]))
        // Chapters 2 to 5 lose their downloads. Chapter 1 was already read, so this update did not
        // mark it and its download is kept.
        assertEquals(listOf(true, false, false, false, false), server.chapters.getValue(1).map { it["downloaded"] })
    }
}
