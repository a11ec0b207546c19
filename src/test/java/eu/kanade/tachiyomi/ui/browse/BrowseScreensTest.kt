/*
 * Each test seeds the same two sources and three manga, builds MainActivity and opens one screen
 * by its label. It then reads the composed node tree through the testing helpers: it finds nodes
 * by type and text, calls their onClick or onValueChange actions and reads their texts. settle
 * waits on a condition for anything that arrives asynchronously. Effects on the database are
 * checked with raw SQL through longOf and through the manga repository.
 */
package eu.kanade.tachiyomi.ui.browse

import android.os.Looper
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import priverix.app.App
import priverix.testing.action
import priverix.testing.find
import priverix.testing.graph
import priverix.testing.longOf
import priverix.testing.settle
import priverix.testing.texts

/** The browse, global search, clear-database and extension-store screens, opened from the root screen over the app's database. */
@RunWith(RobolectricTestRunner::class)
class BrowseScreensTest {
    /**
     * Rows are inserted before the activity is built, so the opened screen finds them on its first
     * load. Manga 1 (Monster) and 2 (Berserk) belong to source 1, and manga 3 (Pluto) belongs to
     * source 2. The clear-database tests below expect Monster to count as a library manga and
     * Berserk and Pluto not to.
     */
    private fun start(screen: String): MainActivity {
        val graph = (RuntimeEnvironment.getApplication() as App).graph
        listOf(
            "INSERT INTO sources VALUES (1, 'en', 'MangaDex', NULL), (2, 'ja', 'Raw', NULL)",
            "INSERT INTO mangas VALUES (1, 1, '/1', 'Monster', NULL, NULL, NULL, NULL, 1, NULL, 0, CAST('{}' AS BLOB), 5000, '', 0, 0, NULL, NULL, 0, NULL, 1)",
            "INSERT INTO mangas VALUES (2, 1, '/2', 'Berserk', NULL, NULL, NULL, NULL, 1, NULL, 0, CAST('{}' AS BLOB), NULL, '', 0, 0, NULL, NULL, 0, NULL, 1)",
            "INSERT INTO mangas VALUES (3, 2, '/3', 'Pluto', NULL, NULL, NULL, NULL, 1, NULL, 0, CAST('{}' AS BLOB), NULL, '', 0, 0, NULL, NULL, 0, NULL, 1)",
        ).forEach { graph.database.driver.execute(null, it, 0) }
        // setup() takes the activity through its create, start and resume lifecycle before open
        // navigates to the labelled screen.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.open(screen) }
    }

    @Test
    fun browseSourceShowsTheStoredMangaOfTheSourceAndOpensOne() {
        val activity = start("Browse source")
        val grid = activity.screen().find("LazyVerticalGrid")
        // Berserk comes before Monster although Monster has the lower id, so the grid is not in
        // insertion order. Pluto is absent because it belongs to source 2.
        assertEquals(listOf("Berserk", "Monster"), grid.texts())
        // Clicking the Monster tile must push a MangaScreen carrying manga id 1.
        grid.find("Box", "Monster").onClick!!()
        assertEquals(1L, (activity.navigator.lastItem as MangaScreen).mangaId)
    }

    @Test
    fun globalSearchShowsEachSourcesMatchesAndCanHideEmptyOnes() {
        val activity = start("Global search")
        // The query is typed first and the All chip is pressed afterwards. settle then waits until
        // the second source's header, Raw, appears.
        activity.screen().find("OutlinedTextField").action<(String) -> Unit>("onValueChange")("ber")
        activity.screen().find("FilterChip", "All").onClick!!()
        settle { "Raw" in activity.screen().texts() }
        val results = activity.screen()
        // dropWhile skips every text before the first source header. The four expected texts are
        // MangaDex with its single match for the lowercase query 'ber', then Raw with its
        // empty-result text.
        assertEquals(listOf("MangaDex", "Berserk", "Raw", "No results found"), results.texts().dropWhile { it != "MangaDex" }.take(4))
        // With Has results on, a source without matches is removed entirely, not just emptied.
        // That is why Raw is counted as zero occurrences anywhere on the screen.
        results.find("FilterChip", "Has results").onClick!!()
        assertEquals(listOf("MangaDex", "Berserk"), activity.screen().texts().dropWhile { it != "MangaDex" }.take(2))
        assertEquals(0, activity.screen().texts().count { it == "Raw" })
    }

