/*
 * Lists the upcoming manga from the view model, each with its title and the relative date of its
 * next update. An app bar sits on top: its back action pops the navigator, and its filter action
 * sets showFilters. While that flag is true, the category filters are drawn as a dialog on wide
 * screens and as a bottom sheet otherwise. Closing either one resets the flag. The list itself
 * comes from the model's state, which reloads whenever the library preferences change.
 */
package priverix.feature.upcoming

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import app.priverix.foss.R
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.presentation.components.AppBarKt
import eu.kanade.presentation.components.DateTextKt
import eu.kanade.presentation.util.Screen
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import priverix.core.common.utils.isTabletUi

/** The upcoming manga with the day each is expected; the filter action shows the category filters. */
class UpcomingScreen : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        val navigator = gap.consume(LocalNavigator) as Navigator
        val context = gap.consume(LocalContext) as Context
        // Built from the repositories and library preferences that the lambda receives.
        val model = rememberModel(gap) { UpcomingViewModel(it.mangaRepository, it.categoryRepository, it.libraryPreferences) }
        // Passed to the app bar; its three arguments are ignored.
        val filter = { _: Any?, _: Any?, _: Any? -> IconButton({ model.showFilters.value = true }) { Icon(ImageVector("FilterList"), context.getString(R.string.action_filter)) } }
        AppBarKt.AppBar_9pH1c0g(context.getString(R.string.label_upcoming), null, null, null, { navigator.pop() }, null, filter, 0, null, null, null, gap, 0, 0, 0)
        // Each row sits in a replace group keyed by the manga id cut to Int. Ids outside the Int
        // range wrap and can share a key.
        model.upcoming.value.forEach { manga ->
            gap.startReplaceGroup(manga.id.toInt())
            Row {
                Text(manga.title)
                // Throws if a listed manga has no next update. The instant becomes a calendar date
                // in the device's time zone.
                Text(DateTextKt.relativeDateText(manga.nextUpdate!!.toLocalDateTime(TimeZone.currentSystemDefault()).date, gap))
            }
            gap.end(false)
        }
        // A dialog on a tablet, a bottom sheet on a phone.
        if (model.showFilters.value) if (context.isTabletUi) UpcomingFilters.UpcomingFilterDialog(model, gap, 0) else UpcomingFilters.CategoryFilterSheet(model, gap, 0)
    }
}
