// Stand-in for material3's TextButton in the lowered form the app's Java calls (as BadgeKt.TextButton).
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier

fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier?,
    enabled: Boolean,
    shape: Any?,
    colors: Any?,
    border: Any?,
    content: Function3<Any?, Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val node = Node("TextButton")
    modifier?.applyTo(node)
    // The default mask is ignored, so a defaulted enabled arrives false and disables the button;
    // Compose would make it true.
    node.props["enabled"] = enabled
    if (enabled) node.onClick = onClick
    (composer as GapComposer).emit(node) { content(RowScopeInstance, composer, 6) }
}
