/*
 * Wires the app by hand. Preference sets and small factories are built with the graph from one
 * SharedPreferences file. The database, repositories and download manager sit behind lazy, and
 * single gives a provider that keeps one lazily made value. View models come from
 * PriverixViewModelFactory, whose map ties each Factory.Impl class to a lambda that assembles its
 * MetroFactory from providers defined here, so those dependencies are resolved only when a factory
 * reads them.
 */
package priverix.app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.eygraber.sqldelight.androidx.driver.AndroidxSqliteDriver
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.provider
import eu.kanade.domain.base.BasePreferences
import eu.kanade.domain.chapter.interactor.GetAvailableScanlators
import eu.kanade.domain.manga.interactor.`SetExcludedScanlators$MetroFactory`
import eu.kanade.domain.source.interactor.`GetLanguagesWithSources$MetroFactory`
import eu.kanade.domain.source.interactor.`GetSourcesWithFavoriteCount$MetroFactory`
import eu.kanade.domain.source.interactor.`ToggleIncognito$MetroFactory`
import eu.kanade.domain.source.interactor.ToggleSource
import eu.kanade.domain.source.interactor.`ToggleSourcePin$MetroFactory`
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.domain.track.interactor.RefreshTracks
import eu.kanade.domain.ui.UiPreferences
import eu.kanade.presentation.more.settings.screen.data.RestoreBackupViewModel
import eu.kanade.tachiyomi.data.backup.BackupFileValidator
import eu.kanade.tachiyomi.data.download.DownloadManager
import eu.kanade.tachiyomi.data.track.TrackerManager
import eu.kanade.tachiyomi.data.track.TrackerPreferences
import eu.kanade.tachiyomi.data.track.anilist.AniList
import eu.kanade.tachiyomi.data.track.kitsu.Kitsu
import eu.kanade.tachiyomi.data.track.shikimori.Shikimori
import eu.kanade.tachiyomi.data.track.suwayomi.Suwayomi
import eu.kanade.tachiyomi.extension.ExtensionHttpSource
import eu.kanade.tachiyomi.extension.ExtensionManager
import eu.kanade.tachiyomi.network.NetworkHelper
import eu.kanade.tachiyomi.source.AndroidSourceManager
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionDetailsViewModel
import eu.kanade.tachiyomi.ui.browse.migration.manga.MigrateMangaViewModel
import eu.kanade.tachiyomi.ui.browse.migration.search.MigrateSearchViewModel
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceViewModel
import eu.kanade.tachiyomi.ui.browse.source.globalsearch.GlobalSearchViewModel
import eu.kanade.tachiyomi.ui.deeplink.DeepLinkViewModel
import eu.kanade.tachiyomi.ui.manga.notes.MangaNotesScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackChapterSelectorScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackDateRemoverScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackDateSelectorScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackInfoDialogHomeScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackScoreSelectorScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackStatusSelectorScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackerRemoveScreen
import eu.kanade.tachiyomi.ui.manga.track.TrackerSearchScreen
import eu.kanade.tachiyomi.ui.more.NewUpdateScreenModel
import eu.kanade.tachiyomi.ui.webview.WebViewViewModel
import kotlinx.coroutines.MainScope
import me.saket.swipe.SwipeRippleState
import priverix.core.migration.Migration
import priverix.domain.migration.usecases.MigrateMangaUseCase
import priverix.domain.source.interactor.UpdateMangaFromRemote
import priverix.feature.migration.list.MigrationListViewModel
import tachiyomi.data.Database
import tachiyomi.data.category.CategoryRepositoryImpl
import tachiyomi.data.chapter.ChapterRepositoryImpl
import tachiyomi.data.history.HistoryRepositoryImpl
import tachiyomi.data.manga.MangaRepositoryImpl
import tachiyomi.data.source.SourceRepositoryImpl
import tachiyomi.data.track.TrackRepositoryImpl
import tachiyomi.data.updates.UpdatesRepositoryImpl
import tachiyomi.domain.library.service.LibraryPreferences
import tachiyomi.domain.manga.interactor.GetFavorites
import tachiyomi.domain.source.model.StubSource
import tachiyomi.domain.manga.interactor.GetManga
import tachiyomi.domain.manga.interactor.NetworkToLocalManga
import tachiyomi.domain.track.interactor.GetTracks

