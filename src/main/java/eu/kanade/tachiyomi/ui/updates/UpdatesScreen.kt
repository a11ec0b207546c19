/*
 * Lists recent updates: each row opens its manga and shows the percentage that
 * MainActivityExternalSyntheticLambda3 returns for the model, the item and 21. Selection is a set
 * in the model. Delete downloads is enabled only while that set is non-empty and puts a
 * DeleteConfirmation into the model's dialog state. The dialog's Delete runs the lambda built from
 * the model, that dialog and 20, then clears the dialog.
 */
package eu.kanade.tachiyomi.ui.updates

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import priverix.app.App

/** The library's recent chapters, with their download progress; selected ones' downloads can be deleted. */
class UpdatesScreen : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val navigator = LocalNavigator.current!!
        // Remembered, so the updates list its constructor loads is fetched once, not on every
        // recomposition.
        val model = remember { UpdatesViewModel((LocalContext.current.applicationContext as App).graph) }
        val selection = model.selection.value
        Column {
            model.items.value.forEach { item ->
                TextButton(onClick = { navigator.push(MangaScreen(item.mangaId, false)) }) {
                    Text("${item.mangaTitle}: ${item.chapterName}" + if (item in selection) " (selected)" else "")
                }
                Text("${MainActivityExternalSyntheticLambda3(model, item, 21)()} %")
            }
            TextButton(onClick = { model.toggleAllSelection(true) }) { Text("Select all") }
            // toList copies the selection, so later selection changes do not alter what the dialog
            // deletes.
            TextButton(onClick = { model.dialog.value = `UpdatesViewModel$Dialog$DeleteConfirmation`(selection.toList()) }, selection.isNotEmpty()) {
                Text("Delete downloads")
            }
        }
        // With no dialog pending, Content returns here and no AlertDialog is composed.
        val dialog = model.dialog.value ?: return
        AlertDialog(
            onDismissRequest = { model.dialog.value = null },
            confirmButton = {
                TextButton(onClick = { MainActivityExternalSyntheticLambda3(model, dialog, 20)(); model.dialog.value = null }) { Text("Delete") }
            },
            title = { Text("Delete the downloads of ${dialog.toDelete.size} chapters?") },
        )
    }
}
