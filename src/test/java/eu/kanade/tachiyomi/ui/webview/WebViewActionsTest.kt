/*
 * Seeds three sources, two with a base url and Stub with none, plus manga One from source 2 and
 * manga Two from Stub, then opens Browse source. WebView actions push a WebViewScreen. web reads
 * that screen from the navigator, and loaded reads the last url loaded into the rendered WebView
 * through its Robolectric shadow.
 */
package eu.kanade.tachiyomi.ui.webview

import android.webkit.WebView
import androidx.lifecycle.viewmodel.MutableCreationExtras
import eu.kanade.tachiyomi.source.online.HttpSource
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import eu.kanade.tachiyomi.ui.more.ScreenViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import priverix.testing.find
import priverix.testing.graph
import priverix.testing.mangaRow
import priverix.testing.open
import priverix.testing.press
import priverix.testing.sql
import priverix.testing.texts

/** The WebView actions of the manga and browse-source screens, for sources whose rows have a base url or none. */
@RunWith(RobolectricTestRunner::class)
class WebViewActionsTest {
    private fun start(): MainActivity {
        sql(
            "INSERT INTO sources VALUES (1, 'en', 'Site', 'https://site.test'), (2, 'en', 'Web', 'https://web.test'), (3, 'en', 'Stub', NULL)",
            mangaRow(1, 2, "One"),
            mangaRow(2, 3, "Two"),
        )
        return open("Browse source")
    }

    private val MainActivity.web get() = navigator.lastItem as WebViewScreen
    private val MainActivity.loaded get() = shadowOf(screen().find("WebView").props["view"] as WebView).lastLoadedUrl

    @Test
    fun theMangaScreenOpensThePageOfAMangaOfAWebSourceOnly() {
        val activity = start()
        activity.navigator.push(MangaScreen(2, false))
        activity.screen().press("Open in WebView")
        // Open in WebView for manga 2, whose source has a NULL base url, must push nothing:
        // MangaScreen stays on top.
        assertEquals(2L, (activity.navigator.lastItem as MangaScreen).mangaId)
        activity.navigator.push(MangaScreen(1, false))
        activity.screen().press("Open in WebView")
        // The url is the source's base url followed by the manga's '/1' path, and the screen
        // carries the manga's title and source id.
        assertEquals(listOf("https://web.test/1", "One", 2L), listOf(activity.loaded, activity.web.title, activity.web.sourceId))
        // Builds the model for the open WebViewScreen with id 18 to check that its sourceId
        // resolves through sourceManager to the HttpSource whose base url was loaded.
        val model = ScreenViewModelFactory(graph.viewModelFactory, activity.web, 18)
            .create(WebViewViewModel::class, MutableCreationExtras()) as WebViewViewModel
        assertEquals("https://web.test", (model.sourceManager.get(model.sourceId!!) as HttpSource).baseUrl)
    }

    @Test
    fun theBrowseScreenOfAWebSourceWithNothingStoredOpensItsSite() {
        val activity = start()
        // Source 1 has nothing stored, so the browse screen shows its not-fetched text. The
        // WebView action then opens the bare base url, titled with the source's name.
        assertTrue("https://site.test is not fetched" in activity.screen().texts())
        activity.screen().press("WebView")
        assertEquals(listOf("https://site.test", "Site", 1L), listOf(activity.loaded, activity.web.title, activity.web.sourceId))
    }
}
