package eu.kanade.tachiyomi.ui.manga.track

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen

/** The manga's tracking sheet: one row per tracker. */
class TrackInfoDialogHomeScreen(
    @JvmField val mangaId: Long,
    @JvmField val mangaTitle: String,
    @JvmField val sourceId: Long,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        Text(mangaTitle)
    }
}
