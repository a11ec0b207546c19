/*
 * Exercises MainActivityExternalSyntheticLambda3 cases used from the history and manga screens,
 * plus the chapter-deletion flow, against a graph seeded with manga One and Two. Chapters 100 and
 * 101 belong to manga 1 as chapters 1.0 and 2.0. The navigator starts with a SupportUsScreen, so
 * any screen pushed by a case is read after its first item. Each MangaViewModel is loaded before
 * use, and its successState holds the loaded manga.
 */
package eu.kanade.tachiyomi.ui.manga

import androidx.lifecycle.viewModelScope
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.ui.history.`HistoryViewModel$Dialog$Migrate`
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import priverix.feature.support.SupportUsScreen
import priverix.testing.find
import priverix.testing.graphWith
import priverix.testing.mangaRow
import priverix.testing.settle
import priverix.testing.texts

@RunWith(RobolectricTestRunner::class)
class MangaCallbacksTest {
    private val graph = graphWith(mangaRow(1, 10, "One"), mangaRow(2, 10, "Two", null), "INSERT INTO chapters VALUES (100, 1, 1.0, ''), (101, 1, 2.0, '')")
    private val navigator = Navigator(SupportUsScreen(0))

    /**
     * load must run before successState is read.
     */
    private fun model(id: Long) = MangaViewModel(id, graph).apply { load() }

    @Test
    fun migrateDialogsOpenTheirCurrentManga() {
        val one = graph.mangaRepository.getMangaById(1)
        MainActivityExternalSyntheticLambda3(navigator, `HistoryViewModel$Dialog$Migrate`(one), 1)()
        MainActivityExternalSyntheticLambda3(navigator, `MangaViewModel$Dialog$Migrate`(one), 3)()
        // Cases 1 and 3 each push a MangaScreen for the migrated manga, so both pushed screens
        // carry id 1.
        assertEquals(listOf(1L, 1L), navigator.items.drop(1).map { (it as MangaScreen).mangaId })
    }

    @Test
    fun removingFromLibraryIsStoredThenDismisses() {
        val model = model(1).apply { dialog.value = `MangaViewModel$Dialog$Migrate`(successState!!.manga) }
        // Case 5 takes the state and the model. For manga 1 it must store favorite = false in the
        // database and in the model's state, then clear the dialog.
        MainActivityExternalSyntheticLambda3(model.successState, model, 5)()
        settle { model.dialog.value == null }
        assertFalse(graph.mangaRepository.getMangaById(1).favorite || model.successState!!.manga.favorite)
        val outside = model(2)
        MainActivityExternalSyntheticLambda3(outside.successState, outside, 5)()
        // For manga 2 the same case starts no coroutine, since the model scope's job has no
        // children.
        assertTrue(outside.viewModelScope.coroutineContext.job.children.none())
    }

    @Test
    fun deletingSelectedChaptersRemovesTheirDownloads() {
        // A page file is written into each chapter's download directory, so deletion shows up as
        // the directories disappearing.
        val dirs = listOf(100L, 101L).map { graph.downloadManager.getChapterDir(1, it).apply { mkdirs(); resolve("1.jpg").writeText("p") } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.navigator.push(MangaScreen(1, false))
        // Select all marks both chapters, which the list shows with a (selected) suffix.
        activity.screen().find("TextButton", "Select all").onClick!!()
        assertEquals(listOf("Chapter 1.0 (selected)", "Chapter 2.0 (selected)"), activity.screen().texts().filter { it.startsWith("Chapter") })
        activity.screen().find("TextButton", "Delete downloads").onClick!!()
        // Delete downloads asks for confirmation, and this press confirms it.
        activity.screen().find("TextButton", "Delete").onClick!!()
        settle { dirs.none { it.exists() } }
        // After the files are gone, the selection is cleared as well.
        assertEquals(listOf("Chapter 1.0", "Chapter 2.0"), activity.screen().texts().filter { it.startsWith("Chapter") })
    }
}
