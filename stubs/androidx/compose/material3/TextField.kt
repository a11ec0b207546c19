// Stand-in for material3's OutlinedTextField (source form): a field node showing its value, with
// its label and trailing icon as children; typing calls onValueChange (props "onValueChange"). The
// form over a TextFieldState types into the state.
package androidx.compose.material3

import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier

class TextFieldColors

fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    readOnly: Boolean = false,
    label: (() -> Unit)? = null,
    trailingIcon: (() -> Unit)? = null,
    singleLine: Boolean = false,
    colors: TextFieldColors? = null,
) {
    val node = Node("OutlinedTextField", value)
    modifier.applyTo(node)
    node.props["readOnly"] = readOnly
    node.props["singleLine"] = singleLine
    if (!readOnly) node.props["onValueChange"] = onValueChange
    GapComposer.current!!.emit(node) {
        label?.invoke()
        trailingIcon?.invoke()
    }
}

fun OutlinedTextField(state: TextFieldState, label: (() -> Unit)? = null) =
    OutlinedTextField(state.text.toString(), { state.text = it }, label = label, singleLine = true)
