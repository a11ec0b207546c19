package priverix.app

import android.os.Looper
import eu.kanade.tachiyomi.data.track.TrackerAction
import eu.kanade.tachiyomi.ui.main.MainActivity
import graphql.server.AniListServer
import graphql.server.KitsuServer
import graphql.server.ShikimoriServer
import graphql.server.SuwayomiServer
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: starts the trackers' stand-in servers on loopback with each tracker's
 * endpoint setting pointed at its own, launches MainActivity, opens -Dscreen=<name> if given, prints the screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val graph = (RuntimeEnvironment.getApplication() as App).graph
        val servers = mapOf(2L to AniListServer(), 3L to KitsuServer(), 4L to ShikimoriServer(), 9L to SuwayomiServer())
        servers.forEach { (id, server) ->
            graph.trackerPreferences.endpoint(id, "").set(server.url)
            val tracker = graph.trackerManager.get(id)!!
            println("${tracker.name} at ${server.url}" + if (TrackerAction.LOGIN in tracker.actions) ", sign-in token of the user reader: ${server.issueToken("reader")}" else "")
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        System.getProperty("screen")?.takeIf { it.isNotBlank() }?.let { activity.open(it) }
        activity.screen().also { shadowOf(Looper.getMainLooper()).idle() }
        val screen = activity.screen()
        println(screen.dump())
        assertTrue(screen.all().any { it.text != null })
        servers.values.forEach { it.close() }
    }
}
