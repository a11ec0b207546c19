/*
 * Seeds two categories and two manga, one in each category, whose next update times are two days
 * ahead. The tests then drive the Upcoming screen and the update-categories setting through the
 * UI. Each category tap cycles a tri-state checkbox between included, excluded and neither. The
 * tests check the stored included and excluded lists and the list of upcoming titles after each
 * tap. On a wide screen the same filters appear in a dialog instead of a bottom sheet.
 */
package priverix.feature.upcoming

import androidx.compose.runtime.Node
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import priverix.testing.find
import priverix.testing.graph
import priverix.testing.open
import priverix.testing.press
import priverix.testing.sql
import priverix.testing.texts

@RunWith(RobolectricTestRunner::class)
class UpcomingScreenTest {
    /**
     * A getter, so each read goes through the current graph.
     */
    private val prefs get() = graph.libraryPreferences

    init {
        // 86_400_000 ms is one day, so both rows fall two days ahead; the second is one
        // millisecond later.
        val soon = System.currentTimeMillis() + 2 * 86_400_000L
        sql(
            "INSERT INTO categories VALUES (1, 'Action', 0), (2, 'Drama', 1)",
            "INSERT INTO mangas VALUES (1, 1, '/1', 'One', NULL, NULL, NULL, NULL, 1, NULL, 0, CAST('{}' AS BLOB), 5, '', 0, 0, NULL, $soon, 0, NULL, 1)",
            "INSERT INTO mangas VALUES (2, 1, '/2', 'Two', NULL, NULL, NULL, NULL, 1, NULL, 0, CAST('{}' AS BLOB), 5, '', 0, 0, NULL, ${soon + 1}, 0, NULL, 1)",
            "INSERT INTO mangas_categories VALUES (1, 1), (2, 2)",
        )
    }

    /**
     * Upcoming entries are Rows made only of Text children, each giving its title and relative
     * date.
     */
    private fun Node.upcoming() = all().filter { it.type == "Row" && it.children.all { c -> c.type == "Text" } }.map { it.texts() }.toList()

    @Test
    fun onAPhoneTappingACategoryInTheSheetCyclesIncludedExcludedNeitherAndTheListFollows() {
        val activity = open("Upcoming")
        assertEquals(listOf(listOf("One", "In 2 days"), listOf("Two", "In 2 days")), activity.screen().upcoming())
        activity.screen().press("Filter")
        val action = { activity.screen().find("ModalBottomSheet").find("Row", "Action") }
        // Three taps record, after each one, the checkbox state, both stored lists and the titles
        // shown.
        val seen = (1..3).map {
            action().onClick!!()
            listOf(action().find("TriStateCheckbox").props["state"], prefs.upcomingIncludedCategories.get(), prefs.upcomingExcludedCategories.get(), activity.screen().upcoming().map { it[0] })
        }
        // The first tap includes category 1, so only One shows. The second excludes it, so only
        // Two shows. The third clears both lists, so both titles show.
        assertEquals(
            listOf(
                listOf(ToggleableState.On, listOf(1L), emptyList<Long>(), listOf("One")),
                listOf(ToggleableState.Indeterminate, emptyList<Long>(), listOf(1L), listOf("Two")),
                listOf(ToggleableState.Off, emptyList<Long>(), emptyList<Long>(), listOf("One", "Two")),
            ),
            seen,
        )
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun onATabletTheFiltersShowInADialogThatOkCloses() {
        val activity = open("Upcoming")
        activity.screen().press("Filter")
        // One press includes Drama, id 2, and the list narrows to Two at once, before OK.
        activity.screen().find("AlertDialog").press("Drama")
        assertEquals(listOf(2L), prefs.upcomingIncludedCategories.get())
        assertEquals(listOf(listOf("Two", "In 2 days")), activity.screen().upcoming())
        activity.screen().press("OK")
        assertTrue(activity.screen().all().none { it.type == "AlertDialog" })
    }

    @Test
    fun categoriesToUpdateCycleTheSameWay() {
        val activity = open("Settings")
        activity.screen().press("Categories to update")
        activity.screen().press("Action")
        // Action is tapped once and ends up included; Drama is tapped twice and moves from
        // included to excluded.
        repeat(2) { activity.screen().press("Drama") }
        assertEquals(listOf(listOf(1L), listOf(2L)), listOf(prefs.updateIncludedCategories.get(), prefs.updateExcludedCategories.get()))
        // A third press clears the exclusion.
        activity.screen().press("Drama")
        assertEquals(emptyList<Long>(), prefs.updateExcludedCategories.get())
    }
}
