package priverix.feature.migration.config

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import tachiyomi.presentation.core.components.SettingsItemsLambda0

/** A warning line in the migration options sheet, in the error colour. */
fun MigrationSheetWarningItem(text: String, composer: Composer, changed: Int) {
    val gap = composer as GapComposer
    gap.startRestartGroup(1931120553)
    Text(text, color = MaterialTheme.colorScheme.error)
    gap.endRestartGroup()?.updateScope(SettingsItemsLambda0(text, 1))
}
