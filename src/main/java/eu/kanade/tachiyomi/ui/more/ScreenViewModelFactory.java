/*
 * Builds the view model that matches one of several screens, answering the
 * ViewModelProvider.Factory contract and choosing which model to build from a byte fixed at
 * construction. Each call to create asks the shared factory for that model's assisted factory
 * Impl. It then reads the screen's own arguments (ids, queries, tracks) off the held screen
 * object, pulls the remaining dependencies from the Impl's delegateFactory providers, and passes
 * everything to the model's constructor in parameter order. The new instance is checked against
 * the requested class before it is returned. The byte, the factory and the screen never change
 * after construction, so one instance always builds the same kind of model from the same screen.
 */
package eu.kanade.tachiyomi.ui.more;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import eu.kanade.domain.base.BasePreferences;
import eu.kanade.domain.chapter.interactor.GetAvailableScanlators;
import eu.kanade.domain.source.interactor.ToggleIncognito;
import eu.kanade.domain.source.interactor.ToggleSource;
import eu.kanade.domain.source.service.SourcePreferences;
import eu.kanade.domain.track.interactor.RefreshTracks;
import eu.kanade.presentation.more.settings.screen.data.RestoreBackupViewModel;
import eu.kanade.presentation.util.Screen;
import eu.kanade.tachiyomi.data.backup.BackupFileValidator;
import eu.kanade.tachiyomi.data.track.TrackerManager;
import eu.kanade.tachiyomi.extension.ExtensionManager;
import eu.kanade.tachiyomi.network.NetworkHelper;
import eu.kanade.tachiyomi.source.AndroidSourceManager;
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionDetailsScreen;
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionDetailsViewModel;
import eu.kanade.tachiyomi.ui.browse.migration.manga.MigrateMangaScreen;
import eu.kanade.tachiyomi.ui.browse.migration.manga.MigrateMangaViewModel;
import eu.kanade.tachiyomi.ui.browse.migration.search.MigrateSearchScreen;
import eu.kanade.tachiyomi.ui.browse.migration.search.MigrateSearchViewModel;
import eu.kanade.tachiyomi.ui.browse.migration.search.MigrateSourceSearchScreen;
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceScreen;
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceViewModel;
import eu.kanade.tachiyomi.ui.browse.source.globalsearch.GlobalSearchScreen;
import eu.kanade.tachiyomi.ui.browse.source.globalsearch.GlobalSearchViewModel;
import eu.kanade.tachiyomi.ui.browse.source.globalsearch.SearchViewModel;
import eu.kanade.tachiyomi.ui.browse.source.globalsearch.SourceFilter;
import eu.kanade.tachiyomi.ui.deeplink.DeepLinkScreen;
import eu.kanade.tachiyomi.ui.deeplink.DeepLinkViewModel;
import eu.kanade.tachiyomi.ui.manga.notes.MangaNotesScreen;
import eu.kanade.tachiyomi.ui.manga.track.TrackChapterSelectorScreen;
import eu.kanade.tachiyomi.ui.manga.track.TrackDateRemoverScreen;
import eu.kanade.tachiyomi.ui.manga.track.TrackDateSelectorScreen;
import eu.kanade.tachiyomi.ui.manga.track.TrackInfoDialogHomeScreen;
import eu.kanade.tachiyomi.ui.manga.track.TrackScoreSelectorScreen;
import eu.kanade.tachiyomi.ui.manga.track.TrackStatusSelectorScreen;
import eu.kanade.tachiyomi.ui.manga.track.TrackerRemoveScreen;
import eu.kanade.tachiyomi.ui.manga.track.TrackerSearchScreen;
import eu.kanade.tachiyomi.ui.setting.SettingsScreen;
import eu.kanade.tachiyomi.ui.webview.WebViewScreen;
import eu.kanade.tachiyomi.ui.webview.WebViewViewModel;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KClasses;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import me.saket.swipe.SwipeRippleState;

import priverix.app.di.PriverixViewModelFactory;
import priverix.domain.migration.usecases.MigrateMangaUseCase;
import priverix.domain.source.interactor.UpdateMangaFromRemote;
import priverix.feature.migration.list.MigrationListScreen;
import priverix.feature.migration.list.MigrationListViewModel;

