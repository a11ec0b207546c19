package eu.kanade.tachiyomi.ui.browse.source.globalsearch

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen

/** Searches all sources for [searchQuery], or only those of the extension [extensionFilter]. */
class GlobalSearchScreen(
    @JvmField val searchQuery: String = "",
    @JvmField val extensionFilter: String? = null,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val model = assistedMetroViewModel<GlobalSearchViewModel>(composer, 7)
        Text(model.state.value.searchQuery.orEmpty())
    }
}
