/*
 * Serves an update file from a local HTTP server on a system-chosen port and drives the app-update
 * screen of MainActivity. It covers the version and changelog, the release link, downloading,
 * installing and retrying. open writes the update preferences before building the activity, so the
 * screen reads them when it opens. The server counts every request it handles, so tests can check
 * how many downloads reached it, and it is stopped after each test.
 */
package eu.kanade.tachiyomi.ui.more

import android.content.Intent
import android.net.Uri
import com.sun.net.httpserver.HttpServer
import eu.kanade.tachiyomi.ui.main.MainActivity
import java.io.File
import java.io.FileNotFoundException
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import priverix.testing.find
import priverix.testing.graphWith
import priverix.testing.settle
import priverix.testing.texts

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private val graph = graphWith()
    private val requests = AtomicInteger()
    /**
     * Port 0 lets the system pick a free port, which is read back through server.address.port.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/update.apk") { exchange ->
            requests.incrementAndGet()
            // The exact 3-byte body length is declared before the bytes are written.
            exchange.sendResponseHeaders(200, 3)
            exchange.responseBody.use { it.write(byteArrayOf(1, 2, 3)) }
        }
        start()
    }

    @After
    fun stop() = server.stop(0)

    private fun open(apk: String, changelog: String = ""): MainActivity {
        graph.basePreferences.updateVersionName.set("2.0")
        graph.basePreferences.updateChangelog.set(changelog)
        graph.basePreferences.updateReleaseLink.set("https://release.test/2.0")
        graph.basePreferences.updateDownloadLink.set("http://127.0.0.1:${server.address.port}/$apk")
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { open("App update") }
    }

    private fun MainActivity.press(label: String) = screen().find("TextButton", label).onClick!!()

    @Test
    fun theSetVersionAndChangelogShowAsMarkdownAndAnEmptyOneAsNothing() {
        val activity = open("update.apk", "## Fixes\n- Back *key*\n* `file_name`, 2 * 3\n### Notes\nSteps:\n1. first step\n2. second step")
        val shown = activity.screen().all().filter { it.type == "Text" }.take(8).toList()
        // Eight texts are expected. Headings lose their markers, list items get a bullet or keep
        // their number, and emphasis and code marks are stripped. The lone '*' in '2 * 3' stays.
        assertEquals(listOf("2.0", "Fixes", "• Back key", "• file_name, 2 * 3", "Notes", "Steps:", "1. first step", "2. second step"), shown.map { it.text })
        // Only the two headings carry a style.
        assertEquals(listOf(false, true, false, false, true, false, false, false), shown.map { it.props["style"] != null })
        activity.navigator.push(NewUpdateScreen("", "", "", ""))
        // With every value empty, the screen shows an empty version and no changelog text before
        // the release button.
        assertEquals(listOf("", "Open the release page"), activity.screen().texts().take(2))
    }

    @Test
    fun theReleasePageOpensInTheBrowser() {
        val activity = open("update.apk")
        activity.press("Open the release page")
        val intent = shadowOf(activity).nextStartedActivity
        // The release page opens as a VIEW intent on the release link.
        assertEquals(listOf(Intent.ACTION_VIEW, "https://release.test/2.0"), listOf(intent.action, intent.dataString))
    }

    @Test
    fun theUpdateIsDownloadedOnceThenInstalled() {
        val activity = open("update.apk")
        val download = activity.screen().find("TextButton", "Download").onClick!!
        download()
        // The same onClick is called twice before the first download finishes, yet the server sees
        // only one request.
        download()
        settle { "Install" in activity.screen().texts() }
        assertEquals(1, requests.get())
        // The file is saved in the external cache directory under the URL's file name.
        assertEquals(listOf<Byte>(1, 2, 3), File(graph.context.externalCacheDir, "update.apk").readBytes().toList())
        activity.press("Install")
        val intent = shadowOf(graph.context as android.app.Application).nextStartedActivity
        // Install starts a VIEW intent for the package-archive type from the application context,
        // and its flags are checked exactly.
        assertEquals(listOf(Intent.ACTION_VIEW, "application/vnd.android.package-archive", 0x10000001), listOf(intent.action, intent.type, intent.flags))
        val resolver = graph.context.contentResolver
        assertEquals(listOf<Byte>(1, 2, 3), resolver.openInputStream(intent.data!!)!!.use { it.readBytes() }.toList())
        // The intent's content URI serves the downloaded bytes, while a URI naming a file that was
        // never written throws FileNotFoundException.
        assertThrows(FileNotFoundException::class.java) { resolver.openInputStream(Uri.parse(intent.dataString!!.replace("update", "missing"))) }
    }

    @Test
    fun aFailedDownloadCanBeRetried() {
        val activity = open("missing.apk")
        activity.press("Download")
        // No context serves missing.apk yet, so the download fails and Retry is offered.
        settle { "Retry" in activity.screen().texts() }
        // A length of -1 sends the headers with no body, and this empty response still counts as a
        // finished download.
        server.createContext("/missing.apk") { exchange -> requests.incrementAndGet(); exchange.sendResponseHeaders(200, -1); exchange.close() }
        activity.press("Retry")
        settle { "Install" in activity.screen().texts() }
        // requests counts only the retried download, because the failed request never reached a
        // counting handler.
        assertEquals(1, requests.get())
    }
}
