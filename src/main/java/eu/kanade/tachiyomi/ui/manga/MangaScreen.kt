package eu.kanade.tachiyomi.ui.manga

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.source.Source
import eu.kanade.tachiyomi.source.online.HttpSource
import tachiyomi.domain.manga.model.Manga

/** The manga's details and chapters; [fromSource] when opened from browsing a source. */
class MangaScreen(
    @JvmField val mangaId: Long,
    @JvmField val fromSource: Boolean,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        Text("Manga $mangaId")
    }

    companion object {
        /** The manga's page on its source's site; null without a manga or a web source. */
        fun getMangaUrl(manga: Manga?, source: Source?): String? =
            manga?.let { (source as? HttpSource)?.getMangaUrl(it) }
    }
}
