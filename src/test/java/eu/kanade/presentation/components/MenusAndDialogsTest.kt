/*
 * Renders menus, a markdown block, dialog rows and a button with the compose helper, then checks
 * the node tree and the callbacks saved in calls. Several lambda classes are called with different
 * argument lists in different tests. DownloadDropdownMenuLambda draws both the chapter-count menu
 * and the markdown text, and ClearDatabaseScreenLambda draws both a source row and a selection
 * handle. Most tests render with one flag on and then off, to show what appears and whether a
 * click handler is present at all.
 */
package eu.kanade.presentation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties
import com.mikepenz.markdown.model.DefaultMarkdownAnnotator
import eu.kanade.presentation.more.settings.screen.advanced.ClearDatabaseScreenLambda
import eu.kanade.presentation.more.settings.screen.browse.components.ExtensionStoresDialogsLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import priverix.domain.common.PartialUpdate
import priverix.feature.support.SupportUsScreen
import priverix.testing.action
import priverix.testing.compose
import priverix.testing.find
import priverix.testing.texts
import tachiyomi.domain.source.model.Source

@RunWith(RobolectricTestRunner::class)
class MenusAndDialogsTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with this list empty.
     */
    private val calls = ArrayList<String>()

    @Test
    fun downloadMenuOffersAmountsAndMarkdownShowsItsText() {
        val menu = { expanded: Boolean ->
            compose { c, _ ->
                DownloadDropdownMenuLambda(Modifier, expanded, { calls += "dismiss" }, { n: Int -> calls += "download $n" }, DpOffset(8.dp, 0.dp), 0, 0)(c, 0)
            }.root
        }
        // An expanded menu shows a DropdownMenu node that keeps the offset it was given.
        val open = menu(true).find("DropdownMenu")
        assertEquals(listOf("Next chapter", "Next 5 chapters", "Next 10 chapters", "Next 25 chapters"), open.texts())
        assertEquals(DpOffset(8.dp, 0.dp), open.props["offset"])
        open.find("DropdownMenuItem", "Next 5 chapters").onClick!!()
        // Picking an item first reports its chapter count and then dismisses the menu.
        assertEquals(listOf("download 5", "dismiss"), calls)
        // A closed menu draws no text.
        assertEquals(emptyList<String>(), menu(false).texts())

        val markdown = "# Changes\n\nFixed **reader** crash, see [notes](https://example.org).\n- Faster\n- Smaller"
        val shown = compose { c, _ -> DownloadDropdownMenuLambda(markdown, Modifier, PartialUpdate(), DefaultMarkdownAnnotator(), true, 0, 0)(c, 0) }.root
        // The heading and paragraph become plain text. Bold and link markup are dropped but the
        // link words stay, and each list item gets a bullet.
        assertEquals(listOf("Changes", "Fixed reader crash, see notes.", "• Faster", "• Smaller"), shown.texts())
    }

    @Test
    fun dropdownMenuShowsWhileExpandedAndDismissesThroughItsCallback() {
        val items = ComposableLambdaImpl(0, { _: Any?, _: Any?, _: Any? -> DropdownMenuItem(text = { Text("Share") }, onClick = { calls += "share" }) })
        val menu = { expanded: Boolean ->
            compose { c, _ -> DropdownMenuLambda(expanded, { calls += "dismiss" }, Modifier, 0L, ScrollState(), PopupProperties(), items, 0, 0)(c, 0) }.root
        }
        // When collapsed, no DropdownMenu node is created at all.
        assertEquals(0, menu(false).all().count { it.type == "DropdownMenu" })
        val open = menu(true).find("DropdownMenu")
        open.find("DropdownMenuItem", "Share").onClick!!()
        // The menu's onDismissRequest is the callback that was passed in.
        open.action<() -> Unit>("onDismissRequest")()
        assertEquals(listOf("share", "dismiss"), calls)
    }

    @Test
    fun clearDatabaseRowShowsTheCountAndTogglesTheSelection() {
        val row = compose { c, _ -> ClearDatabaseScreenLambda(SupportUsScreen(0), Source(7, "en", "MangaDex"), 12, true, { calls += "toggle" }, 0)(c, 0) }.root
        // The count 12 appears inside the subtitle text.
        assertEquals(listOf("MangaDex", "12 non-library manga in database"), row.texts())
        assertEquals(true, row.find("Checkbox").props["checked"])
        row.find("Checkbox").onClick!!()
        row.find("Row").onClick!!()
        // The checkbox and the whole row both call the same toggle.
        assertEquals(listOf("toggle", "toggle"), calls)

        val configuration = ViewConfiguration(minimumTouchTargetSize = DpSize(40.dp, 40.dp))
        // The handle takes its size from packedValue, its offset from the lambda (42) and its
        // touch target from the configuration.
        val handle = compose { c, _ -> ClearDatabaseScreenLambda(configuration, DpSize(24.dp, 24.dp).packedValue, true, Modifier, { 42L })(c, 0) }.root.find("SelectionHandle")
        // DpSize values are turned into strings so that all four props can be compared in one
        // list.
        assertEquals(listOf(true, 42L, "24.0.dp x 24.0.dp", "40.0.dp x 40.0.dp"), listOf("start", "offset", "size", "touchTarget").map { handle.props[it].let { v -> if (v is DpSize) v.toString() else v } })
    }

    @Test
    fun extensionStoreButtonIsEnabledOnlyWhenNeitherFlagIsSet() {
        val button = { disabled: Boolean, inProgress: Boolean ->
            compose { c, _ -> ExtensionStoresDialogsLambda({ calls += "add" }, disabled, inProgress)(c, 0) }.root.find("TextButton")
        }
        // The button is enabled only when both flags are false. When enabled it shows "Add" and
        // calls back.
        button(false, false).also { assertEquals(listOf("Add"), it.texts()) }.onClick!!()
        assertEquals(listOf("add"), calls)
        assertNull(button(true, false).onClick)
        // While in progress the button has no click handler and shows a progress indicator.
        button(false, true).also { assertNull(it.onClick) }.find("CircularProgressIndicator")
    }
}
