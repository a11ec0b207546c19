/*
 * Runs the app's tracker with id 2 against a local AniListServer. The server's URL is written to
 * the tracker's endpoint preference before any call is made. The tests sign in with tokens the
 * server issues, then search for, add and update an entry. They then read the server's stored
 * entries to check what was saved and for which user. The suspend calls run inside runBlocking,
 * and the server is closed after each test.
 */
package eu.kanade.tachiyomi.data.track

import graphql.server.AniListServer
import kotlin.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.app.App
import tachiyomi.domain.track.model.Track

@RunWith(RobolectricTestRunner::class)
class AniListTrackerTest {
    private val server = AniListServer()
    private val graph = (RuntimeEnvironment.getApplication() as App).graph
    /**
     * The endpoint is set while the field is being made, so every request goes to this test's
     * server.
     */
    private val aniList = graph.trackerManager.get(2)!!.also { graph.trackerPreferences.endpoint(2, "").set(server.url) }

    @After fun stop() = server.close()

    @Test
    fun searchesSignsInAddsAndUpdatesAnEntry() = runBlocking {
        assertEquals("reader", aniList.login(server.issueToken("reader")))
        // The mixed-case query still finds exactly one result.
        val found = aniList.search("berSERK").single()
        assertEquals(listOf(30002L, "Berserk", 380L, "RELEASING", listOf("Kentarou Miura")), listOf(found.remoteId, found.title, found.totalChapters, found.publishingStatus, found.authors))
        // The status is stored as an index into the tracker's statuses list.
        val planned = Track(0, 1, 2, found.remoteId, found.title, null, found.trackingUrl, 3.0, 0, aniList.statuses.indexOf("PLANNING").toLong(), 0.0, null, null, false)
        val added = aniList.add(planned)
        // The server gives the new entry libraryId 1 and fills in 380 chapters from the media.
        assertEquals(listOf(1L, 3.0, "PLANNING", 380L), listOf(added.libraryId, added.lastChapterRead, aniList.statuses[added.status.toInt()], added.totalChapters))
        val start = Instant.parse("2024-05-01T00:00:00Z")
        // Status 0 is CURRENT in the statuses list; finishDate was never set, so it stays null.
        val updated = aniList.update(added.copy(lastChapterRead = 40.0, status = 0, score = 85.0, startDate = start, private = true))
        assertEquals(listOf(40.0, "CURRENT", 85.0, start, null, true), listOf(updated.lastChapterRead, aniList.statuses[updated.status.toInt()], updated.score, updated.startDate, updated.finishDate, updated.private))
        // The update changed the stored entry and did not add a second one.
        assertEquals(1, server.entries.size)
    }

    @Test
    fun keepsEachUsersEntriesApart() = runBlocking {
        aniList.login(server.issueToken("reader"))
        val berserk = Track(0, 1, 2, 30002, "Berserk", null, "", 3.0, 0, 0, 0.0, null, null, false)
        aniList.add(berserk)
        assertEquals("other", aniList.login(server.issueToken("other")))
        // After the second user signs in, the first user's entry can't be found.
        assertNull(aniList.find(berserk))
        assertEquals(7.0, aniList.add(berserk.copy(lastChapterRead = 7.0)).lastChapterRead, 0.0)
        // Each stored entry keeps its own userId and progress: user 1 at 3, user 2 at 7.
        assertEquals(listOf(1 to 3, 2 to 7), server.entries.values.map { it["userId"] to it["progress"] })
    }
}
