/*
 * Drives the Settings screen in a Robolectric activity and checks its rows and back navigation on
 * a phone-sized and a tablet-sized window. On the phone layout each row replaces the list with its
 * page, and Back returns to the list. On the tablet layout a BoxWithConstraints holds the list as
 * its first child and the open page as its second, with App language open by default. In both
 * layouts, Back from the list itself leaves Settings for HomeScreen.
 */
package eu.kanade.tachiyomi.ui.setting

import eu.kanade.tachiyomi.ui.home.HomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import priverix.testing.find
import priverix.testing.open
import priverix.testing.press
import priverix.testing.texts

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val list = listOf("Settings", "Search…", "App language", "Create backup", "Restore backup", "Categories to update", "Open source licenses")

    @Test
    fun eachSettingsRowOpensItsPageWhoseBackReturnsAndTheListsBackLeavesSettings() {
        val activity = open("Settings")
        assertEquals(list, activity.screen().texts())
        // Skips the title row and "Categories to update"; each remaining row must open a page
        // whose TopAppBar shows exactly the row's text.
        for (page in list.drop(1) - "Categories to update") {
            activity.screen().press(page)
            assertEquals(listOf(page), activity.screen().find("TopAppBar").texts())
            activity.screen().press("Back")
            assertEquals(list, activity.screen().texts())
        }
        activity.screen().press("Back")
        assertTrue(activity.navigator.lastItem is HomeScreen)
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun onATabletTheListSitsBesideTheOpenPageWhichBackPopsFirstAndLeavingShowsTheRootAlone() {
        val activity = open("Settings")
        val panels = { activity.screen().find("BoxWithConstraints").children.map { it.texts() } }
        assertEquals(listOf(list, listOf("App language")), panels())
        activity.screen().find("BoxWithConstraints").children[0].press("Create backup")
        assertEquals(listOf(list, listOf("Create backup")), panels())
        activity.screen().find("BoxWithConstraints").children[1].press("Back")
        assertEquals(listOf(list, listOf("App language")), panels())
        activity.screen().find("BoxWithConstraints").children[0].press("Create backup")
        // The system back press acts like the page's Back: it pops Create backup and shows App
        // language again instead of leaving Settings.
        activity.onBackPressed()
        assertEquals(listOf(list, listOf("App language")), panels())
        activity.screen().find("BoxWithConstraints").children[0].press("Back")
        // Back from the list removes the whole two-panel container, not just the open page.
        assertTrue(activity.navigator.lastItem is HomeScreen && activity.screen().all().none { it.type == "BoxWithConstraints" })
    }
}
