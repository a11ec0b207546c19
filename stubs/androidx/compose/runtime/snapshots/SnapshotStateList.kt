// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList: a list held in state, so that a
// write recomposes the scopes that read it.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.mutableStateOf

class SnapshotStateList<T>(items: List<T>) {
    private val state = mutableStateOf(items)

    operator fun get(index: Int): T = state.value[index]

    operator fun set(index: Int, value: T) {
        state.value = state.value.toMutableList().also { it[index] = value }
    }
}
