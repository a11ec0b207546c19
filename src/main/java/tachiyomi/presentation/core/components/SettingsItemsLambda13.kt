/*
 * Wraps a slider settings row as a composable function whose invoke calls SliderItem with every
 * value captured at construction. The changed and defaults words are stored as Short and widened
 * back to Int on each call.
 */
package tachiyomi.presentation.core.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.TextStyle

class SettingsItemsLambda13(
    val value: Int,
    val valueRange: IntRange,
    val title: String,
    val onChange: (Int) -> Unit,
    val valueSteps: Int,
    val subtitle: String,
    val subtitleTextStyle: TextStyle,
    val outerValueColor: Long,
    changed: Int,
    defaults: Int,
) : Function2<Composer, Int, Unit> {
    val changed: Short = changed.toShort()
    val defaults: Short = defaults.toShort()

    override fun invoke(composer: Composer, flags: Int) {
        // OR-ing in 1 sets the force bit so SliderItem recomposes even when its inputs look
        // unchanged; updateChangedFlags rewrites the stored bits for the new call.
        val updatedFlags = updateChangedFlags(changed.toInt() or 1)
        SliderItem(value, valueRange, title, onChange, valueSteps, subtitle, subtitleTextStyle, outerValueColor, composer, updatedFlags, defaults.toInt())
    }
}
