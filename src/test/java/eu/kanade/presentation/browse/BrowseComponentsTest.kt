/*
 * Renders browse and global-search composables with the compose test helper, then searches the
 * node tree by node type and text. Item clicks, long clicks and the screen's callbacks all append
 * to one calls list, so a test checks both what was drawn and the order of callbacks. The source
 * screen lambda is run with loaded items in two display modes, then in error, empty and loading
 * states, and once as a holder that forwards arguments to a composable body. The grid, the
 * checkbox row, the search card row and the toolbar lambdas are tested after it.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import eu.kanade.presentation.browse.components.BrowseSourceGridLambda
import eu.kanade.presentation.browse.components.GlobalSearchCardRowLambda
import eu.kanade.presentation.browse.components.GlobalSearchToolbarLambda
import eu.kanade.tachiyomi.source.online.HttpSource
import eu.kanade.tachiyomi.ui.browse.source.globalsearch.SourceFilter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import priverix.testing.action
import priverix.testing.compose
import priverix.testing.find
import priverix.testing.manga
import priverix.testing.texts
import tachiyomi.domain.library.model.LibraryDisplayMode
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.source.model.Source

@RunWith(RobolectricTestRunner::class)
class BrowseComponentsTest {
    /**
     * A new list for each test, because JUnit makes a new instance per test method.
     */
    private val calls = ArrayList<String>()
    private val onClick = { m: Manga -> calls += "click ${m.title}"; Unit }
    private val onLongClick = { m: Manga -> calls += "long ${m.title}"; Unit }
    /**
     * A bare HttpSource with only an id, name and base URL, used as the source the screen shows.
     */
    private val web = object : HttpSource() {
        override val id = 1L
        override val name = "Web"
        override val baseUrl = "https://example.org"
    }

    /**
     * Builds the source screen with a fixed 3-column grid and callbacks that record "webview",
     * "help" and "retry", and returns the root node for searching.
     */
    private fun browse(items: LazyPagingItems<Manga>, mode: LibraryDisplayMode, id: Byte = 0) = compose { c, _ ->
        `BrowseSourceScreenKt$$ExternalSyntheticLambda4`(
            web, items, GridCells.Fixed(3), mode, SnackbarHostState(), PaddingValues(), { calls += "webview" }, { calls += "help" },
            { calls += "retry" }, onClick, onLongClick, 0, id,
        )(c, 0)
    }.root

    @Test
    fun browseSourceShowsTheSourceGridOrWhyItIsEmpty() {
        val items = LazyPagingItems(CombinedLoadStates(), listOf(manga(1, "Berserk"), manga(2, "Monster")))
        // In compact mode the items sit in a LazyVerticalGrid that keeps the columns value it was
        // given, and each cell is a Box.
        val compact = browse(items, LibraryDisplayMode.CompactGrid, 1).find("LazyVerticalGrid")
        assertEquals(GridCells.Fixed(3), compact.props["columns"])
        compact.find("Box", "Monster").onClick!!()
        // In comfortable mode a cell is a Column; its long click passes the manga to onLongClick.
        browse(items, LibraryDisplayMode.ComfortableGrid, 2).find("Column", "Berserk").onLongClick!!()
        assertEquals(listOf("click Monster", "long Berserk"), calls)

        // A load error shows the exception message, then three buttons in the order Retry,
        // WebView, Help.
        val failed = browse(LazyPagingItems(CombinedLoadStates(LoadState.Error(Exception("HTTP 503")))), LibraryDisplayMode.CompactGrid)
        assertEquals(listOf("HTTP 503", "Retry", "WebView", "Help"), failed.texts())
        // Pressing each button in turn must fire the matching callback in that same order.
        listOf("Retry", "WebView", "Help").forEach { failed.find("TextButton", it).onClick!!() }
        // No error and no items gives only the empty text.
        assertEquals(listOf("No results found"), browse(LazyPagingItems(CombinedLoadStates()), LibraryDisplayMode.CompactGrid).texts())
        browse(LazyPagingItems(CombinedLoadStates(LoadState.Loading)), LibraryDisplayMode.CompactGrid).find("CircularProgressIndicator")

        // drop(2) skips the click and long click recorded at the start of this test.
        assertEquals(listOf("retry", "webview", "help"), calls.drop(2))

        // The body takes ten values, a Composer and two ints, and prints the first value, the
        // tenth and both ints.
        val body = { a: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, _: Any?, j: Any?, _: Composer, f: Int, g: Int -> Text("$a..$j $f $g") }
        val held = compose { c, _ -> `BrowseSourceScreenKt$$ExternalSyntheticLambda4`(ComposableLambdaImpl(0, body), 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 4, 3)(c, 0) }
        // Given 1 to 10 and then 4 and 3, the body gets 1 and 10 in its first and last value slots
        // and 5 and 4 in its int slots.
        assertEquals(listOf("1..10 5 4"), held.root.texts())
    }

    @Test
    fun gridsRestartWithTheirItemsAndSourceRowShowsItsCheckbox() {
        val items = LazyPagingItems(CombinedLoadStates(), listOf(manga(3, "Pluto")))
        // The two grid lambdas differ only in their last argument. 0 draws cells as Box and 1
        // draws them as Column, so both node types for the same title are found in one tree.
        val grids = compose { c, _ ->
            BrowseSourceGridLambda(items, GridCells.Fixed(2), PaddingValues(), onClick, onLongClick, 0, 0)(c, 0)
            BrowseSourceGridLambda(items, GridCells.Fixed(2), PaddingValues(), onClick, onLongClick, 0, 1)(c, 0)
        }.root
        grids.find("Box", "Pluto").onLongClick!!()
        grids.find("Column", "Pluto").onClick!!()
        assertEquals(listOf("long Pluto", "click Pluto"), calls)

        val checked = { on: Boolean ->
            compose { c, _ -> `SourcesFilterScreenKt$$ExternalSyntheticLambda3`(on)(RowScopeInstance, Source(1, "en", "Web"), c, 0) }.root.find("Checkbox")
        }
        assertEquals(listOf(true, false), listOf(checked(true).props["checked"], checked(false).props["checked"]))
        // The checkbox gets no click handler of its own.
        assertEquals(null, checked(true).onClick)
    }

    @Test
    fun globalSearchRowAndToolbarShowResultsAndCallBack() {
        val states = mapOf("a" to mutableStateOf(manga(1, "20th Century Boys")), "b" to mutableStateOf(manga(2, "Monster")))
        // The second lambda maps each key to its state, and the row shows one card per key in key
        // order.
        val row = compose { c, _ -> GlobalSearchCardRowLambda(listOf("a", "b"), { key: Any?, _: Any?, _: Any? -> states[key] }, onClick, onLongClick, 0, 0)(c, 0) }.root
        assertEquals(listOf("20th Century Boys", "Monster"), row.texts())
        states.getValue("b").value = manga(2, "Monster (favourite)") // the card hands on the manga it holds when pressed
        row.find("Column", "Monster").onClick!!()
        row.find("Column", "20th Century Boys").onLongClick!!()
        assertEquals(listOf("click Monster (favourite)", "long 20th Century Boys"), calls)

        val toolbar = { hideFilter: Boolean ->
            compose { c, _ ->
                GlobalSearchToolbarLambda(
                    "monster", 2, 5, { calls += "back" }, { q: String -> calls += "type $q" }, { q: String -> calls += "search $q" }, hideFilter,
                    SourceFilter.PinnedOnly, { f: SourceFilter -> calls += "filter $f" }, false, { calls += "results" }, PinnedScrollBehavior(), 0, 0,
                )(c, 0)
            }.root
        }
        val bar = toolbar(false)
        assertEquals("monster", bar.find("OutlinedTextField").text)
        // The progress is the first count over the second: 2 / 5 = 0.4.
        assertEquals(0.4f, bar.find("LinearProgressIndicator").props["progress"])
        // Only the first chip is drawn as selected.
        assertEquals(listOf(true, false, false), bar.all().filter { it.type == "FilterChip" }.map { it.props["selected"] }.toList())
        // The first IconButton is the back button.
        bar.find("IconButton").onClick!!()
        bar.find("OutlinedTextField").action<(String) -> Unit>("onValueChange")("pluto")
        // The last IconButton searches with the query the toolbar holds, so the result is "search
        // monster" even after "pluto" was typed.
        bar.all().filter { it.type == "IconButton" }.last().onClick!!()
        bar.find("FilterChip", "All").onClick!!()
        // The "Has results" chip fires its own callback and not the filter callback.
        bar.find("FilterChip", "Has results").onClick!!()
        // drop(2) skips the two card clicks recorded by the row above.
        assertEquals(listOf("back", "type pluto", "search monster", "filter All", "results"), calls.drop(2))
        // With hideFilter set, no chips are drawn at all.
        assertEquals(0, toolbar(true).all().count { it.type == "FilterChip" })
    }
}
