// Stand-in for material3's Checkbox in the lowered form the app's Java calls (as TabKt.Checkbox).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier

/** A checkbox; with onCheckedChange null it only shows the state and the row around it takes the press. */
fun Checkbox(checked: Boolean, onCheckedChange: Function1<Boolean, Any?>?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer, changed: Int, default: Int) {
    val node = Node("Checkbox")
    modifier?.applyTo(node)
    node.props["checked"] = checked
    // Bit 3 of the default mask: enabled was not given, so it is true.
    if (enabled || (default and 8) != 0) {
        if (onCheckedChange != null) node.onClick = { onCheckedChange(!checked) }
    } else {
        node.props["enabled"] = false
    }
    (composer as GapComposer).emit(node)
}
