// Stand-in for androidx.compose.runtime State / MutableState: reads in a composition subscribe the
// reading restart scope, and a write of a different value invalidates those scopes.
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

internal class SnapshotMutableState<T>(initial: T) : MutableState<T> {
    private val readers = LinkedHashSet<RestartScope>()
    private var stored = initial

    override var value: T
        get() {
            GapComposer.current?.currentScope()?.let { readers.add(it) }
            return stored
        }
        set(v) {
            if (v == stored) return
            stored = v
            readers.forEach { it.invalidate() }
            readers.clear()
        }

    override fun toString() = "MutableState($stored)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)
