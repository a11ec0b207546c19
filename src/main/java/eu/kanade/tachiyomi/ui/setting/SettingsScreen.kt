/*
 * Serves two screens under one type: a Manga destination gets the notes editor, and any other
 * destination gets the settings inside their own nested navigator. That navigator is made once per
 * composition slot. It starts on the list on a phone and on SettingsPageScreen(3) on a tablet, and
 * its content comes from StatsScreenLambda0 with the outer navigator. Each tap in the list pushes
 * a fresh screen, mostly a SettingsPageScreen with a byte that picks its app bar.
 */
package eu.kanade.tachiyomi.ui.setting

import android.content.Context
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import app.priverix.foss.R
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.presentation.components.AppBarKt
import eu.kanade.presentation.more.settings.widget.InfoWidgetKt
import eu.kanade.presentation.util.NavigatorKt
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.ui.manga.notes.MangaNotesScreen
import eu.kanade.tachiyomi.ui.stats.StatsScreenLambda0
import eu.kanade.tachiyomi.ui.updates.UpdatesSettingsScreen
import priverix.core.common.utils.isTabletUi
import tachiyomi.domain.manga.model.Manga
import tachiyomi.presentation.core.components.material.Scaffold

/** The settings, opened at [destination]; merged with the manga-notes screen, whose manga it holds. */
class SettingsScreen(@JvmField val destination: Any?) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        // Null and every non-Manga destination fall through to the settings; the early return
        // keeps the notes code below for manga only.
        val manga = destination as? Manga ?: return Settings(composer as GapComposer)
        val model = assistedMetroViewModel<MangaNotesScreen.Model>(composer, 9)
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        Text(manga.title)
        OutlinedTextField(model.notes.value, { model.notes.value = it })
        // Leaves only when save returns true; on false the screen stays open with the typed notes.
        TextButton(onClick = { if (model.save()) navigator.pop() }) { Text("Save") }
        if (model.missing.value) Text("This manga is no longer in the database")
    }

    /** The settings in a nested navigator: on a phone its current screen, on a tablet the list beside it. */
    private fun Settings(gap: GapComposer) {
        val navigator = gap.consume(LocalNavigator) as Navigator
        // Read on each composition, but only the first one decides the start screen, because the
        // navigator below is remembered; a later change of this value leaves the nested navigator
        // as it is.
        val twoPane = (gap.consume(LocalContext) as Context).isTabletUi
        var inner = gap.rememberedValue()
        // rememberedValue gives Composer.Empty the first time this slot composes; the navigator is
        // stored then, so recompositions reuse it and keep its back stack.
        if (inner === Composer.Companion.Empty) {
            inner = Navigator(if (twoPane) SettingsPageScreen(3) else SettingsMainScreen, navigator)
            gap.updateRememberedValue(inner)
        }
        // Built with the outer navigator, captured before the nested one is provided: branch 8 on
        // a tablet, 7 on a phone.
        val content = StatsScreenLambda0(navigator, if (twoPane) 8 else 7)
        // Within the provider, LocalNavigator resolves to the nested navigator, so pushes from the
        // list go onto its stack; content also gets it as its first argument.
        Stack.CompositionLocalProvider(LocalNavigator provides inner as Navigator, { c, _ -> content(inner, c, 0) }, gap, 0)
    }
}

/** The settings list; its back button does what LocalBackPress says. */
object SettingsMainScreen : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        val navigator = gap.consume(LocalNavigator) as Navigator
        val context = gap.consume(LocalContext) as Context
        @Suppress("UNCHECKED_CAST")
        val back = gap.consume(NavigatorKt.LocalBackPress) as (() -> Unit)?
        AppBarKt.AppBar_9pH1c0g(context.getString(R.string.label_settings), null, null, null, back, null, null, 0, null, null, null, gap, 0, 0, 0)
        // Factories rather than screens, so each tap pushes a new instance; the list shows entries
        // in this order.
        val pages = listOf<Pair<Int, () -> Screen>>(
            R.string.action_search_hint to { SettingsPageScreen(6) }, R.string.pref_app_language to { SettingsPageScreen(3) },
            R.string.pref_create_backup to { SettingsPageScreen(4) }, R.string.pref_restore_backup to { SettingsPageScreen(5) },
            R.string.pref_update_categories to { UpdatesSettingsScreen() },
        )
        LazyColumn {
            // Each pair becomes one lazy item whose click pushes page() onto the navigator in
            // scope, which is the nested one when Settings shows the list.
            pages.forEach { (title, page) ->
                item { _, c, _ -> InfoWidgetKt.TextPreferenceWidget_3f6hBDE(null, context.getString(title), null, null, 0L, null, { navigator.push(page()) }, c, 0, 61) }
            }
            item(StatsScreenLambda0(navigator, 1))
        }
    }
}

/** A settings page with the app bar of StatsScreenLambda0 branch [appBar]: licences 2, app language 3, create backup 4, restore backup 5, search 6. */
class SettingsPageScreen(private val appBar: Byte) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        // The scaffold's body is empty, so the page shows only what StatsScreenLambda0 builds for
        // appBar.
        Scaffold(StatsScreenLambda0((composer as GapComposer).consume(LocalNavigator) as Navigator, appBar)) { _, _, _ -> }
    }
}
