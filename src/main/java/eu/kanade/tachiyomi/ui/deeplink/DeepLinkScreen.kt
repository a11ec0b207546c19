package eu.kanade.tachiyomi.ui.deeplink

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen

/** Opens what a link into the app names ([query]). */
class DeepLinkScreen(@JvmField val query: String) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<DeepLinkViewModel>(composer, 8)
        Text(query)
    }
}
