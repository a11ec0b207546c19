/*
 * Checks two parts of the updates screen on a graph seeded with two mangas and three chapters, of
 * which only manga One's chapters show in the list. One test feeds a download progress event
 * through ChannelFlowCollector id 17. It then reads each item's progress back through
 * MainActivityExternalSyntheticLambda3 id 21. The other test selects all updates, deletes their
 * downloads through the confirm dialog, and checks the chapter folders on disk.
 */
package eu.kanade.tachiyomi.ui.updates

import androidx.paging.ChannelFlowCollector
import eu.kanade.tachiyomi.data.download.model.Download
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import priverix.testing.find
import priverix.testing.graphWith
import priverix.testing.mangaRow
import priverix.testing.settle
import priverix.testing.texts
import tachiyomi.domain.chapter.model.Chapter

@RunWith(RobolectricTestRunner::class)
class UpdatesCallbacksTest {
    private val graph = graphWith(mangaRow(1, 10, "One"), mangaRow(2, 10, "Two", null), "INSERT INTO chapters VALUES (100, 1, 1.0, 'One 1'), (101, 1, 2.0, 'One 2'), (200, 2, 1.0, 'Two 1')")

    @Test
    fun progressIsTheRecordedOneOrZero() {
        val model = UpdatesViewModel(graph)
        val (newest, older) = model.items.value
        // Only chapter 101, the newest item, gets a download with progress 40. The older item has
        // no recorded download, so its progress reads as 0.
        runBlocking { ChannelFlowCollector(model, 17).emit(Download(Chapter(101, 2.0)).apply { progress = 40 }) }
        assertEquals(listOf(40, 0), listOf(newest, older).map { MainActivityExternalSyntheticLambda3(model, it, 21)() })
    }

    @Test
    fun deletingSelectedUpdatesRemovesTheirDownloads() {
        val dirs = listOf(1L to 100L, 1L to 101L, 2L to 200L).map { (manga, chapter) -> graph.downloadManager.getChapterDir(manga, chapter).apply { mkdirs() } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.open("Updates")
        activity.screen().find("TextButton", "Select all").onClick!!()
        assertEquals(listOf("One: One 2 (selected)", "0 %", "One: One 1 (selected)", "0 %"), activity.screen().texts().take(4))
        activity.screen().find("TextButton", "Delete downloads").onClick!!()
        activity.screen().find("TextButton", "Delete").onClick!!()
        // Deletion completes later, so settle waits until both folders of manga One are gone.
        // Chapter 200's folder belongs to manga Two, which is not in the list, so it must survive.
        settle { !dirs[0].exists() && !dirs[1].exists() }
        assertEquals(listOf("One: One 2", "0 %", "One: One 1", "0 %"), activity.screen().texts().take(4))
        assertTrue(dirs[2].exists())
    }
}
