/*
 * Runs the app's tracker with id 3 against a local KitsuServer whose URL is set as the tracker's
 * endpoint first. The single test goes through search, add, update and delete for one user, then
 * checks that another user's token cannot delete that entry. The server's error messages come back
 * as IllegalStateException.
 */
package eu.kanade.tachiyomi.data.track

import graphql.server.KitsuServer
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.app.App
import tachiyomi.domain.track.model.Track

@RunWith(RobolectricTestRunner::class)
class KitsuTrackerTest {
    private val server = KitsuServer()
    private val graph = (RuntimeEnvironment.getApplication() as App).graph
    private val kitsu = graph.trackerManager.get(3)!!.also { graph.trackerPreferences.endpoint(3, "").set(server.url) }

    @After fun stop() = server.close()

    @Test
    fun searchesAddsUpdatesAndDeletesALibraryEntry() = runBlocking {
        assertEquals("reader", kitsu.login(server.issueToken("reader")))
        val found = kitsu.search("vaga").single()
        assertEquals(listOf(1136L, "Vagabond", "https://kitsu.app/manga/vagabond", "Takehiko Inoue"), listOf(found.remoteId, found.title, found.trackingUrl, found.authors.single()))
        // Searching by the tracking URL returns the same result as searching by title.
        assertEquals(found, kitsu.search(found.trackingUrl).single())
        val planned = Track(0, 1, 3, 1136, found.title, null, found.trackingUrl, 0.0, 0, kitsu.statuses.indexOf("PLANNED").toLong(), 0.0, null, null, false)
        val added = kitsu.add(planned)
        // The new entry gets libraryId 1 and the media's 327 chapters.
        assertEquals(listOf(1L, "PLANNED", 327L), listOf(added.libraryId, kitsu.statuses[added.status.toInt()], added.totalChapters))
        // Adding the same media again is rejected, and the server's message becomes the exception
        // text.
        assertEquals("Media has already been taken", assertThrows(IllegalStateException::class.java) { runBlocking { kitsu.add(planned) } }.message)
        val start = Instant.parse("2024-05-01T00:00:00Z")
        // Status 0 is CURRENT; the score of 16.0 is stored as given.
        val updated = kitsu.update(added.copy(lastChapterRead = 12.0, status = 0, score = 16.0, startDate = start))
        assertEquals(listOf(12.0, "CURRENT", 16.0, start), listOf(updated.lastChapterRead, kitsu.statuses[updated.status.toInt()], updated.score, updated.startDate))
        kitsu.delete(updated)
        assertEquals(0, server.entries.size)
        // Deleting an entry that is already gone fails with the server's message.
        assertEquals("Library entry not found", assertThrows(IllegalStateException::class.java) { runBlocking { kitsu.delete(updated) } }.message)
        val kept = kitsu.add(planned)
        kitsu.login(server.issueToken("other"))
        // The entry belongs to "reader", so "other" can't delete it even though it exists.
        assertEquals("Library entry not found", assertThrows(IllegalStateException::class.java) { runBlocking { kitsu.delete(kept) } }.message)
        kitsu.add(planned)
        // The second user's add is stored apart from the first user's, giving userIds 1 and 2.
        assertEquals(listOf(1, 2), server.entries.values.map { it["userId"] })
    }
}
