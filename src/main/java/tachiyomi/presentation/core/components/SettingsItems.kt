package tachiyomi.presentation.core.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextStyle
import sh.calvin.reorderable.ScrollerKt
import tachiyomi.core.common.preference.TriState
import tachiyomi.domain.category.model.Category

/** A section heading in a settings list or sheet. */
fun HeadingItem(text: String, composer: Composer, changed: Int) {
    val gap = composer as GapComposer
    gap.startRestartGroup(-1496361284)
    Text(text, style = MaterialTheme.typography.titleSmall)
    gap.endRestartGroup()?.updateScope(SettingsItemsLambda0(text, 2))
}

/** A row with a label and a checkbox showing [checked]; pressing the row runs [onClick]. */
fun CheckboxItem(label: String, checked: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val gap = composer as GapComposer
    gap.startRestartGroup(-1154520430)
    Row(Modifier.clickable(onClick = onClick)) {
        Text(label)
        Checkbox(checked, null, null, true, null, gap, 48, 0)
    }
    gap.endRestartGroup()?.updateScope(SettingsItemsLambda21(label, checked, onClick, changed, 0))
}

/** A row with a label and a radio button selected per [selected]; pressing the row runs [onClick]. */
fun RadioItem(label: String, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) {
    val gap = composer as GapComposer
    gap.startRestartGroup(1617231484)
    Row(Modifier.clickable(onClick = onClick)) {
        Text(label)
        RadioButton(selected, null)
    }
    gap.endRestartGroup()?.updateScope(SettingsItemsLambda21(label, selected, onClick, changed, 3))
}

/** A row with a tri-state checkbox showing [state] and the label; pressing the row passes [state] to [onClick]. */
fun TriStateItem(label: String, state: TriState, onClick: (TriState) -> Any?) {
    Row(Modifier.clickable { onClick(state) }) {
        TriStateCheckbox(listOf(ToggleableState.Off, ToggleableState.On, ToggleableState.Indeterminate)[state.ordinal], null)
        Text(label)
    }
}

/**
 * One tri-state row per category: included, excluded or neither, as [included] and [excluded] first say, then as the
 * remembered states change; a tap runs what [onClick] gives for the states, the row's index and its category.
 */
fun CategoryTriStateItems(
    categories: List<Category>,
    included: List<Long?>,
    excluded: List<Long?>,
    composer: GapComposer,
    onClick: (SnapshotStateList<TriState?>, Int, Category) -> (TriState) -> Any?,
) {
    @Suppress("UNCHECKED_CAST")
    val states = composer.rememberedValue().let { remembered ->
        if (remembered !== Composer.Companion.Empty) return@let remembered
        SnapshotStateList<TriState?>(
            categories.map { if (it.id in included) TriState.ENABLED_IS else if (it.id in excluded) TriState.ENABLED_NOT else TriState.DISABLED },
        ).also(composer::updateRememberedValue)
    } as SnapshotStateList<TriState?>
    categories.forEachIndexed { index, category -> TriStateItem(category.name, states[index]!!, onClick(states, index, category)) }
}

/** A settings slider: [title], the value, [subtitle] in [subtitleTextStyle], and an int slider over [valueRange]. */
fun SliderItem(
    value: Int,
    valueRange: IntRange,
    title: String,
    onChange: (Int) -> Unit,
    steps: Int,
    subtitle: String,
    subtitleTextStyle: TextStyle,
    valueColor: Long,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val gap = composer as GapComposer
    gap.startRestartGroup(-580353562)
    BaseSliderItem(
        value, valueRange, value.toString(), onChange, Modifier, subtitle, steps, title,
        MaterialTheme.typography.titleMedium, subtitleTextStyle, valueColor, gap, 0, 0, 0,
    )
    gap.endRestartGroup()?.updateScope(
        SettingsItemsLambda13(value, valueRange, title, onChange, steps, subtitle, subtitleTextStyle, valueColor, changed, default),
    )
}

/** The slider row SliderItem builds on: title and value text, subtitle, and the slider. */
fun BaseSliderItem(
    value: Int,
    valueRange: IntProgression,
    valueText: String,
    onChange: (Int) -> Unit,
    modifier: Modifier,
    subtitle: String,
    steps: Int,
    title: String,
    titleTextStyle: TextStyle,
    subtitleTextStyle: TextStyle,
    valueColor: Long,
    composer: Composer,
    changed: Int,
    changed1: Int,
    default: Int,
) {
    val gap = composer as GapComposer
    gap.startRestartGroup(1245370135)
    Column(modifier) {
        Row {
            Text(title, style = titleTextStyle)
            Text(valueText, color = Color(valueColor.toULong()))
        }
        if (subtitle.isNotEmpty()) Text(subtitle, style = subtitleTextStyle)
        ScrollerKt.Slider(value, onChange, Modifier, true, valueRange, steps, null, null, null, null, gap, 0)
    }
    gap.endRestartGroup()?.updateScope(
        SettingsItemsLambda26(
            value, valueRange, valueText, onChange, modifier, subtitle, steps, title, titleTextStyle, subtitleTextStyle,
            valueColor, changed, changed1, default,
        ),
    )
}
