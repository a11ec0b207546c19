// Stand-in for material3's AlertDialog (source form): a dialog node with its title, text and buttons.
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: () -> Unit,
    dismissButton: (() -> Unit)? = null,
    title: (() -> Unit)? = null,
    text: (() -> Unit)? = null,
) {
    val node = Node("AlertDialog")
    node.props["onDismissRequest"] = onDismissRequest
    GapComposer.current!!.emit(node) {
        title?.invoke()
        text?.invoke()
        dismissButton?.invoke()
        confirmButton()
    }
}
