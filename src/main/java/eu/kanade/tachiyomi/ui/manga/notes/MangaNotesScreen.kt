package eu.kanade.tachiyomi.ui.manga.notes

import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import kotlinx.coroutines.CoroutineScope
import tachiyomi.domain.manga.interactor.UpdateMangaNotes
import tachiyomi.domain.manga.model.Manga

/** Edits a manga's notes. */
class MangaNotesScreen {
    class Model(
        val manga: Manga,
        val appScope: CoroutineScope,
        val updateMangaNotes: UpdateMangaNotes,
    ) : ViewModel() {
        interface Factory {
            class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
        }

        class MetroFactory(
            @JvmField val appScope: Provider<CoroutineScope>,
            @JvmField val updateMangaNotes: Provider<UpdateMangaNotes>,
        )
    }
}
