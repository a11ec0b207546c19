package priverix.app

import android.os.Looper
import eu.kanade.tachiyomi.data.track.TrackerAction
import eu.kanade.tachiyomi.ui.main.MainActivity
import graphql.server.AniListServer
import graphql.server.KitsuServer
import graphql.server.ShikimoriServer
import graphql.server.SuwayomiServer
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import release.server.ReleaseServer

/**
 * The README's start command: starts the trackers' stand-in servers on loopback with each tracker's
 * endpoint setting pointed at its own, and the release stand-in server with the app update's settings taken
 * from its release (the app's own resource apk), launches MainActivity, opens -Dscreen=<name> if given, prints the screen.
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
        val release = ReleaseServer("2.0", "## Fixes\n- The web view *loads* the page\n### To update\n1. Download\n2. Install", File("target/resources.ap_").readBytes())
        graph.basePreferences.run {
            updateVersionName.set(release.version)
            updateChangelog.set(release.changelog)
            updateReleaseLink.set(release.releaseLink)
            updateDownloadLink.set(release.downloadLink)
        }
        println("Release ${release.version} at ${release.releaseLink}")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        System.getProperty("screen")?.takeIf { it.isNotBlank() }?.let { activity.open(it) }
        activity.screen().also { shadowOf(Looper.getMainLooper()).idle() }
        val screen = activity.screen()
        println(screen.dump())
        assertTrue(screen.all().any { it.text != null })
        servers.values.forEach { it.close() }
        release.close()
    }
}
