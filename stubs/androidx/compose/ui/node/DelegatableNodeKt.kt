// Stand-in holder for androidx.compose.ui.node's requireOwner: the view that owns a node.
package androidx.compose.ui.node

import androidx.compose.ui.focus.FocusTargetNode

object DelegatableNodeKt {
    @JvmStatic
    fun requireOwner(node: FocusTargetNode): Any = node.owner
}
