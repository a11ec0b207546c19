package eu.kanade.domain.track.model

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

/** The grid's header offering to search [query] in every source. */
fun LazyGridIntervalContent.globalSearchItem(query: String?, onClick: () -> Unit) {
    items(1, { "global_search" }) { _, _, composer, _ ->
        (composer as GapComposer).emit(Node("GlobalSearchItem", query).also { it.onClick = onClick })
    }
}
