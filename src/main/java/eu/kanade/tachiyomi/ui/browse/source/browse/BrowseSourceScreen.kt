package eu.kanade.tachiyomi.ui.browse.source.browse

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen

/** The manga of the source [sourceId], for [listingQuery] (or its popular listing). */
class BrowseSourceScreen(@JvmField val sourceId: Long, @JvmField val listingQuery: String?) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<BrowseSourceViewModel>(composer, 6)
        Text(listingQuery.orEmpty())
    }
}
