// Stand-in for material3's FilterChip (source form).
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

/**
 * Lacks Compose's enabled parameter.
 */
fun FilterChip(selected: Boolean, onClick: () -> Unit, label: () -> Unit) {
    GapComposer.current!!.emit(Node("FilterChip").also { it.props["selected"] = selected; it.onClick = onClick }, label)
}
