/*
 * Runs BaseSliderItem as a composable function with a full set of captured slider arguments,
 * passed in their stored order. Change bits are split across the changed and changed1 words, and a
 * defaults mask covers parameters that were left out.
 */
package tachiyomi.presentation.core.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

class SettingsItemsLambda26(
    val value: Int,
    val valueRange: IntProgression,
    val label: String,
    val onChange: (Int) -> Unit,
    val modifier: Modifier,
    val subtitle: String,
    val steps: Int,
    val title: String,
    val titleTextStyle: TextStyle,
    val valueTextStyle: TextStyle,
    val valueColor: Long,
    val changed: Int,
    val changed1: Int,
    defaults: Int,
) : Function2<Composer, Int, Unit> {
    val defaults: Short = defaults.toShort()

    override fun invoke(composer: Composer, flags: Int) {
        // Only the first word gets the force bit through OR 1, because bit 0 of the first flag
        // word alone carries the force signal; the second word is only updated.
        val updatedFlags = updateChangedFlags(changed or 1)
        val updatedFlags1 = updateChangedFlags(changed1)
        BaseSliderItem(value, valueRange, label, onChange, modifier, subtitle, steps, title, titleTextStyle, valueTextStyle, valueColor, composer, updatedFlags, updatedFlags1, defaults.toInt())
    }
}
