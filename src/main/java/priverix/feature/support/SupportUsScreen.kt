/*
 * Support screen whose content is one heading, plus the row composable used in the clear-database
 * source list. The row takes its selected state and toggle from the caller, so the caller owns the
 * selection, and both the row click and the checkbox go through the same callback.
 */
package priverix.feature.support

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import eu.kanade.presentation.more.settings.screen.advanced.ClearDatabaseScreenLambda
import eu.kanade.presentation.util.Screen
import rikka.sui.Sui
import tachiyomi.domain.source.model.Source
import tachiyomi.i18n.MR

/** Ways to support the app's development. */
open class SupportUsScreen(@JvmField val tab: Int) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        Text("Support us")
    }

    /** One source in the clear-database list: its name, how many manga it has stored, and a checkbox; pressing toggles the selection. */
    fun ClearDatabaseItem(source: Source, count: Long, isSelected: Boolean, onClickSelect: () -> Unit, composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        // The group opened here is closed at the end. If the runtime returns a scope, that scope
        // gets a lambda holding the same arguments, so the row can recompose by itself.
        gap.startRestartGroup(-1846924089)
        Row(Modifier.clickable(onClick = onClickSelect)) {
            Column {
                Text(source.name)
                // The plural form is picked from the count cut to Int, while the formatted
                // argument is the full Long count.
                Text(Sui.pluralStringResource(LocalContext.current, MR.plurals.clear_database_source_item_count, count.toInt(), arrayOf(count)))
            }
            // The checkbox's new value is ignored. Toggling goes through onClickSelect, the same
            // as a row click.
            Checkbox(isSelected, { _: Boolean -> onClickSelect() }, null, true, null, gap, 0, 0)
        }
        gap.endRestartGroup()?.updateScope(ClearDatabaseScreenLambda(this, source, count, isSelected, onClickSelect, changed))
    }
}
