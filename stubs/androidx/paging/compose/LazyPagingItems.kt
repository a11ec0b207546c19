// Stand-in for androidx.paging.compose.LazyPagingItems: the load state, held in Compose state.
package androidx.paging.compose

import androidx.compose.runtime.mutableStateOf
import androidx.paging.CombinedLoadStates

class LazyPagingItems<T>(loadState: CombinedLoadStates) {
    private val state = mutableStateOf(loadState)

    var loadState: CombinedLoadStates
        get() = state.value
        set(value) {
            state.value = value
        }
}
