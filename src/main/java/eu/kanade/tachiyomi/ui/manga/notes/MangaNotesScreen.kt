package eu.kanade.tachiyomi.ui.manga.notes

import androidx.compose.runtime.mutableStateOf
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

        /** The notes as typed. */
        val notes = mutableStateOf(manga.notes)

        /** Set when a save found the manga no longer in the database. */
        val missing = mutableStateOf(false)

        /** Stores the typed notes; false when the manga is no longer in the database. */
        fun save(): Boolean = updateMangaNotes.await(manga.id, notes.value).also { missing.value = !it }
    }
}
