// Stand-in for foundation's Column (source form): a node that holds its children in order.
package androidx.compose.foundation.layout

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

fun Column(content: () -> Unit) {
    GapComposer.current!!.emit(Node("Column"), content)
}
