// Stand-in for material3's Icon and IconButton (source form).
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Lacks Compose's modifier and tint parameters.
 */
fun Icon(imageVector: ImageVector, contentDescription: String?) {
    GapComposer.current!!.emit(Node("Icon").also { it.props["icon"] = imageVector; it.props["contentDescription"] = contentDescription })
}

/**
 * Lacks Compose's enabled parameter.
 */
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, content: () -> Unit) {
    GapComposer.current!!.emit(Node("IconButton").also { modifier.applyTo(it); it.onClick = onClick }, content)
}