    @Test
    fun globalSearchShowsProgressUntilEverySourceAnswered() {
        val activity = start("Global search")
        // This query matches nothing in either source, so both sources end with the empty-result
        // text.
        activity.screen().find("OutlinedTextField").action<(String) -> Unit>("onValueChange")("no such title")
        // This is a lambda, so each call reads the current tree and not a snapshot.
        val bar = { activity.screen().all().any { it.type == "LinearProgressIndicator" } }
        val looper = shadowOf(Looper.getMainLooper())
        // A source's search waits while the test holds the database: the first answers between the two holds.
        graph.database.mangaQueries.transaction { activity.screen().find("FilterChip", "All").onClick!!(); settle(bar) }
        // The main looper's idle state is checked 1000 times, and each idle check sleeps 5 ms.
        // That gives the released background search up to about 5 s to post its answer.
        repeat(1000) { if (looper.isIdle) Thread.sleep(5) }
        // The second hold lets settle see the bar still shown after only one source has answered.
        graph.database.mangaQueries.transaction { settle(bar) }
        // The bar must be gone only once both sources show 'No results found'.
        settle { activity.screen().texts().count { it == "No results found" } == 2 }
        assertFalse(bar())
    }

    @Test
    fun clearDatabaseDeletesTheSelectedSourcesMangaOutsideTheLibraryOnly() {
        val activity = start("Clear database")
        // Chapters 1 and 2 of Berserk (cleared) and 3 of Monster (kept), each read and tracked.
        val rows = listOf("chapters", "history", "manga_track").map { "SELECT SUM(_id) FROM $it" }
        graph.database.driver.execute(null, "INSERT INTO chapters VALUES (1, 2, 1, ''), (2, 2, 2, ''), (3, 1, 1, '')", 0)
        graph.database.driver.execute(null, "INSERT INTO history VALUES (1, 1, 0, 0), (2, 2, 0, 0), (3, 3, 0, 0)", 0)
        graph.database.driver.execute(null, "INSERT INTO manga_track VALUES (1, 2, 1, 1, 'B', NULL, '', 0, 0, 0, 0, NULL, NULL, 0), (2, 1, 1, 2, 'M', NULL, '', 0, 0, 0, 0, NULL, NULL, 0)", 0)
        val clear = { activity.screen().find("TextButton", "Clear") }
        // No source is selected yet, so Clear starts disabled.
        assertEquals(false, clear().props["enabled"])
        activity.screen().find("Row", "MangaDex").onClick!!()
        clear().onClick!!()
        // MangaDex has left the list because it has no non-library manga left. Raw and its count
        // are now followed directly by the Clear button.
        assertEquals(listOf("Raw", "1 non-library manga in database", "Clear"), activity.screen().texts().dropWhile { it != "Raw" }.take(3))
        // The cleared source is gone, and Clear is disabled again.
        assertEquals(listOf(false, false), listOf(activity.screen().texts().contains("MangaDex"), clear().props["enabled"]))
        // Berserk is deleted from source 1, and Monster, the library manga, stays.
        assertEquals(listOf("Monster"), graph.mangaRepository.getMangaBySource(1).map { it.title })
        // Only rows tied to Monster survive. Chapter 3 and history row 3 each give a sum of 3, and
        // track row 2, which belongs to manga 1, gives 2. Any surviving Berserk row would raise a
        // sum.
        assertEquals(listOf(3L, 3L, 2L), rows.map { graph.longOf(it) })
    }

    @Test
    fun clearDatabaseListsSourcesWithMangaOutsideTheLibraryAndSelectsThem() {
        val activity = start("Clear database")
        // Each source is followed by its own count. Berserk is MangaDex's one non-library manga of
        // two, and Pluto is Raw's only manga.
        assertEquals(
            listOf("MangaDex", "1 non-library manga in database", "Raw", "1 non-library manga in database"),
            activity.screen().texts().dropWhile { it != "MangaDex" }.take(4),
        )
        activity.screen().find("Row", "Raw").onClick!!()
        // Checkboxes appear in list order, so pressing the Raw row checks only the second box.
        assertEquals(listOf(false, true), activity.screen().all().filter { it.type == "Checkbox" }.map { it.props["checked"] }.toList())
    }

    @Test
    fun extensionStoresAddANewHttpsAddressOnly() {
        val activity = start("Extension stores")
        val field = { activity.screen().find("OutlinedTextField").action<(String) -> Unit>("onValueChange") }
        // An http address must leave Add disabled.
        field()("http://insecure.example")
        assertEquals(false, activity.screen().find("TextButton", "Add").props["enabled"])
        field()("https://store.example")
        activity.screen().find("TextButton", "Add").onClick!!()
        // Filtering on the http prefix ignores every other label, so the list must hold exactly
        // the one added address.
        assertEquals(listOf("https://store.example"), activity.screen().texts().filter { it.startsWith("http") })
        // Typing the already stored address again disables Add, so duplicates are refused.
        field()("https://store.example")
        assertEquals(false, activity.screen().find("TextButton", "Add").props["enabled"])
    }
}
