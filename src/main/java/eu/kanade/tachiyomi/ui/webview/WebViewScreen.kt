/*
 * Shows a page: its title, or the url when there is none, then the url and a web view. The view is
 * created and told to load inside remember, so recompositions reuse it without reloading, and it
 * enters the tree as a Node holding it under "view".
 */
package eu.kanade.tachiyomi.ui.webview

import android.webkit.WebView
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import eu.kanade.presentation.util.Screen

/** Shows [url] in a web view, titled [title]; [sourceId] names the source whose cookies it uses. */
class WebViewScreen(
    @JvmField val url: String,
    @JvmField val title: String?,
    @JvmField val sourceId: Long?,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<WebViewViewModel>(composer, 18)
        Text(title ?: url)
        Text(url)
        val view = remember { WebView(LocalContext.current).also { it.loadUrl(url) } }
        GapComposer.current!!.emit(Node("WebView").also { it.props["view"] = view })
    }
}
