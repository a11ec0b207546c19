/*
 * Edits which categories library updates include or exclude. The screen takes an
 * UpdatesSettingsViewModel from rememberModel and passes its categories and the current included
 * and excluded values to CategoryTriStateItems. For each row's change it builds
 * UpcomingScreenLambda3 from the states, the index, that row's state, the model and the category.
 * The app bar's back pops the navigator.
 */
package eu.kanade.tachiyomi.ui.updates

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import androidx.lifecycle.ViewModel
import app.priverix.foss.R
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.presentation.components.AppBarKt
import eu.kanade.presentation.util.Screen
import priverix.feature.upcoming.UpcomingScreenLambda3
import tachiyomi.data.category.CategoryRepositoryImpl
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.presentation.core.components.CategoryTriStateItems

/** The categories that library updates include or leave out, one tri-state row each. */
class UpdatesSettingsScreen : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        val navigator = gap.consume(LocalNavigator) as Navigator
        val model = rememberModel(gap) { UpdatesSettingsViewModel(it.libraryPreferences, it.categoryRepository) }
        val title = (gap.consume(LocalContext) as Context).getString(R.string.pref_update_categories)
        AppBarKt.AppBar_9pH1c0g(title, null, null, null, { navigator.pop() }, null, null, 0, null, null, null, gap, 0, 0, 0)
        // get() reads both preferences when this composes, so the items receive plain values, not
        // the preference objects.
        CategoryTriStateItems(model.categories, model.includedCategories.get(), model.excludedCategories.get(), gap) { states, index, category ->
            UpcomingScreenLambda3(states, index, states[index], model, category, 5)
        }
    }
}

/** The library-update settings: the categories updates include and exclude. */
class UpdatesSettingsViewModel(preferences: LibraryPreferences, categoryRepository: CategoryRepositoryImpl) : ViewModel() {
    val includedCategories = preferences.updateIncludedCategories

    val excludedCategories = preferences.updateExcludedCategories

    /**
     * Read once when the model is built, so categories created later show only with a new model.
     */
    val categories = categoryRepository.getAll()
}
