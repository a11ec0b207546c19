package eu.kanade.tachiyomi.ui.updates

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import priverix.app.di.AppGraph
import tachiyomi.domain.updates.model.UpdatesWithRelations

/** The updates screen's model: the recent chapters, their selection and download progress. */
class UpdatesViewModel(val graph: AppGraph) : ViewModel() {
    val appScope = graph.appScope
    val items = mutableStateOf(graph.updatesRepository.getRecentUpdates(Long.MAX_VALUE))
    val selection = mutableStateOf(emptySet<UpdatesWithRelations>())
    val dialog = mutableStateOf<`UpdatesViewModel$Dialog$DeleteConfirmation`?>(null)

    /** Download progress in percent, by chapter id. */
    val downloadProgress: MutableMap<Long, Int> = HashMap()

    fun toggleAllSelection(selected: Boolean) {
        selection.value = if (selected) items.value.toSet() else emptySet()
    }
}
