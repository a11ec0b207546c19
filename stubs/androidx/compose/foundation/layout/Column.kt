// Stand-in for foundation's Column (source form): a node that holds its children in order.
package androidx.compose.foundation.layout

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier

fun Column(modifier: Modifier = Modifier, content: () -> Unit) {
    GapComposer.current!!.emit(Node("Column").also(modifier::applyTo), content)
}
