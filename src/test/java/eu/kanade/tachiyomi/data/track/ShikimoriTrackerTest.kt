/*
 * Runs the app's tracker with id 4 against a local ShikimoriServer reached through the endpoint
 * preference. The test searches, reads the signed-in user's rate for a title, checks that updating
 * is refused, and checks that another user has no rate.
 */
package eu.kanade.tachiyomi.data.track

import graphql.server.ShikimoriServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.app.App
import tachiyomi.domain.track.model.Track

@RunWith(RobolectricTestRunner::class)
class ShikimoriTrackerTest {
    private val server = ShikimoriServer()
    private val graph = (RuntimeEnvironment.getApplication() as App).graph
    private val shikimori = graph.trackerManager.get(4)!!.also { graph.trackerPreferences.endpoint(4, "").set(server.url) }

    @After fun stop() = server.close()

    @Test
    fun searchesSignsInAndReadsTheUsersRate() = runBlocking {
        assertEquals("reader", shikimori.login(server.issueToken("reader")))
        val found = shikimori.search("vaga").single()
        // Publishing status and start date come back as the server's strings.
        assertEquals(listOf(656L, "Vagabond", "paused", "1998-09-03"), listOf(found.remoteId, found.title, found.publishingStatus, found.startDate))
        // Only remote id 2 matters; refresh fills the other fields from the user's rate.
        val track = Track(0, 1, 4, 2, "", null, "", 0.0, 0, 0, 0.0, null, null, false)
        val rate = shikimori.refresh(track)
        // The rate supplies libraryId 7001, 120 chapters read, a score of 9 and 380 chapters in
        // total.
        assertEquals(listOf(7001L, 120.0, "watching", 9.0, 380L), listOf(rate.libraryId, rate.lastChapterRead, shikimori.statuses[rate.status.toInt()], rate.score, rate.totalChapters))
        // This tracker refuses updates with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException::class.java) { runBlocking { shikimori.update(rate) } }
        shikimori.login(server.issueToken("other"))
        // After signing in as "other", find returns null because that user has no rate.
        assertNull(shikimori.find(track))
        Unit
    }
}
