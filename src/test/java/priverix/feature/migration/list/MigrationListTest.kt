/*
 * Drives the migration list through MainActivity and through MigrationListViewModel, against a
 * database seeded per test instance. Manga 1 and 2 have titles that differ only in case and manga
 * 3 has none like it. The tests show manga 1 is paired with manga 2 as its search result and manga
 * 3 with nothing. Manga 1's chapter 100 has a history row, a category and notes, so the tests can
 * check which of these reach manga 2 under each flag set and whether manga 1 stays a favourite.
 */
package priverix.feature.migration.list

import androidx.lifecycle.viewmodel.MutableCreationExtras
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import eu.kanade.tachiyomi.ui.more.ScreenViewModelFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import priverix.domain.migration.models.MigrationFlag
import priverix.feature.migration.list.models.`MigratingManga$SearchResult$Success`
import priverix.testing.find
import priverix.testing.graphWith
import priverix.testing.longOf
import priverix.testing.mangaRow
import priverix.testing.settle
import tachiyomi.domain.manga.model.Manga

@RunWith(RobolectricTestRunner::class)
class MigrationListTest {
    /**
     * Both chapters carry number 1.0, which is what lets history on chapter 100 show up on chapter
     * 200 after copying.
     */
    private val graph = graphWith(
        mangaRow(1, 10, "Same", notes = "n"), mangaRow(2, 11, "same", null), mangaRow(3, 10, "Alone"),
        "INSERT INTO chapters VALUES (100, 1, 1.0, ''), (200, 2, 1.0, '')", "INSERT INTO history VALUES (1, 100, 8000, 60)", "INSERT INTO mangas_categories VALUES (1, 7)",
    )
    private val manga = graph.mangaRepository
    /**
     * The stored flag set that each test reads back or sets before acting.
     */
    private val flags = graph.sourcePreferences.migrationFlags

    /**
     * Builds and sets up the activity, then opens the migration screen in it.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get().apply { open("Migration") }

    @Test
    fun flagsToggleInTheStoredSet() {
        // The first call removes NOTES from the stored set and the second adds it back, so each
        // call toggles that one flag.
        MainActivityExternalSyntheticLambda3(graph.sourcePreferences, MigrationFlag.NOTES, 27)()
        assertEquals(setOf(MigrationFlag.CHAPTER, MigrationFlag.CATEGORY), flags.get())
        MainActivityExternalSyntheticLambda3(graph.sourcePreferences, MigrationFlag.NOTES, 27)()
        assertEquals(setOf(MigrationFlag.CHAPTER, MigrationFlag.CATEGORY, MigrationFlag.NOTES), flags.get())
    }

    @Test
    fun copyingCarriesTheLibraryDataAndKeepsTheOldEntry() {
        val activity = start()
        // Copy asks for confirmation, so OK must be pressed before anything is written.
        activity.screen().find("TextButton", "Copy").onClick!!()
        activity.screen().find("TextButton", "OK").onClick!!()
        // The checks below follow once manga 2 has become a favourite.
        settle { manga.getMangaById(2).favorite }
        assertTrue(manga.getMangaById(1).favorite)
        // Notes "n", one category row for manga 2 and one history row on chapter 200 show that all
        // three were carried over.
        assertEquals(listOf("n", 1L, 1L), listOf(manga.getMangaById(2).notes, graph.longOf("SELECT count(*) FROM mangas_categories WHERE manga_id = 2"),
            graph.longOf("SELECT count(*) FROM history WHERE chapter_id = 200")))
    }

    @Test
    fun migratingReplacesTheOldEntryAndKeepsTheJob() {
        // With only REMOVE_DOWNLOAD set, notes, categories and history are not carried, which is
        // why the result shows "" and 0 below.
        flags.set(setOf(MigrationFlag.REMOVE_DOWNLOAD))
        // A chapter directory for manga 1, chapter 100 is made so its removal can be checked.
        val download = graph.downloadManager.getChapterDir(1, 100).apply { mkdirs() }
        val model = ScreenViewModelFactory(graph.viewModelFactory, MigrationListScreen(listOf(1, 3, 9), null), 19)
            .create(MigrationListViewModel::class, MutableCreationExtras()) as MigrationListViewModel
        // Id 9 has no row and yields no item, so the two items are manga 1 with result 2 and manga
        // 3 with no result.
        assertEquals(listOf(2L, null), model.state.value.items.map { it.searchResult?.manga?.id })
        MainActivityExternalSyntheticLambda3(MigrationListViewModel.Dialog.Migrate(false), model, 28)()
        // Waits for the migration job so the database checks see its writes.
        runBlocking { model.migrateJob!!.join() }
        assertEquals(listOf(false, true, "", 0L), listOf(manga.getMangaById(1).favorite, manga.getMangaById(2).favorite, manga.getMangaById(2).notes,
            graph.longOf("SELECT count(*) FROM history WHERE chapter_id = 200")))
        assertFalse(download.exists())
        // The migrated item leaves the list and only manga 3, which had no match, remains.
        assertEquals(listOf(3L), model.state.value.items.map { it.manga.id })
    }

    @Test
    fun aSearchResultHandsItsMangaToTheCallback() {
        val activity = start()
        // Tapping the result's title opens the MangaScreen for manga 2.
        activity.screen().find("TextButton", "same").onClick!!()
        assertEquals(2L, (activity.navigator.lastItem as MangaScreen).mangaId)
        var clicked: Manga? = null
        // The callback receives the manga held by the Success result, here manga 3.
        MainActivityExternalSyntheticLambda3({ m: Manga? -> clicked = m }, `MigratingManga$SearchResult$Success`(manga.getMangaById(3)), 30)()
        assertEquals(3L, clicked!!.id)
    }
}