/** The app's object graph, built once per application. */
class AppGraph(val context: Context) {
    /**
     * Every preference set below reads this one file, in private mode, under the same name
     * Android's default shared preferences use: the package name plus _preferences.
     */
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)

    /**
     * All preference sets wrap the same SharedPreferences, so a write through one is seen by any
     * other reading the same key.
     */
    val basePreferences = BasePreferences(sharedPreferences)

    val sourcePreferences = SourcePreferences(sharedPreferences)

    val uiPreferences = UiPreferences(sharedPreferences)

    val libraryPreferences = LibraryPreferences(sharedPreferences)

    /**
     * The factory gets a provider, not the value, so it reads sourcePreferences each time it asks.
     */
    val toggleIncognito = `ToggleIncognito$MetroFactory`(provider { sourcePreferences })

    val toggleSourcePin = `ToggleSourcePin$MetroFactory`(provider { sourcePreferences })

    /**
     * mkdirs creates the databases folder when missing and is ignored when it already exists; the
     * Database is built on the first read of this field.
     */
    val database by lazy {
        val file = context.getDatabasePath("priverix.db").apply { parentFile!!.mkdirs() }
        Database(AndroidxSqliteDriver(AndroidSQLiteDriver().open(file.path)))
    }

    /**
     * Each repository is its own lazy, so reading one builds only it and, if not yet open, the
     * database.
     */
    val mangaRepository by lazy { MangaRepositoryImpl(database) }

    val sourceRepository by lazy { SourceRepositoryImpl(database) }

    val historyRepository by lazy { HistoryRepositoryImpl(database) }

    val trackRepository by lazy { TrackRepositoryImpl(database) }

    val updatesRepository by lazy { UpdatesRepositoryImpl(database) }

    val chapterRepository by lazy { ChapterRepositoryImpl(database) }

    /**
     * Needs only the context, so building it does not open the database.
     */
    val downloadManager by lazy { DownloadManager(context) }

    val categoryRepository by lazy { CategoryRepositoryImpl(database) }

    /**
     * These factories hold providers of the lazy repositories, so building them leaves the
     * repositories unread.
     */
    val setExcludedScanlators = `SetExcludedScanlators$MetroFactory`(provider { mangaRepository })

    val getLanguagesWithSources = `GetLanguagesWithSources$MetroFactory`(provider { sourceRepository }, provider { sourcePreferences })

    val getSourcesWithFavoriteCount = `GetSourcesWithFavoriteCount$MetroFactory`(provider { sourceRepository }, provider { sourcePreferences })

    val trackerPreferences = TrackerPreferences(sharedPreferences)

    /**
     * Built with the graph and given trackRepository's value, so constructing the graph already
     * builds that repository and with it the database; the four trackers share trackerPreferences.
     */
    val trackerManager = TrackerManager(
        listOf(AniList(trackerPreferences), Kitsu(trackerPreferences), Shikimori(trackerPreferences), Suwayomi(trackerPreferences)),
        trackRepository,
    )
    /**
     * MainScope is a supervisor job on the main dispatcher and is not cancelled here, so work
     * launched in it, such as App's migrations or the updates model's appScope, runs for as long
     * as the process does.
     */
    val appScope = MainScope()
    /**
     * Wraps the context as a provider whose value can also be read as a field.
     */
    val contextFactory = InstanceFactory(context)
    /**
     * single runs the lambda on the first provider call; every later call returns that same
     * helper.
     */
    val network = single { NetworkHelper(context) }
    val extensionManager = single { ExtensionManager(context) }
    /**
     * Built on first call from the stored sources and their base URLs. Example: sources 1 and 2
     * with a URL only for 1 give ExtensionHttpSource for 1 and StubSource for 2. The manager is
     * kept, so sources added to the repository later are not in it.
     */
    val sourceManager = single {
        val baseUrls = sourceRepository.getBaseUrls()
        AndroidSourceManager(sourceRepository.getSources().map { source -> baseUrls[source.id]?.let { ExtensionHttpSource(source, it) } ?: StubSource(source) })
    }
    /**
     * The lambda only reads a field, so every call returns the same eagerly built manager.
     */
    private val trackers = provider { trackerManager }
    /**
     * Unlike single, these providers have no lazy behind them, so each call builds a fresh use
     * case around the same repository.
     */
    val getFavorites = provider { GetFavorites(mangaRepository) }
    val getManga = provider { GetManga(mangaRepository) }
    val networkToLocalManga = provider { NetworkToLocalManga(mangaRepository) }
    val getAvailableScanlators = provider { GetAvailableScanlators(mangaRepository) }
    val updateMangaFromRemote = provider { UpdateMangaFromRemote(mangaRepository) }
    /**
     * Hands the one appScope to every screen model factory below.
     */
    private val scope = provider { appScope }
    private val sourcePreferencesProvider = provider { sourcePreferences }

    /** Each view model's assisted factory, by the factory's class. */
    val viewModelFactory = PriverixViewModelFactory(
        mapOf(
            NewUpdateScreenModel.Factory.Impl::class to {
                // The map holds lambdas, so a Factory.Impl and its MetroFactory are built only
                // when PriverixViewModelFactory runs the lambda for that class, and anew on each
                // run.
                NewUpdateScreenModel.Factory.Impl(NewUpdateScreenModel.MetroFactory(contextFactory, network, provider { basePreferences }))
            },
            RestoreBackupViewModel.Factory.Impl::class to {
                // A new validator on each provider call; the context arrives through
                // contextFactory.
                RestoreBackupViewModel.Factory.Impl(RestoreBackupViewModel.MetroFactory(provider { BackupFileValidator(context) }, contextFactory))
            },
            ExtensionDetailsViewModel.Factory.Impl::class to {
                ExtensionDetailsViewModel.Factory.Impl(
                    ExtensionDetailsViewModel.MetroFactory(
                        contextFactory, network, extensionManager, toggleIncognito, provider { ToggleSource(sourcePreferences) }, toggleIncognito, sourcePreferencesProvider,
                    ),
                )
            },
            MigrateMangaViewModel.Factory.Impl::class to {
                // The migrate and browse models share the one sourceManager from single, so they
                // see the same source list.
                MigrateMangaViewModel.Factory.Impl(MigrateMangaViewModel.MetroFactory(sourceManager, getFavorites))
            },
            MigrateSearchViewModel.Factory.Impl::class to {
                MigrateSearchViewModel.Factory.Impl(MigrateSearchViewModel.MetroFactory(sourcePreferencesProvider, extensionManager, networkToLocalManga, getManga, sourceManager))
            },
            BrowseSourceViewModel.Factory.Impl::class to {
                BrowseSourceViewModel.Factory.Impl(BrowseSourceViewModel.MetroFactory(sourceManager))
            },
            GlobalSearchViewModel.Factory.Impl::class to {
                GlobalSearchViewModel.Factory.Impl(GlobalSearchViewModel.MetroFactory(sourcePreferencesProvider, sourceManager, extensionManager, networkToLocalManga, getManga))
            },
            DeepLinkViewModel.Factory.Impl::class to {
                DeepLinkViewModel.Factory.Impl(DeepLinkViewModel.MetroFactory(sourceManager, networkToLocalManga, getAvailableScanlators, updateMangaFromRemote))
            },
            MangaNotesScreen.Model.Factory.Impl::class to {
                // SettingsScreen's notes editor asks for MangaNotesScreen.Model; its factory gets
                // the app scope and setExcludedScanlators.
                MangaNotesScreen.Model.Factory.Impl(MangaNotesScreen.Model.MetroFactory(scope, setExcludedScanlators))
            },
            TrackChapterSelectorScreen.Model.Factory.Impl::class to {
                // All track screen models get trackers, which returns the same trackerManager.
                TrackChapterSelectorScreen.Model.Factory.Impl(TrackChapterSelectorScreen.Model.MetroFactory(scope, trackers))
            },
            TrackDateRemoverScreen.Model.Factory.Impl::class to {
                TrackDateRemoverScreen.Model.Factory.Impl(TrackDateRemoverScreen.Model.MetroFactory(scope, trackers))
            },
            TrackDateSelectorScreen.Model.Factory.Impl::class to {
                TrackDateSelectorScreen.Model.Factory.Impl(TrackDateSelectorScreen.Model.MetroFactory(scope, trackers))
            },
            TrackInfoDialogHomeScreen.Model.Factory.Impl::class to {
                TrackInfoDialogHomeScreen.Model.Factory.Impl(
                    TrackInfoDialogHomeScreen.Model.MetroFactory(
                        scope, contextFactory, provider { GetTracks(trackRepository) }, getManga, trackers, sourceManager,
                        provider { RefreshTracks(trackerManager) },
                    ),
                )
            },
            TrackScoreSelectorScreen.Model.Factory.Impl::class to {
                TrackScoreSelectorScreen.Model.Factory.Impl(TrackScoreSelectorScreen.Model.MetroFactory(scope, trackers))
            },
            TrackStatusSelectorScreen.Model.Factory.Impl::class to {
                TrackStatusSelectorScreen.Model.Factory.Impl(TrackStatusSelectorScreen.Model.MetroFactory(scope, trackers))
            },
            TrackerRemoveScreen.Model.Factory.Impl::class to {
                TrackerRemoveScreen.Model.Factory.Impl(TrackerRemoveScreen.Model.MetroFactory(scope, provider { SwipeRippleState(trackRepository) }, trackers))
            },
            TrackerSearchScreen.Model.Factory.Impl::class to {
                TrackerSearchScreen.Model.Factory.Impl(TrackerSearchScreen.Model.MetroFactory(scope, trackers))
            },
            WebViewViewModel.Factory.Impl::class to {
                // Matches the two fields of WebViewViewModel.MetroFactory: the kept source manager
                // and the single network helper.
                WebViewViewModel.Factory.Impl(WebViewViewModel.MetroFactory(sourceManager, network))
            },
            MigrationListViewModel.Factory.Impl::class to {
                // This is the one factory here that reaches downloadManager, through
                // MigrateMangaUseCase, so calling that provider also builds the DownloadManager if
                // nothing has yet.
                MigrationListViewModel.Factory.Impl(
                    MigrationListViewModel.MetroFactory(
                        sourcePreferencesProvider, sourceManager, getManga, networkToLocalManga, getAvailableScanlators,
                        provider { MigrateMangaUseCase(mangaRepository, trackerManager, downloadManager) }, updateMangaFromRemote,
                    ),
                )
            },
        ),
    )

    /** The app's data migrations, run at start; the app holds none yet. */
    val migrations = emptyList<Migration>()

    /**
     * Routes provider through a lazy, so the first call runs create and later calls return its
     * value; lazy's default synchronized mode keeps two threads from both running create.
     */
    private fun <T> single(create: () -> T): Provider<T> {
        val value by lazy(create)
        return provider { value }
    }
}
