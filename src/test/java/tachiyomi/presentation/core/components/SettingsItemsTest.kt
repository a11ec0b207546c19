/*
 * Renders the settings rows, sliders and dropdown under Robolectric and checks their texts, styles
 * and the callbacks each one fires. The dropdown test keeps its expanded state outside the
 * composition and calls recompose after each change, so that the tree it reads shows the new
 * state. The last test calls the state setters directly, with no composition.
 */
package tachiyomi.presentation.core.components

import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import priverix.testing.action
import priverix.testing.compose
import priverix.testing.find
import priverix.testing.texts
import tachiyomi.presentation.core.util.BooleanStateFactory

@RunWith(RobolectricTestRunner::class)
class SettingsItemsTest {
    @Test
    fun settingsRowsShowTheirTextAndRunTheirAction() {
        // The byte picks the row variant: row 1 is expected in colour 0xFFB3261E, and row 2 in
        // titleSmall.
        val titles = compose { c, _ -> (0..2).forEach { SettingsItemsLambda0("Row $it", it.toByte())(c, 0) } }.root
        assertEquals(listOf("Row 0", "Row 1", "Row 2"), titles.texts())
        assertEquals(0xFFB3261E.toInt(), (titles.find("Text", "Row 1").props["color"] as androidx.compose.ui.graphics.Color).toArgb())
        assertEquals(Typography().titleSmall, titles.find("Text", "Row 2").props["style"])

        var pressed = ""
        // id != 1 gives the checked or selected flag, and id the variant: 0 is a checkbox row, 2
        // and 3 are radio rows, and 1 is a plain column.
        val rows = compose { c, _ -> (0..3).forEach { id -> SettingsItemsLambda21("Item $id", id != 1, { pressed += id }, 0, id.toByte())(c, 0) } }.root
        assertEquals(true, rows.find("Row", "Item 0").find("Checkbox").props["checked"])
        assertEquals(true, rows.find("Row", "Item 2").find("RadioButton").props["selected"])
        assertEquals(true, rows.find("Row", "Item 3").find("RadioButton").props["selected"])
        listOf("Item 0", "Item 2", "Item 3").forEach { rows.find("Row", it).onClick!!() }
        assertEquals(null, rows.find("Column", "Item 1").onClick) // the notes are not enabled
        // Row 1 is never clicked, so the string holds only the three clicked ids, in click order.
        assertEquals("023", pressed)

        var moved = -1
        val sliders = compose { c, _ ->
            SettingsItemsLambda13(5, 0..10, "Size", { moved = it }, 9, "Of the grid", TextStyle(12), 0xFF00FF00L shl 32, 0, 0)(c, 0)
            SettingsItemsLambda26(2, 0..4, "2 px", { moved = it * 10 }, Modifier, "", 3, "Padding", TextStyle(16), TextStyle(12), 0, 0, 0, 0)(c, 0)
        }.root
        // The first slider shows its value, 5, after its title, and the second shows only the 2 px
        // label it is given.
        assertEquals(listOf("Size", "5", "Of the grid", "Padding", "2 px"), sliders.texts())
        val (first, second) = sliders.all().filter { it.type == "Slider" }.toList()
        assertEquals(listOf(5, 0..10, 9), listOf(first.props["value"], first.props["valueRange"], first.props["steps"]))
        first.action<(Int) -> Unit>("onValueChange")(7)
        assertEquals(7, moved)
        second.action<(Int) -> Unit>("onValueChange")(3)
        // Times 10 gives 30, which proves that the second slider's own lambda ran.
        assertEquals(30, moved)
    }

    @Test
    fun dropdownSettingShowsTheSelectedOptionAndSelectsByIndex() {
        val expanded = mutableStateOf(false)
        var selected = -1
        val composer = compose { c, _ ->
            SettingsItemsLambda3(arrayOf("Light", "Dark", "System"), 1, "Theme", expanded, { selected = it })(ExposedDropdownMenuBoxScope(), c, 0)
        }
        val field = composer.root.find("OutlinedTextField")
        // Index 1 selects Dark as the field's text, while Theme is its label.
        assertEquals("Dark", field.text)
        assertEquals(listOf("Theme"), field.texts())
        assertEquals(true, field.props["readOnly"])
        // While collapsed, no menu node exists at all.
        assertFalse(composer.root.all().any { it.type == "DropdownMenu" })

        expanded.value = true
        val menu = composer.recompose().find("DropdownMenu")
        assertEquals(listOf("Light", "Dark", "System"), menu.texts())
        menu.find("DropdownMenuItem", "System").onClick!!()
        assertEquals(2, selected)
        // Picking an item both reports its index and collapses the menu.
        assertFalse(expanded.value)
        assertFalse(composer.recompose().all().any { it.type == "DropdownMenu" })

        expanded.value = true
        composer.recompose().find("DropdownMenu").action<() -> Unit>("onDismissRequest")()
        assertFalse(expanded.value)
        // Dismissing the menu collapses it without changing the selection.
        assertEquals(2, selected)
    }

    @Test
    fun stateSettersFlipTheFlagOrStoreTheText() {
        @Suppress("UNCHECKED_CAST")
        val flag = BooleanStateFactory(0, true)() as MutableState<Any?>
        // Each call makes a new state object.
        assertNotSame(flag, BooleanStateFactory(0, true)())
        SettingsItemsLambda2(flag, 0)("ignored")
        assertEquals(false, flag.value)
        // With 0 the argument is ignored, so the two calls flip true to false and back.
        SettingsItemsLambda2(flag, 0)(null)
        assertEquals(true, flag.value)

        @Suppress("UNCHECKED_CAST")
        val text = BooleanStateFactory(1, false)() as MutableState<Any?>
        // With 3 the argument itself is stored.
        SettingsItemsLambda2(text, 3)("new name")
        assertEquals("new name", text.value)
    }
}
