/*
 * Renders a title as a composable body, with classId choosing what is drawn: a plain Text, a
 * migration sheet warning item or a heading item. The title captured at construction is the only
 * content passed on, and Compose calls the instance as a (Composer, Int) function.
 */
package tachiyomi.presentation.core.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import priverix.feature.migration.config.MigrationSheetWarningItem

class SettingsItemsLambda0(
    val title: String,
    val classId: Byte,
) : Function2<Composer, Int, Unit> {

    constructor(title: String, changed: Int, classId: Byte) : this(title, classId)

    // classId selects which of the shared lambda bodies runs
    override fun invoke(composer: Composer, flags: Int) {
        when (classId.toInt()) {
            0 -> {
                // The low two bits of flags read 2 when the inputs are reported unchanged; only
                // then may the composer skip and keep the earlier output through skipToGroupEnd.
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    Text(title)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Both delegating branches pass a change word of 1, which forces the called item to
            // recompose.
            1 -> MigrationSheetWarningItem(title, composer, updateChangedFlags(1))
            2 -> HeadingItem(title, composer, updateChangedFlags(1))
            else -> {
                if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                    Text(title)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
