// Stand-in for material3's Surface (source form): a node with its shape, colour and border, holding its content.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun Surface(modifier: Modifier = Modifier, shape: Shape? = null, color: Color? = null, border: BorderStroke? = null, content: () -> Unit) {
    val node = Node("Surface")
    modifier.applyTo(node)
    node.props["shape"] = shape
    node.props["color"] = color
    node.props["border"] = border
    GapComposer.current!!.emit(node, content)
}
