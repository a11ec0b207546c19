package eu.kanade.tachiyomi.ui.webview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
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
    }
}
