/*
 * Composes one filter UI for the view model: classId 0 shows the upcoming filter dialog, while 1
 * and every other value show the category filter sheet.
 */
package priverix.feature.upcoming

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Stack

/**
 * Composable content lambda; [classId] selects which sheet or dialog is shown.
 */
class UpcomingScreenLambda1 (
    val model: UpcomingViewModel,
    flags: Int,
    val classId: Byte
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composerArgument: Any?, changed: Any?): Any? {
        // Throws if the argument is not a Composer; fixed flags are passed instead of the incoming
        // changed value.
        val composer = composerArgument as Composer
        when (classId) {
            0.toByte() -> UpcomingFilters.UpcomingFilterDialog(model, composer, Stack.updateChangedFlags(9))
            1.toByte() -> UpcomingFilters.CategoryFilterSheet(model, composer, Stack.updateChangedFlags(71))
            else -> UpcomingFilters.CategoryFilterSheet(model, composer, Stack.updateChangedFlags(71))
        }
        return Unit
    }
}
