// Stand-in for material3's TextButton (source form): a pressable node holding its content.
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

fun TextButton(onClick: () -> Unit, enabled: Boolean = true, content: () -> Unit) {
    val node = Node("TextButton")
    node.props["enabled"] = enabled
    if (enabled) node.onClick = onClick
    GapComposer.current!!.emit(node, content)
}
