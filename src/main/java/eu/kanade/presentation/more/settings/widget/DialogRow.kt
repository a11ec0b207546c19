package eu.kanade.presentation.more.settings.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import tachiyomi.presentation.core.components.SettingsItemsLambda21

/** One choice in a settings dialog: a radio button per [selected] and the label; pressing it runs [onSelected]. */
fun DialogRow(label: String, selected: Boolean, onSelected: () -> Unit, composer: Composer, changed: Int) {
    val gap = composer as GapComposer
    gap.startRestartGroup(-1371637240)
    Row(Modifier.clickable(onClick = onSelected)) {
        RadioButton(selected, null)
        Text(label)
    }
    gap.endRestartGroup()?.updateScope(SettingsItemsLambda21(label, selected, onSelected, changed, 2))
}
