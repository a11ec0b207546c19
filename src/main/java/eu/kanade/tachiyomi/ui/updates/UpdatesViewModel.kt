package eu.kanade.tachiyomi.ui.updates

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/** The updates screen's model: selection and download progress of the recent chapters. */
class UpdatesViewModel(
    val appScope: CoroutineScope,
) : ViewModel() {
    /** Download progress in percent, by chapter id. */
    val downloadProgress: MutableMap<Long, Int> = HashMap()

    fun toggleAllSelection(selected: Boolean) {
        TODO("issue 11: update selection")
    }
}
