package eu.kanade.tachiyomi.ui.setting

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.ui.manga.notes.MangaNotesScreen
import tachiyomi.domain.manga.model.Manga

/** The settings, opened at [destination]; merged with the manga-notes screen, whose manga it holds. */
class SettingsScreen(@JvmField val destination: Any?) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val manga = destination as? Manga ?: return
        assistedMetroViewModel<MangaNotesScreen.Model>(composer, 9)
        Text(manga.notes)
    }
}