import tachiyomi.domain.manga.interactor.GetFavorites;
import tachiyomi.domain.manga.interactor.GetManga;
import tachiyomi.domain.manga.interactor.NetworkToLocalManga;
import tachiyomi.domain.manga.interactor.UpdateMangaNotes;
import tachiyomi.domain.manga.model.Manga;
import tachiyomi.domain.track.interactor.GetTracks;
import tachiyomi.domain.track.model.Track;

/**
 * A ViewModelProvider.Factory whose create method switches on classId. The screen passed in must
 * be of the exact subtype that the chosen branch casts it to, or create throws ClassCastException.
 */
public final class ScreenViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Chooses the branch in create. Values 0 through 18 map to specific models. Every other byte
     * value, negatives included, falls to the default branch, which builds MigrationListViewModel.
     */
    public final byte classId;
    /**
     * Supplies every per-model assisted factory through createManuallyAssistedFactory. Each create
     * call asks it again, and this class keeps no copy of the result between calls.
     */
    public final PriverixViewModelFactory factory;
    /**
     * Source of the screen-specific arguments. Each branch casts it to the one Screen subtype it
     * expects and reads only that subtype's fields.
     */
    public final Screen screen;

    /**
     * Stores the three values as given. Nothing here checks that id agrees with the screen's
     * runtime type, so a mismatch only shows up as a ClassCastException when create runs.
     */
    public ScreenViewModelFactory(PriverixViewModelFactory factory, Screen screen, byte id) {
        this.classId = id;
        this.factory = factory;
        this.screen = screen;
    }

    /**
     * Builds a new instance on every call and never returns a shared one. modelClass is
     * used only in the type check just before each return.
     */
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(KClass modelClass, final MutableCreationExtras extras) {
        // Declared as Object so one local can serve every branch. Each branch assigns it exactly
        // once and returns it cast to ViewModel.
        final Object invoke;
        switch (this.classId) {
            case 0: {
                // Looks up the assisted factory by its Kotlin class and invokes the returned
                // function to get the Impl. The Impl's delegateFactory holds the providers read
                // below. In most branches this lookup happens before the screen cast, so a wrong
                // screen type fails only after the factory call.
                NewUpdateScreenModel.Factory.Impl impl = (NewUpdateScreenModel.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(NewUpdateScreenModel.Factory.Impl.class)).invoke();
                // Both strings are the assisted, per-screen arguments and require the screen to be
                // a NewUpdateScreen. Everything else the model needs comes from the delegate.
                final String changelogInfo = ((NewUpdateScreen) this.screen).changelogInfo;
                final String downloadLink = ((NewUpdateScreen) this.screen).downloadLink;
                NewUpdateScreenModel.MetroFactory delegateFactory = impl.delegateFactory;
                // The context is read from the value field, while the other dependencies come from
                // calling invoke on their providers. Every branch that needs a Context reads it
                // the same way.
                Context context = (Context) delegateFactory.context.value;
                NetworkHelper network = (NetworkHelper) delegateFactory.network.invoke();
                BasePreferences preferences = (BasePreferences) delegateFactory.preferences.invoke();
                // Screen arguments come first, followed by the injected dependencies, matching the
                // constructor's parameter order.
                invoke = new NewUpdateScreenModel(changelogInfo, downloadLink, context, network, preferences);
                // KClasses.cast throws ClassCastException when the instance is not of the
                // requested class, so a caller asking for a different type fails here instead of
                // receiving a mismatched model. The returned value is not kept because invoke is
                // the same object.
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 1: {
                RestoreBackupViewModel.Factory.Impl impl2 = (RestoreBackupViewModel.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(RestoreBackupViewModel.Factory.Impl.class)).invoke();
                // The query is read from the screen cast to DeepLinkScreen, so this branch
                // requires a screen of that type.
                final String query = ((DeepLinkScreen) this.screen).query;
                RestoreBackupViewModel.MetroFactory delegateFactory = impl2.delegateFactory;
                BackupFileValidator backupFileValidator = (BackupFileValidator) delegateFactory.backupFileValidator.invoke();
                Context context = (Context) delegateFactory.context.value;
                // The model receives the screen's query first, then the validator and the context,
                // in that order.
                invoke = new RestoreBackupViewModel(query, backupFileValidator, context);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 2: {
                ExtensionDetailsViewModel.Factory.Impl impl3 = (ExtensionDetailsViewModel.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(ExtensionDetailsViewModel.Factory.Impl.class)).invoke();
                // pkgName is the only value taken from the screen. The remaining seven arguments
                // all come from the delegate.
                final String pkgName = ((ExtensionDetailsScreen) this.screen).pkgName;
                ExtensionDetailsViewModel.MetroFactory delegateFactory = impl3.delegateFactory;
                Context context = (Context) delegateFactory.context.value;
                NetworkHelper network = (NetworkHelper) delegateFactory.network.invoke();
                ExtensionManager extensionManager = (ExtensionManager) delegateFactory.extensionManager.invoke();
                // Each provider is invoked once, in the same order the constructor takes its
                // parameters, so reordering these lines changes only when each provider runs, not
                // where its result goes.
                ToggleIncognito getExtensionSources = (ToggleIncognito) delegateFactory.getExtensionSources.invoke();
                ToggleSource toggleSource = (ToggleSource) delegateFactory.toggleSource.invoke();
                ToggleIncognito toggleIncognito = (ToggleIncognito) delegateFactory.toggleIncognito.invoke();
                SourcePreferences preferences = (SourcePreferences) delegateFactory.preferences.invoke();
                invoke = new ExtensionDetailsViewModel(pkgName, context, network, extensionManager,
                        getExtensionSources, toggleSource, toggleIncognito, preferences);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 3: {
                MigrateMangaViewModel.Factory.Impl impl4 = (MigrateMangaViewModel.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(MigrateMangaViewModel.Factory.Impl.class)).invoke();
                // sourceId is a primitive long, so no null can reach the constructor. It is the
                // single screen argument, followed by two delegate dependencies.
                final long sourceId = ((MigrateMangaScreen) this.screen).sourceId;
                MigrateMangaViewModel.MetroFactory delegateFactory = impl4.delegateFactory;
                AndroidSourceManager sourceManager = (AndroidSourceManager) delegateFactory.sourceManager.invoke();
                GetFavorites getFavorites = (GetFavorites) delegateFactory.getFavorites.invoke();
                invoke = new MigrateMangaViewModel(sourceId, sourceManager, getFavorites);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 4: {
                MigrateSearchViewModel.Factory.Impl impl5 = (MigrateSearchViewModel.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(MigrateSearchViewModel.Factory.Impl.class)).invoke();
                // mangaId comes from the screen cast to MigrateSearchScreen and is passed as the
                // first constructor argument.
                final long mangaId = ((MigrateSearchScreen) this.screen).mangaId;
                MigrateSearchViewModel.MetroFactory delegateFactory = impl5.delegateFactory;
                // The sourcePreferences provider is kept in a local because it is invoked twice.
                // The first result becomes the second constructor argument and the second result
                // the sixth. Each parameter receives whatever its own call returns.
                Function0 sourcePreferences = delegateFactory.sourcePreferences;
                SourcePreferences preferences = (SourcePreferences) sourcePreferences.invoke();
                ExtensionManager extensionManager = (ExtensionManager) delegateFactory.extensionManager.invoke();
                NetworkToLocalManga networkToLocalManga = (NetworkToLocalManga) delegateFactory.networkToLocalManga.invoke();
                GetManga getManga = (GetManga) delegateFactory.getManga.invoke();
                // This is the second invocation of the same provider held above, feeding the later
                // preferences parameter.
                SourcePreferences preferences2 = (SourcePreferences) sourcePreferences.invoke();
                AndroidSourceManager sourceManager = (AndroidSourceManager) delegateFactory.sourceManager.invoke();
                invoke = new MigrateSearchViewModel(mangaId, preferences, extensionManager, networkToLocalManga,
                        getManga, preferences2, sourceManager);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 5: {
                // Branches 5 and 6 never touch delegateFactory. They call create on the
                // BrowseSourceViewModel factory Impl with only a source id and a query. Here both
                // values are read from the screen before the factory is looked up, so a wrong
                // screen type fails before any factory call.
                final long sourceId2 = ((MigrateSourceSearchScreen) this.screen).sourceId;
                final String query2 = ((MigrateSourceSearchScreen) this.screen).query;
                invoke = ((BrowseSourceViewModel.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(BrowseSourceViewModel.Factory.Impl.class)).invoke()).create(sourceId2, query2);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 6: {
                final BrowseSourceScreen browseSourceScreen = (BrowseSourceScreen) this.screen;
                // Uses the same factory as branch 5, but reads from a BrowseSourceScreen and
                // passes its listingQuery as the query.
                invoke = ((BrowseSourceViewModel.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(BrowseSourceViewModel.Factory.Impl.class)).invoke()).create(browseSourceScreen.sourceId, browseSourceScreen.listingQuery);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 7: {
                GlobalSearchViewModel.Factory.Impl impl6 = (GlobalSearchViewModel.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(GlobalSearchViewModel.Factory.Impl.class)).invoke();
                // The query and the extension filter are both screen arguments. extensionFilter
                // may be null, and the start-up check below allows for that.
                final String searchQuery = ((GlobalSearchScreen) this.screen).searchQuery;
                final String extensionFilter = ((GlobalSearchScreen) this.screen).extensionFilter;
                GlobalSearchViewModel.MetroFactory delegateFactory = impl6.delegateFactory;
                // As in branch 4, this provider is invoked twice, feeding the first preferences
                // parameter and the last one.
                Function0 sourcePreferences = delegateFactory.sourcePreferences;
                SourcePreferences preferences = (SourcePreferences) sourcePreferences.invoke();
                AndroidSourceManager sourceManager = (AndroidSourceManager) delegateFactory.sourceManager.invoke();
                ExtensionManager extensionManager = (ExtensionManager) delegateFactory.extensionManager.invoke();
                NetworkToLocalManga networkToLocalManga = (NetworkToLocalManga) delegateFactory.networkToLocalManga.invoke();
                GetManga getManga = (GetManga) delegateFactory.getManga.invoke();
                SourcePreferences preferences2 = (SourcePreferences) sourcePreferences.invoke();
                // The model starts from a fresh State that carries the screen's query. The local
                // is typed SearchViewModel, so the extensionFilter assignment, setSourceFilter and
                // search below all go through that type.
                SearchViewModel model = new GlobalSearchViewModel(new SearchViewModel.State(searchQuery, 61),
                        preferences, sourceManager, extensionManager, networkToLocalManga, getManga, preferences2);
                // The filter is stored before the check below, so the inner null test on
                // model.extensionFilter sees the same value as the local.
                model.extensionFilter = extensionFilter;
                // Start searching right away when a query or an extension filter was given
                if (!StringsKt.isBlank(searchQuery)
                        || extensionFilter != null && !StringsKt.isBlank(extensionFilter)) {
                    // Only null is excluded here, not blank, so any non-null filter that reaches
                    // this point resets the source filter to All before the search starts.
                    if (model.extensionFilter != null) {
                        model.setSourceFilter(SourceFilter.All);
                    }
                    // search is called before create returns, so any work it begins is already
                    // under way when the caller receives the model.
                    model.search();
                }
                invoke = model;
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 8: {
                DeepLinkViewModel.Factory.Impl impl7 = (DeepLinkViewModel.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(DeepLinkViewModel.Factory.Impl.class)).invoke();
                // The query comes from a DeepLinkScreen and goes first. The four remaining
                // arguments come from the delegate, invoked in constructor order.
                final String query3 = ((DeepLinkScreen) this.screen).query;
                DeepLinkViewModel.MetroFactory delegateFactory = impl7.delegateFactory;
                AndroidSourceManager sourceManager = (AndroidSourceManager) delegateFactory.sourceManager.invoke();
                NetworkToLocalManga networkToLocalManga = (NetworkToLocalManga) delegateFactory.networkToLocalManga.invoke();
                GetAvailableScanlators getChapterByUrlAndMangaId = (GetAvailableScanlators) delegateFactory.getChapterByUrlAndMangaId.invoke();
                UpdateMangaFromRemote updateMangaFromRemote = (UpdateMangaFromRemote) delegateFactory.updateMangaFromRemote.invoke();
                invoke = new DeepLinkViewModel(query3, sourceManager, networkToLocalManga, getChapterByUrlAndMangaId,
                        updateMangaFromRemote);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 9: {
                MangaNotesScreen.Model.Factory.Impl impl8 = (MangaNotesScreen.Model.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(MangaNotesScreen.Model.Factory.Impl.class)).invoke();
                // The screen's destination is cast to Manga. A non-null destination of any other
                // type throws ClassCastException here, before the notes model exists.
                final Manga manga = (Manga) ((SettingsScreen) this.screen).destination;
                MangaNotesScreen.Model.MetroFactory delegateFactory = impl8.delegateFactory;
                CoroutineScope appScope = (CoroutineScope) delegateFactory.appScope.invoke();
                UpdateMangaNotes updateMangaNotes = (UpdateMangaNotes) delegateFactory.updateMangaNotes.invoke();
                // The model takes the manga, then appScope, then the notes updater, matching the
                // order the providers were invoked.
                invoke = new MangaNotesScreen.Model(manga, appScope, updateMangaNotes);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 10: {
                TrackChapterSelectorScreen.Model.Factory.Impl impl9 = (TrackChapterSelectorScreen.Model.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(TrackChapterSelectorScreen.Model.Factory.Impl.class)).invoke();
                // Branches 10 through 17 share one shape. Track data and a serviceId come from the
                // screen, then appScope and trackerManager come from the delegate, with extra
                // screen values such as start or mangaId where a screen has them.
                final Track track = ((TrackChapterSelectorScreen) this.screen).track;
                final long serviceId = ((TrackChapterSelectorScreen) this.screen).serviceId;
                TrackChapterSelectorScreen.Model.MetroFactory delegateFactory = impl9.delegateFactory;
                CoroutineScope appScope = (CoroutineScope) delegateFactory.appScope.invoke();
                TrackerManager trackerManager = (TrackerManager) delegateFactory.trackerManager.invoke();
                invoke = new TrackChapterSelectorScreen.Model(track, serviceId, appScope, trackerManager);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 11: {
                TrackDateRemoverScreen.Model.Factory.Impl impl10 = (TrackDateRemoverScreen.Model.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(TrackDateRemoverScreen.Model.Factory.Impl.class)).invoke();
                final Track track2 = ((TrackDateRemoverScreen) this.screen).track;
                final long serviceId2 = ((TrackDateRemoverScreen) this.screen).serviceId;
                // start is passed through unchanged as the third argument. The date selector
                // branch below reads and passes it the same way.
                final boolean start = ((TrackDateRemoverScreen) this.screen).start;
                TrackDateRemoverScreen.Model.MetroFactory delegateFactory = impl10.delegateFactory;
                CoroutineScope appScope = (CoroutineScope) delegateFactory.appScope.invoke();
                TrackerManager trackerManager = (TrackerManager) delegateFactory.trackerManager.invoke();
                invoke = new TrackDateRemoverScreen.Model(track2, serviceId2, start, appScope, trackerManager);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 12: {
                TrackDateSelectorScreen.Model.Factory.Impl impl11 = (TrackDateSelectorScreen.Model.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(TrackDateSelectorScreen.Model.Factory.Impl.class)).invoke();
                final Track track3 = ((TrackDateSelectorScreen) this.screen).track;
                final long serviceId3 = ((TrackDateSelectorScreen) this.screen).serviceId;
                final boolean start2 = ((TrackDateSelectorScreen) this.screen).start;
                TrackDateSelectorScreen.Model.MetroFactory delegateFactory = impl11.delegateFactory;
                CoroutineScope appScope = (CoroutineScope) delegateFactory.appScope.invoke();
                TrackerManager trackerManager = (TrackerManager) delegateFactory.trackerManager.invoke();
                invoke = new TrackDateSelectorScreen.Model(track3, serviceId3, start2, appScope, trackerManager);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 13: {
                TrackInfoDialogHomeScreen.Model.Factory.Impl impl12 = (TrackInfoDialogHomeScreen.Model.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(TrackInfoDialogHomeScreen.Model.Factory.Impl.class)).invoke();
                // This branch takes a manga id and a source id rather than a Track. It needs the
                // most delegate values of the tracking branches: six providers plus the context,
                // all read in constructor order.
                final long mangaId2 = ((TrackInfoDialogHomeScreen) this.screen).mangaId;
                final long sourceId4 = ((TrackInfoDialogHomeScreen) this.screen).sourceId;
                TrackInfoDialogHomeScreen.Model.MetroFactory delegateFactory = impl12.delegateFactory;
                CoroutineScope appScope = (CoroutineScope) delegateFactory.appScope.invoke();
                Context context = (Context) delegateFactory.context.value;
                GetTracks getTracks = (GetTracks) delegateFactory.getTracks.invoke();
                GetManga getManga = (GetManga) delegateFactory.getManga.invoke();
                TrackerManager trackerManager = (TrackerManager) delegateFactory.trackerManager.invoke();
                AndroidSourceManager sourceManager = (AndroidSourceManager) delegateFactory.sourceManager.invoke();
                RefreshTracks refreshTracks = (RefreshTracks) delegateFactory.refreshTracks.invoke();
                // The two ids come first, then appScope, context and the five remaining
                // dependencies, in the order they were read.
                invoke = new TrackInfoDialogHomeScreen.Model(mangaId2, sourceId4, appScope, context, getTracks,
                        getManga, trackerManager, sourceManager, refreshTracks);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 14: {
                TrackScoreSelectorScreen.Model.Factory.Impl impl13 = (TrackScoreSelectorScreen.Model.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(TrackScoreSelectorScreen.Model.Factory.Impl.class)).invoke();
                final Track track4 = ((TrackScoreSelectorScreen) this.screen).track;
                final long serviceId4 = ((TrackScoreSelectorScreen) this.screen).serviceId;
                TrackScoreSelectorScreen.Model.MetroFactory delegateFactory = impl13.delegateFactory;
                CoroutineScope appScope = (CoroutineScope) delegateFactory.appScope.invoke();
                TrackerManager trackerManager = (TrackerManager) delegateFactory.trackerManager.invoke();
                invoke = new TrackScoreSelectorScreen.Model(track4, serviceId4, appScope, trackerManager);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 15: {
                TrackStatusSelectorScreen.Model.Factory.Impl impl14 = (TrackStatusSelectorScreen.Model.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(TrackStatusSelectorScreen.Model.Factory.Impl.class)).invoke();
                final Track track5 = ((TrackStatusSelectorScreen) this.screen).track;
                final long serviceId5 = ((TrackStatusSelectorScreen) this.screen).serviceId;
                TrackStatusSelectorScreen.Model.MetroFactory delegateFactory = impl14.delegateFactory;
                CoroutineScope appScope = (CoroutineScope) delegateFactory.appScope.invoke();
                TrackerManager trackerManager = (TrackerManager) delegateFactory.trackerManager.invoke();
                invoke = new TrackStatusSelectorScreen.Model(track5, serviceId5, appScope, trackerManager);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 16: {
                TrackerRemoveScreen.Model.Factory.Impl impl15 = (TrackerRemoveScreen.Model.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(TrackerRemoveScreen.Model.Factory.Impl.class)).invoke();
                final long mangaId3 = ((TrackerRemoveScreen) this.screen).mangaId;
                final Track track6 = ((TrackerRemoveScreen) this.screen).track;
                final long serviceId6 = ((TrackerRemoveScreen) this.screen).serviceId;
                TrackerRemoveScreen.Model.MetroFactory delegateFactory = impl15.delegateFactory;
                CoroutineScope appScope = (CoroutineScope) delegateFactory.appScope.invoke();
                // deleteTrack comes from the delegate and is passed fifth, between appScope and
                // trackerManager.
                SwipeRippleState deleteTrack = (SwipeRippleState) delegateFactory.deleteTrack.invoke();
                TrackerManager trackerManager = (TrackerManager) delegateFactory.trackerManager.invoke();
                // mangaId comes before the track here, unlike the other tracking branches where
                // the track is first.
                invoke = new TrackerRemoveScreen.Model(mangaId3, track6, serviceId6, appScope, deleteTrack,
                        trackerManager);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 17: {
                TrackerSearchScreen.Model.Factory.Impl impl16 = (TrackerSearchScreen.Model.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(TrackerSearchScreen.Model.Factory.Impl.class)).invoke();
                final long mangaId4 = ((TrackerSearchScreen) this.screen).mangaId;
                // currentUrl and initialQuery are passed exactly as read. This method adds no null
                // or blank handling for either.
                final String currentUrl = ((TrackerSearchScreen) this.screen).currentUrl;
                final String initialQuery = ((TrackerSearchScreen) this.screen).initialQuery;
                final long serviceId7 = ((TrackerSearchScreen) this.screen).serviceId;
                TrackerSearchScreen.Model.MetroFactory delegateFactory = impl16.delegateFactory;
                CoroutineScope appScope = (CoroutineScope) delegateFactory.appScope.invoke();
                TrackerManager trackerManager = (TrackerManager) delegateFactory.trackerManager.invoke();
                // The four screen values precede the two delegate dependencies, matching the
                // constructor's parameter order.
                invoke = new TrackerSearchScreen.Model(mangaId4, currentUrl, initialQuery, serviceId7, appScope,
                        trackerManager);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            case 18: {
                WebViewViewModel.Factory.Impl impl17 = (WebViewViewModel.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(WebViewViewModel.Factory.Impl.class)).invoke();
                // sourceId is a boxed Long here, so a null from the screen reaches the
                // WebViewViewModel constructor unchanged, unlike the primitive ids in other
                // branches.
                final Long sourceId5 = ((WebViewScreen) this.screen).sourceId;
                WebViewViewModel.MetroFactory delegateFactory = impl17.delegateFactory;
                AndroidSourceManager sourceManager = (AndroidSourceManager) delegateFactory.sourceManager.invoke();
                NetworkHelper network = (NetworkHelper) delegateFactory.network.invoke();
                invoke = new WebViewViewModel(sourceId5, sourceManager, network);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
            default: {
                // Any classId not matched above lands here, so an out-of-range byte builds a
                // MigrationListViewModel and then requires the screen to be a MigrationListScreen.
                MigrationListViewModel.Factory.Impl impl18 = (MigrationListViewModel.Factory.Impl) this.factory.createManuallyAssistedFactory(Reflection.getOrCreateKotlinClass(MigrationListViewModel.Factory.Impl.class)).invoke();
                // mangaIds is passed as the Collection the screen holds. This method neither
                // copies it nor checks it for emptiness.
                final Collection mangaIds = ((MigrationListScreen) this.screen).mangaIds;
                final String extraSearchQuery = ((MigrationListScreen) this.screen).extraSearchQuery;
                MigrationListViewModel.MetroFactory delegateFactory = impl18.delegateFactory;
                SourcePreferences preferences = (SourcePreferences) delegateFactory.preferences.invoke();
                AndroidSourceManager sourceManager = (AndroidSourceManager) delegateFactory.sourceManager.invoke();
                GetManga getManga = (GetManga) delegateFactory.getManga.invoke();
                NetworkToLocalManga networkToLocalManga = (NetworkToLocalManga) delegateFactory.networkToLocalManga.invoke();
                // The delegate's getChapterSummaryByMangaId provider is invoked like the others
                // and passed seventh.
                GetAvailableScanlators getChapterSummaryByMangaId = (GetAvailableScanlators) delegateFactory.getChapterSummaryByMangaId.invoke();
                MigrateMangaUseCase migrateManga = (MigrateMangaUseCase) delegateFactory.migrateManga.invoke();
                UpdateMangaFromRemote updateMangaFromRemote = (UpdateMangaFromRemote) delegateFactory.updateMangaFromRemote.invoke();
                // Nine arguments in all: the two screen values, then seven delegate dependencies
                // in the order they were invoked above.
                invoke = new MigrationListViewModel(mangaIds, extraSearchQuery, preferences, sourceManager, getManga,
                        networkToLocalManga, getChapterSummaryByMangaId, migrateManga, updateMangaFromRemote);
                KClasses.cast(modelClass, invoke);
                return (ViewModel) invoke;
            }
        }
    }
}
