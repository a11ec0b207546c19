// Stand-in for androidx.compose.foundation's clickable modifiers: the node they reach is pressable.
package androidx.compose.foundation

import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier

fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit): Modifier = combinedClickable(enabled, null, onClick)

/**
 * Only stores the lambdas on the node; Compose's version handles pointer input.
 */
fun Modifier.combinedClickable(enabled: Boolean = true, onLongClick: (() -> Unit)? = null, onClick: () -> Unit): Modifier =
    then(object : Modifier {
        override fun applyTo(node: Node) {
            if (!enabled) return
            node.onClick = onClick
            node.onLongClick = onLongClick
        }
    })
