/*
 * Shows a stored manga's title, notes, actions and chapter list, with a confirmation dialog for
 * deleting the downloads of the selected chapters. A MangaViewModel built from the app graph loads
 * the data. The buttons either push the settings, tracking and WebView screens or change the
 * selection and dialog state that the model holds. getMangaUrl builds a manga's web address from
 * its source.
 */
package eu.kanade.tachiyomi.ui.manga

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.manga.components.MangaNotesSection
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.source.Source
import eu.kanade.tachiyomi.source.online.HttpSource
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import eu.kanade.tachiyomi.ui.manga.track.TrackInfoDialogHomeScreen
import eu.kanade.tachiyomi.ui.setting.SettingsScreen
import priverix.app.App
import tachiyomi.domain.manga.model.Manga

/** The manga's details and chapters; [fromSource] when opened from browsing a source. */
class MangaScreen(
    @JvmField val mangaId: Long,
    @JvmField val fromSource: Boolean,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val navigator = LocalNavigator.current!!
        // remember keeps one model while this screen stays composed, so load() runs only once,
        // when the model is created.
        val model = remember { MangaViewModel(mangaId, (LocalContext.current.applicationContext as App).graph).apply { load() } }
        // Without loaded data only this message is drawn, and the dialog is not drawn either.
        val state = model.successState ?: return Text("This manga is no longer in the database")
        Column {
            Text(state.manga.title)
            MangaNotesSection(state.manga.notes, true, { navigator.push(SettingsScreen(state.manga)) }, Modifier, composer, 0)
            TextButton(onClick = MainActivityExternalSyntheticLambda3(this, navigator, model)::invoke) { Text("Open in WebView") }
            TextButton(onClick = { navigator.push(TrackInfoDialogHomeScreen(mangaId, state.manga.title, state.manga.source)) }) { Text("Tracking") }
            if (state.manga.favorite) TextButton(onClick = MainActivityExternalSyntheticLambda3(state, model, 5)::invoke) { Text("Remove from library") }
            state.chapters.forEach { Text("Chapter ${it.chapterNumber}" + if (it in state.selection) " (selected)" else "") }
            TextButton(onClick = { model.toggleAllSelection(true) }) { Text("Select all") }
            // The button is enabled only when something is selected. The dialog gets a copied
            // list, so later selection changes don't alter which chapters it deletes.
            TextButton(onClick = { model.dialog.value = `MangaViewModel$Dialog$DeleteChapters`(state.selection.toList()) }, state.selection.isNotEmpty()) {
                Text("Delete downloads")
            }
        }
        // Other dialog types draw nothing here. Confirming runs the delete handler and then closes
        // the dialog.
        val dialog = model.dialog.value as? `MangaViewModel$Dialog$DeleteChapters` ?: return
        AlertDialog(
            onDismissRequest = model::dismissDialog,
            confirmButton = {
                TextButton(onClick = { MainActivityExternalSyntheticLambda3(model, dialog, 6)(); model.dismissDialog() }) { Text("Delete") }
            },
            title = { Text("Delete the downloads of ${dialog.chapters.size} chapters?") },
        )
    }

    /**
     * HttpSource's default joins baseUrl and manga.url with nothing between them, so any slash
     * must come from one of the two; a subclass may override it.
     */
    companion object {
        /** The manga's page on its source's site; null without a manga or a web source. */
        fun getMangaUrl(manga: Manga?, source: Source?): String? =
            manga?.let { (source as? HttpSource)?.getMangaUrl(it) }
    }
}
