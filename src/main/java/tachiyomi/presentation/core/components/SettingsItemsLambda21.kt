/*
 * Sends one captured title, enabled flag and action to a row composable chosen by classId: a
 * checkbox item, a manga notes section, a dialog row or a radio item.
 */
package tachiyomi.presentation.core.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import eu.kanade.presentation.manga.components.MangaNotesSection
import eu.kanade.presentation.more.settings.widget.DialogRow

class SettingsItemsLambda21(
    val title: String,
    val enabled: Boolean,
    val action: () -> Unit,
    changed: Int,
    val classId: Byte,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Any classId other than 0, 1 or 2 falls through to RadioItem. Every branch passes a
        // change word of 1, which forces its target to recompose.
        when (classId.toInt()) {
            0 -> CheckboxItem(title, enabled, action, composer, updateChangedFlags(1))
            1 -> {
                val updatedFlags = updateChangedFlags(1)
                MangaNotesSection(title, enabled, action, Modifier, composer, updatedFlags)
            }
            2 -> DialogRow(title, enabled, action, composer, updateChangedFlags(1))
            else -> RadioItem(title, enabled, action, composer, updateChangedFlags(1))
        }
    }
}
