/*
 * Shows the upcoming list's category filters either in an alert dialog or in a modal bottom sheet.
 * Both draw the same tri-state items, built from the model's categories and the current included
 * and excluded preference values. Closing either one sets the model's showFilters to false, which
 * makes UpcomingScreen stop drawing them. Each wrapper opens a restart group and, when the runtime
 * returns a scope, registers a lambda holding the model and its changed flags.
 */
package priverix.feature.upcoming

import android.content.Context
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import app.priverix.foss.R
import tachiyomi.presentation.core.components.CategoryTriStateItems

/** The upcoming list's category filters, as a dialog or as a bottom sheet. */
object UpcomingFilters {
    /** The upcoming list's category filters in a dialog; OK closes it. */
    @JvmStatic
    fun UpcomingFilterDialog(model: UpcomingViewModel, composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        gap.startRestartGroup(1594811322)
        // Read from the composition so the title and button strings resolve against the current
        // context.
        val context = gap.consume(LocalContext) as Context
        // Shared by dismiss and OK, so both only hide the filters.
        val close = { model.showFilters.value = false }
        AlertDialog(
            onDismissRequest = close,
            confirmButton = { TextButton(close) { Text(context.getString(android.R.string.ok)) } },
            title = { Text(context.getString(R.string.categories)) },
            text = { CategoryFilters(model, gap) },
        )
        gap.endRestartGroup()?.updateScope(UpcomingScreenLambda1(model, changed, 0))
    }

    /** The upcoming list's category filters in a bottom sheet. */
    @JvmStatic
    fun CategoryFilterSheet(model: UpcomingViewModel, composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        gap.startRestartGroup(-2066437153)
        // Dismissing the sheet hides the filters the same way the dialog's OK does.
        ModalBottomSheet({ model.showFilters.value = false }) { CategoryFilters(model, gap) }
        gap.endRestartGroup()?.updateScope(UpcomingScreenLambda1(model, changed, 1))
    }

    /**
     * Both preferences are read at each composition. Each item's click lambda is built from the
     * states list, the item's index and current state, the model and the category.
     */
    private fun CategoryFilters(model: UpcomingViewModel, gap: GapComposer) =
        CategoryTriStateItems(model.categories, model.includedCategories.get(), model.excludedCategories.get(), gap) { states, index, category ->
            UpcomingScreenLambda3(states, index, states[index], model, category, 0)
        }
}
