// Stand-in for material3's RadioButton (source form).
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

/**
 * Lacks Compose's enabled parameter.
 */
fun RadioButton(selected: Boolean, onClick: (() -> Unit)?) {
    GapComposer.current!!.emit(Node("RadioButton").also { it.props["selected"] = selected; it.onClick = onClick })
}
