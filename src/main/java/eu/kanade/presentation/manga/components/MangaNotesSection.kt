/*
 * Shows a manga's notes as one text in a column that can be pressed only while enabled.
 */
package eu.kanade.presentation.manga.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import tachiyomi.presentation.core.components.SettingsItemsLambda21

/** The manga's notes; while [enabled], pressing them runs [onEditNotes]. */
fun MangaNotesSection(notes: String, enabled: Boolean, onEditNotes: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val gap = composer as GapComposer
    gap.startRestartGroup(-1027853117)
    // With enabled false the clickable modifier ignores presses, so onEditNotes never runs.
    Column(modifier.clickable(enabled, onEditNotes)) { Text(notes) }
    // The rerun carries the notes, enabled and onEditNotes.
    gap.endRestartGroup()?.updateScope(SettingsItemsLambda21(notes, enabled, onEditNotes, changed, 1))
}
