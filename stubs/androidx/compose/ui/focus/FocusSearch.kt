// Stand-in for androidx.compose.ui's focus search: focus target nodes (bounds, children, owner), the
// owner view with its focus owner, and the two-dimensional search among a node's children.
package androidx.compose.ui.focus

import androidx.compose.material3.`SliderKt$$ExternalSyntheticLambda0`
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView

class FocusTargetNode(val owner: AndroidComposeView, val bounds: Rect, val children: List<FocusTargetNode> = emptyList())

class FocusOwner {
    var activeFocusTargetNode: FocusTargetNode? = null
}

object TwoDimensionalFocusSearchKt {
    /**
     * The child of [node] nearest beyond [focusedRect] in [direction] (FocusDirection Left 3, Right 4,
     * Up 5, Down 6) goes to [onFound], whose answer is returned; false when no child lies that way.
     */
    @JvmStatic
    fun searchChildren_4C6V_qg(direction: Int, onFound: `SliderKt$$ExternalSyntheticLambda0`, node: FocusTargetNode, focusedRect: Rect): Boolean {
        fun gap(r: Rect) = when (direction) {
            3 -> focusedRect.left - r.right
            4 -> r.left - focusedRect.right
            5 -> focusedRect.top - r.bottom
            else -> r.top - focusedRect.bottom
        }
        return node.children.filter { gap(it.bounds) >= 0 }.minByOrNull { gap(it.bounds) }?.let(onFound::invoke) ?: false
    }
}
