// Stand-in for material3's exposed dropdown menu (source form): the box scope's anchor and menu,
// the menu's items, and the defaults its callers use.
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

open class ExposedDropdownMenuBoxScope {
    fun Modifier.menuAnchor(): Modifier = then(ModifierElement("menuAnchor", true))

    fun Modifier.exposedDropdownSize(): Modifier = then(ModifierElement("exposedDropdownSize", true))

    /** Shown only while [expanded]; a press outside it calls onDismissRequest (props "onDismissRequest"). */
    fun ExposedDropdownMenu(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier, content: () -> Unit) {
        if (!expanded) return
        val node = Node("DropdownMenu")
        modifier.applyTo(node)
        node.props["onDismissRequest"] = onDismissRequest
        GapComposer.current!!.emit(node, content)
    }
}

object ExposedDropdownMenuDefaults {
    fun TrailingIcon(expanded: Boolean) {
        GapComposer.current!!.emit(Node("Icon").also { it.props["contentDescription"] = if (expanded) "ArrowDropUp" else "ArrowDropDown" })
    }

    fun textFieldColors() = TextFieldColors()
}

fun DropdownMenuItem(text: () -> Unit, onClick: () -> Unit) {
    GapComposer.current!!.emit(Node("DropdownMenuItem").also { it.onClick = onClick }, text)
}
