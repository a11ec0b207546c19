/*
 * Opens a manga straight from a launch intent carrying MANGA_EXTRA, edits its notes and checks the
 * saved text on the manga screen and in the mangas table. It also deletes the manga while its
 * editor is open, then checks that saving reports the manga missing and writes nothing.
 */
package eu.kanade.tachiyomi.ui.manga.notes

import android.content.Intent
import eu.kanade.tachiyomi.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import priverix.testing.action
import priverix.testing.find
import priverix.testing.graphWith
import priverix.testing.longOf
import priverix.testing.mangaRow
import priverix.testing.press
import priverix.testing.sql
import priverix.testing.texts

@RunWith(RobolectricTestRunner::class)
class MangaNotesTest {
    private val graph = graphWith(mangaRow(1, 10, "One", notes = "old 1"), mangaRow(2, 10, "Two", notes = "old 2"))

    /** Opens manga [id] as the updates widget does and presses its notes [shown]. */
    private fun editNotes(id: Long, shown: String): MainActivity {
        // Both flags are set first so that neither onboarding nor the donation prompt covers the
        // manga screen the intent opens.
        graph.basePreferences.run { shownOnboardingFlow.set(true); donationCampaignShown.set(true) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra(MainActivity.MANGA_EXTRA, id)).setup().get()
        // The editor is opened by pressing the notes text currently shown.
        activity.screen().press(shown)
        return activity
    }

    private fun MainActivity.save(notes: String) {
        // The field's whole text is replaced before Save is pressed.
        screen().find("OutlinedTextField").action<(String) -> Unit>("onValueChange")(notes)
        screen().press("Save")
    }

    @Test
    fun savedNotesShowOnTheMangaScreenAndInTheDatabaseAndAMissingMangaIsSaid() {
        listOf(Triple(1L, "One", "first read"), Triple(2L, "Two", "second read")).forEach { (id, title, notes) ->
            val activity = editNotes(id, "old $id")
            assertEquals("old $id", activity.screen().find("OutlinedTextField").text)
            activity.save(notes)
            // After saving, the manga screen shows the title first and the new notes second.
            assertEquals(listOf(title, notes), activity.screen().texts().take(2))
            assertEquals(notes, graph.mangaRepository.getMangaById(id).notes)
        }
        // Manga 1 now shows 'first read', the notes saved in the loop.
        val activity = editNotes(1, "first read")
        // The row is deleted behind the open editor.
        sql("DELETE FROM mangas WHERE _id = 1")
        activity.save("lost")
        // Only the Save label, the title and the missing-manga text remain.
        assertEquals(listOf("One", "This manga is no longer in the database"), activity.screen().texts().filter { it != "Save" })
        // The table then holds just manga 2 (count 1), and no row has the notes 'lost'.
        assertEquals(listOf(1L, 0L), listOf("mangas", "mangas WHERE notes = 'lost'").map { graph.longOf("SELECT COUNT(*) FROM $it") })
        activity.onBackPressed()
        // Back leaves a screen that shows only the missing-manga text.
        assertEquals(listOf("This manga is no longer in the database"), activity.screen().texts())
    }
}
