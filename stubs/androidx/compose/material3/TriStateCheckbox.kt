// Stand-in for material3's TriStateCheckbox and ModalBottomSheet (source form) and ui.state's
// ToggleableState.
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.state.ToggleableState

/**
 * Lacks Compose's enabled parameter.
 */
fun TriStateCheckbox(state: ToggleableState, onClick: (() -> Unit)?) {
    GapComposer.current!!.emit(Node("TriStateCheckbox").also { it.props["state"] = state; it.onClick = onClick })
}

/**
 * Content gets no ColumnScope, unlike Compose.
 */
fun ModalBottomSheet(onDismissRequest: () -> Unit, content: () -> Unit) {
    GapComposer.current!!.emit(Node("ModalBottomSheet").also { it.props["onDismissRequest"] = onDismissRequest }, content)
}
