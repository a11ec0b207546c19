// Stand-in for Compose runtime's ParcelableSnapshotMutableIntState (mutableIntStateOf) and
// ProduceStateScopeImpl (produceState's scope, writing through to its state).
package androidx.compose.runtime

class ParcelableSnapshotMutableIntState(value: Int) {
    private val state = mutableStateOf(value)

    var intValue: Int
        get() = state.value
        set(value) {
            state.value = value
        }
}

class ProduceStateScopeImpl<T>(state: MutableState<T>) : MutableState<T> by state
