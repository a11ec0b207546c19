/*
 * Checks that ScreenViewModelFactory, given the graph's viewModelFactory, a screen and a byte id,
 * builds the model that id asks for, filled from the screen's fields and from services held by the
 * graph. Every case goes through make, which builds the factory, calls create with empty creation
 * extras and casts the result to the expected class. A wrong model class or a screen of the wrong
 * kind therefore ends in ClassCastException. One screen class can serve several ids, and each
 * create call returns a new model.
 */
package eu.kanade.tachiyomi.ui.more

import androidx.lifecycle.viewmodel.MutableCreationExtras
import eu.kanade.presentation.more.settings.screen.data.RestoreBackupViewModel
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionDetailsScreen
import eu.kanade.tachiyomi.ui.browse.extension.details.ExtensionDetailsViewModel
import eu.kanade.tachiyomi.ui.browse.migration.manga.MigrateMangaScreen
import eu.kanade.tachiyomi.ui.browse.migration.manga.MigrateMangaViewModel
import eu.kanade.tachiyomi.ui.browse.migration.search.MigrateSearchScreen
import eu.kanade.tachiyomi.ui.browse.migration.search.MigrateSearchViewModel
import eu.kanade.tachiyomi.ui.browse.migration.search.MigrateSourceSearchScreen
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceScreen
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceViewModel
import eu.kanade.tachiyomi.ui.browse.source.globalsearch.GlobalSearchScreen
import eu.kanade.tachiyomi.ui.browse.source.globalsearch.GlobalSearchViewModel
import eu.kanade.tachiyomi.ui.browse.source.globalsearch.SourceFilter
import eu.kanade.tachiyomi.ui.deeplink.DeepLinkScreen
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
import eu.kanade.tachiyomi.ui.setting.SettingsScreen
import eu.kanade.tachiyomi.ui.webview.WebViewScreen
import eu.kanade.tachiyomi.ui.webview.WebViewViewModel
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.app.App
import priverix.feature.migration.list.MigrationListScreen
import priverix.feature.migration.list.MigrationListViewModel
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.track.model.Track
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class ViewModelFactoryTest {
    /**
     * The Robolectric application must be the app's App class for this cast to hold. The
     * assertSame checks below compare model fields against services taken from this same graph.
     */
    private val graph = (RuntimeEnvironment.getApplication() as App).graph

    /**
     * The Int id is narrowed with toByte, so only values in -128..127 keep their value; the cases
     * here use 0 to 19. kind.java.cast throws ClassCastException when create returns a model of
     * another class.
     */
    private fun <T : Any> make(screen: Screen, id: Int, kind: KClass<T>): T =
        kind.java.cast(ScreenViewModelFactory(graph.viewModelFactory, screen, id.toByte()).create(kind, MutableCreationExtras()))

    /**
     * Shared fixtures passed into screens. Most checks compare them by identity, so their field
     * values matter only where a copy changes a field, as with trackerId in the date selector
     * case.
     */
    private val track = Track(1, 2, 3, 4, "t", null, "u", 1.0, 10, 1, 5.0, null, null, false)
    private val manga = Manga(2, 9, "/m", "M", null, null, null, null, 0, null, UpdateStrategy.ALWAYS_UPDATE, JsonObject(emptyMap()), null, "notes", 0, 0, null, null, 0, null, false)

    @Test
    fun eachScreenGetsANewModelFromItsFieldsAndTheGraph() {
        val network = graph.network()
        // network is fetched before create, and the assertSame below holds only if graph.network()
        // returns the same instance on each call.
        make(NewUpdateScreen("1.1", "log", "rel", "dl"), 0, NewUpdateScreenModel::class).run {
            assertEquals("log" to "dl", changelogInfo to downloadLink)
            assertSame(network, this.network)
            assertSame(graph.basePreferences, preferences)
        }
        assertEquals("content://backup", make(DeepLinkScreen("content://backup"), 1, RestoreBackupViewModel::class).uri)
        make(ExtensionDetailsScreen("pkg"), 2, ExtensionDetailsViewModel::class).run {
            assertEquals("pkg", pkgName)
            assertSame(graph.sourcePreferences, preferences)
        }
        assertEquals(9L, make(MigrateMangaScreen(9), 3, MigrateMangaViewModel::class).sourceId)
        make(MigrateSearchScreen(2), 4, MigrateSearchViewModel::class).run {
            assertEquals(2L, mangaId)
            assertSame(preferences, sourcePreferences)
        }
        // MigrateSourceSearchScreen under id 5 and BrowseSourceScreen under id 6 both produce
        // BrowseSourceViewModel, and the screen's second field lands in listingQuery either way.
        make(MigrateSourceSearchScreen(9, "q"), 5, BrowseSourceViewModel::class).run { assertEquals(9L to "q", sourceId to listingQuery) }
        make(BrowseSourceScreen(9, "latest"), 6, BrowseSourceViewModel::class).run { assertEquals(9L to "latest", sourceId to listingQuery) }
        // This is the same screen class as the backup case above, but id 8 gives DeepLinkViewModel
        // with the string as its query. So the id, not the screen class alone, picks the model.
        assertEquals("m", make(DeepLinkScreen("m"), 8, DeepLinkViewModel::class).query)
        make(SettingsScreen(manga), 9, MangaNotesScreen.Model::class).run {
            assertSame(manga, this.manga)
            assertSame(graph.appScope, appScope)
        }
        assertSame(track, make(TrackChapterSelectorScreen(track, 3), 10, TrackChapterSelectorScreen.Model::class).track)
        assertTrue(make(TrackDateRemoverScreen(track, 3, true), 11, TrackDateRemoverScreen.Model::class).start)
        // The model's tracker must have id 2, which both the copied trackerId and the screen's
        // second argument name.
        assertEquals(2L, make(TrackDateSelectorScreen(track.copy(trackerId = 2), 2, false), 12, TrackDateSelectorScreen.Model::class).tracker.id)
        make(TrackInfoDialogHomeScreen(2, "M", 9), 13, TrackInfoDialogHomeScreen.Model::class).run { assertEquals(2L to 9L, mangaId to sourceId) }
        assertEquals(3L, make(TrackScoreSelectorScreen(track, 3), 14, TrackScoreSelectorScreen.Model::class).serviceId)
        assertEquals(3L, make(TrackStatusSelectorScreen(track, 3), 15, TrackStatusSelectorScreen.Model::class).serviceId)
        assertSame(track, make(TrackerRemoveScreen(2, track, 3), 16, TrackerRemoveScreen.Model::class).track)
        make(TrackerSearchScreen(2, "url", "M", 3), 17, TrackerSearchScreen.Model::class).run { assertEquals("M" to 3L, initialQuery to serviceId) }
        // A WebViewScreen built with null for its last two arguments gives a model whose sourceId
        // is null.
        assertNull(make(WebViewScreen("u", null, null), 18, WebViewViewModel::class).sourceId)
        make(MigrationListScreen(listOf(2L), "x"), 19, MigrationListViewModel::class).run { assertEquals(listOf(2L) to "x", mangaIds to extraSearchQuery) }
        // Two create calls with equal screens and the same id must give distinct instances, so the
        // factory keeps no model between calls.
        val first = make(MigrateMangaScreen(9), 3, MigrateMangaViewModel::class)
        assertTrue(first !== make(MigrateMangaScreen(9), 3, MigrateMangaViewModel::class))
    }

    /**
     * Id 3 builds a MigrateMangaViewModel, so asking for WebViewViewModel must fail, either inside
     * the factory or in the cast in make.
     */
    @Test(expected = ClassCastException::class)
    fun askingForAnotherModelClassFails() {
        make(MigrateMangaScreen(9), 3, WebViewViewModel::class)
    }

    /**
     * Id 4 pairs with MigrateSearchScreen in the first test. Handing it a MigrateMangaScreen must
     * end in ClassCastException rather than a model built from the wrong screen.
     */
    @Test(expected = ClassCastException::class)
    fun aScreenOfAnotherKindFails() {
        make(MigrateMangaScreen(9), 4, MigrateSearchViewModel::class)
    }

    @Test
    fun globalSearchStartsWithTheScreensQueryAndFilter() {
        make(GlobalSearchScreen("one", null), 7, GlobalSearchViewModel::class).run {
            assertEquals("one", state.value.searchQuery)
            assertEquals(SourceFilter.PinnedOnly, state.value.sourceFilter)
            assertNotNull(searchJob)
        }
        make(GlobalSearchScreen("", "ext"), 7, GlobalSearchViewModel::class).run {
            assertEquals("ext", extensionFilter)
            assertEquals(SourceFilter.All, state.value.sourceFilter)
            assertNotNull(searchJob)
        }
        assertNull(make(GlobalSearchScreen("", null), 7, GlobalSearchViewModel::class).searchJob)
    }
}
