/*
 * Holds the migration list's state, built once when the model is created. Each id is looked up,
 * and ids that resolve to no manga are dropped. Each remaining manga is paired with the first
 * repository manga of the same title whose source differs. For example, ids [1, 2, 3] where 2
 * finds nothing give two items. The screen reads this state flow and writes its dialog field, and
 * the migrate coroutine later removes the migrated items.
 */
package priverix.feature.migration.list

import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.domain.chapter.interactor.GetAvailableScanlators
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.source.AndroidSourceManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import priverix.domain.migration.usecases.MigrateMangaUseCase
import priverix.domain.source.interactor.UpdateMangaFromRemote
import priverix.feature.migration.list.models.MigratingManga
import priverix.feature.migration.list.models.`MigratingManga$SearchResult$Success`
import tachiyomi.domain.manga.interactor.GetManga
import tachiyomi.domain.manga.interactor.NetworkToLocalManga

/** Migrates the manga [mangaIds] to matches found on other sources. */
class MigrationListViewModel(
    val mangaIds: Collection<Long>,
    val extraSearchQuery: String?,
    val preferences: SourcePreferences,
    val sourceManager: AndroidSourceManager,
    val getManga: GetManga,
    val networkToLocalManga: NetworkToLocalManga,
    val getChapterSummaryByMangaId: GetAvailableScanlators,
    val migrateManga: MigrateMangaUseCase,
    val updateMangaFromRemote: UpdateMangaFromRemote,
) : ViewModel() {
    /** Each manga with the first manga of the same title that another source has. */
    val state = MutableStateFlow(
        State(
            items = mangaIds.mapNotNull(getManga::await).map { manga ->
                MigratingManga(manga, getManga.repository.getMangaByTitle(manga.title).firstOrNull { it.source != manga.source }?.let(::`MigratingManga$SearchResult$Success`))
            },
        ),
    )
    /**
     * Holds a migration job; null while none is set.
     */
    var migrateJob: Job? = null

    /**
     * The assisted factory type. Its one implementation only carries a MetroFactory.
     */
    interface Factory {
        class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
    }

    /**
     * Providers for every constructor dependency except mangaIds and extraSearchQuery, which are
     * not among them.
     */
    class MetroFactory(
        @JvmField val preferences: Provider<SourcePreferences>,
        @JvmField val sourceManager: Provider<AndroidSourceManager>,
        @JvmField val getManga: Provider<GetManga>,
        @JvmField val networkToLocalManga: Provider<NetworkToLocalManga>,
        @JvmField val getChapterSummaryByMangaId: Provider<GetAvailableScanlators>,
        @JvmField val migrateManga: Provider<MigrateMangaUseCase>,
        @JvmField val updateMangaFromRemote: Provider<UpdateMangaFromRemote>,
    )

    /**
     * Starts with no dialog and no items. A non-null dialog means the screen shows a confirmation.
     * After a migration, only items without a search result stay.
     */
    data class State(val dialog: Dialog? = null, val items: List<MigratingManga> = emptyList())

    /**
     * Of these cases, the list screen draws only Migrate.
     */
    sealed class Dialog {
        /** Confirms migrating; [copy] keeps the old entries. */
        data class Migrate(val copy: Boolean) : Dialog()

        /**
         * With this set, the list screen draws no dialog.
         */
        data object Exit : Dialog()
    }
}
