// Stand-in for androidx.paging.compose.LazyPagingItems: the loaded items and the load state, held in Compose state.
package androidx.paging.compose

import androidx.compose.runtime.mutableStateOf
import androidx.paging.CombinedLoadStates

class LazyPagingItems<T>(loadState: CombinedLoadStates, private val items: List<T> = emptyList()) {
    private val state = mutableStateOf(loadState)

    var loadState: CombinedLoadStates
        get() = state.value
        set(value) {
            state.value = value
        }

    val itemCount: Int get() = items.size

    operator fun get(index: Int): T? = items[index]
}
