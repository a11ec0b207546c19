package eu.kanade.tachiyomi.ui.manga

import androidx.lifecycle.ViewModel
import eu.kanade.tachiyomi.source.Source
import kotlinx.coroutines.CoroutineScope

/** The manga screen's model: its loaded state, dialog, chapter selection and download progress. */
class MangaViewModel(
    val appScope: CoroutineScope,
) : ViewModel() {
    var successState: `MangaViewModel$State$Success`? = null
    var dialog: `MangaViewModel$Dialog`? = null

    val source: Source? get() = successState?.source

    /** Download progress in percent, by chapter id. */
    val downloadProgress: MutableMap<Long, Int> = HashMap()

    fun toggleAllSelection(selected: Boolean) {
        TODO("issue 11: chapter selection")
    }

    fun dismissDialog() {
        dialog = null
    }
}
