/*
 * Draws the content of an exposed dropdown menu box: a read-only text field showing the current
 * choice and a menu listing the options. Open and closed state lives in the shared expanded
 * MutableState, which the trailing icon reads and which dismissal and selection both set back to
 * false. Choosing an entry reports its index through onSelect before the menu closes.
 */
package tachiyomi.presentation.core.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SettingsItemsLambda3(
    val options: Array<Any?>,
    val selectedIndex: Int,
    val title: String,
    val expanded: MutableState<Boolean>,
    val onSelect: (Int) -> Unit,
) : Function3<ExposedDropdownMenuBoxScope, Composer, Int, Unit> {

    override fun invoke(scope: ExposedDropdownMenuBoxScope, composer: Composer, flags: Int) {
        var changed = flags
        // When the caller gives no change information for scope (bits 1–2 are zero), the composer
        // compares scope itself. Bit 3 selects instance comparison, and the result is recorded as
        // 4 for changed or 2 for unchanged.
        if ((changed and 6) == 0) {
            val scopeChanged = if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
            changed = changed or if (scopeChanged) 4 else 2
        }
        // The body may be skipped only when bits 0, 1 and 4 read exactly 18, meaning the force bit
        // is clear.
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            with(scope) {
                val modifier = Modifier
                    .menuAnchor()
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 10.dp)
                // An out-of-range selectedIndex or a null option leaves the field blank instead of
                // throwing; for example, index 5 with three options shows empty text.
                val selectedText = options.getOrNull(selectedIndex)?.toString() ?: ""
                OutlinedTextField(
                    value = selectedText,
                    onValueChange = {},
                    modifier = modifier,
                    readOnly = true,
                    label = { Text(title) },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
                    singleLine = true,
                    colors = ExposedDropdownMenuDefaults.textFieldColors(),
                )
                ExposedDropdownMenu(
                    expanded = expanded.value,
                    onDismissRequest = { expanded.value = false },
                    modifier = Modifier.exposedDropdownSize(),
                ) {
                    // Labels come from toString, so a null entry shows the text null.
                    options.forEachIndexed { index, option ->
                        DropdownMenuItem(
                            text = { Text(option.toString()) },
                            onClick = {
                                onSelect(index)
                                expanded.value = false
                            },
                        )
                    }
                }
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
