/*
 * Renders the core Compose components under Robolectric with the compose helper and checks the
 * node tree it returns. The components are buttons, the info and loading screens, a link icon, a
 * slider, pull-to-refresh, the two-panel box and the wheel picker. Each test reads layout
 * policies, sizes, styles and texts from node props. It then fires the stored onClick, onLongClick
 * or named callbacks and checks which lambdas ran, so a disabled state is proven by a missing
 * handler, not by a flag alone.
 */
package tachiyomi.presentation.core.components

import android.content.Intent
import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.`Alignment$Companion`
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import priverix.testing.action
import priverix.testing.compose
import priverix.testing.find
import priverix.testing.texts
import tachiyomi.presentation.core.components.material.ButtonContent
import tachiyomi.presentation.core.components.material.PullRefreshContent
import tachiyomi.presentation.core.components.material.SliderContent
import tachiyomi.presentation.core.screens.InfoScreenLambda2
import tachiyomi.presentation.core.screens.LoadingScreenLambda0

@RunWith(RobolectricTestRunner::class)
class CoreComponentsTest {
    /**
     * A slot body that ignores its three arguments and shows OK; the tests pass it wherever a
     * composable content lambda is expected.
     */
    private val label = { _: Any?, _: Any?, _: Any? -> Text("OK") }

    @Test
    fun buttonShowsItsLabelInARowAndRunsItsCallbacksWhenEnabled() {
        val padding = PaddingValues(12.dp, 4.dp, 12.dp, 4.dp)
        val row = compose { c, _ -> ButtonContent(padding, label, 0)(c, 0) }.root.find("Layout")
        assertEquals(RowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Center, `Alignment$Companion`.CenterVertically), row.props["layout"])
        // The minimum size is compared by its string form, and the padding must reach the row
        // unchanged.
        assertEquals(listOf(DpSize(58.dp, 40.dp).toString(), padding), listOf(row.props["minSize"].toString(), row.props["padding"]))
        assertEquals(null, row.find("Text").props["style"])
        // The same content with 1 as the last argument gives the label labelLarge, where 0 left
        // its style null.
        assertEquals(Typography().labelLarge, compose { c, _ -> ButtonContent(padding, label, 1)(c, 0) }.root.find("Text").props["style"])

        var calls = ""
        val button = { enabled: Boolean ->
            compose { c, _ -> InfoScreenLambda2({ calls += "click " }, Modifier, { calls += "long " }, enabled, null, null, null, null, null, label, 0, 0)(c, 0) }.root.find("Button")
        }
        // Firing click and then long click proves that both lambdas reached the node, in that
        // order.
        button(true).let { it.onClick!!(); it.onLongClick!!() }
        assertEquals("click long ", calls)
        assertEquals(listOf("OK"), button(false).texts())
        // Disabled, the label still shows, but the node holds no click handler.
        assertNull(button(false).onClick)
    }

    @Test
    fun infoScreenShowsItsTextsAndAcceptsOnlyWhenItCan() {
        var calls = ""
        val screen = { canAccept: Boolean ->
            compose { c, _ ->
                InfoScreenLambda2(
                    ImageVector("Security"), "Welcome", "Read this first", "Accept", { calls += "accept " }, canAccept,
                    "Reject", { calls += "reject " }, null, ComposableLambdaImpl(0, label), 0, 0,
                )(c, 0)
            }.root
        }
        val cannot = screen(false)
        assertEquals(listOf("Welcome", "Read this first", "OK", "Accept", "Reject"), cannot.texts())
        // Accept shows as disabled and has no handler, so only Reject can fire while canAccept is
        // false.
        assertEquals(false, cannot.find("Button", "Accept").props["enabled"])
        assertNull(cannot.find("Button", "Accept").onClick)
        cannot.find("TextButton", "Reject").onClick!!()
        screen(true).find("Button", "Accept").onClick!!()
        // No accept comes before reject in the string, which shows that the disabled Accept never
        // ran.
        assertEquals("reject accept ", calls)
        // No assertion follows; the check rests on find locating a progress indicator inside a
        // Box.
        compose { c, _ -> LoadingScreenLambda0(0, 1, null)(c, 0) }.root.find("Box").find("CircularProgressIndicator")
    }

    @Test
    fun linkIconShowsItsLabelAndOpensItsUri() {
        val button = compose { c, _ -> LinkIconContent("Discord", ImageVector("Discord"), "https://discord.example/invite", Modifier, 0)(c, 0) }
            .root.find("IconButton")
        assertEquals("Discord", button.find("Icon").props["contentDescription"])
        button.onClick!!()
        // Robolectric records the started activity instead of launching it, and it must be a VIEW
        // intent for the link.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(listOf(Intent.ACTION_VIEW, "https://discord.example/invite"), listOf(intent.action, intent.dataString))
    }

    @Test
    fun sliderAndPullRefreshShowTheirStateAndCallBack() {
        var moved = -1
        val slider = compose { c, _ ->
            SliderContent(4, { v: Int -> moved = v }, Modifier, true, IntProgression.fromClosedRange(0, 10, 2), 4, null, null, null, null, 0)(c, 0)
        }.root.find("Slider")
        // The range 0 to 10 by 2 has six stops, so the slider gets 4 steps between its two ends.
        assertEquals(listOf(4, 4, true), listOf(slider.props["value"], slider.props["steps"], slider.props["enabled"]))
        // action fetches the named callback prop, and 6 must reach the lambda unchanged.
        slider.action<(Int) -> Unit>("onValueChange")(6)
        assertEquals(6, moved)

        var refreshed = 0
        val pull = { enabled: Boolean ->
            compose { c, _ ->
                PullRefreshContent(true, enabled, { refreshed++ }, Modifier, PaddingValues(top = 8.dp), ComposableLambdaImpl(1, { _: Any?, _: Any? -> Text("List") }), 0, 0)(c, 0)
            }.root.find("PullRefresh")
        }
        val refreshing = pull(true)
        assertEquals(listOf("List"), refreshing.texts())
        // While refreshing, a progress indicator is expected inside the pull-refresh node.
        refreshing.find("CircularProgressIndicator")
        refreshing.action<() -> Unit>("onRefresh")()
        assertEquals(1, refreshed)
        // Disabled, the node carries no onRefresh prop at all, not even an inert one.
        assertFalse(pull(false).props.containsKey("onRefresh"))
    }

    /**
     * Fixes the screen at 1000 by 800 dp, so the panel widths worked out below hold.
     */
    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun twoPanelsSplitTheWidthAndWheelPickerShowsItsRows() {
        val panels = compose { c, _ ->
            PillKt.TwoPanelBox(
                ComposableLambdaImpl(0, { _: Any?, _: Any?, _: Any? -> Text("Start") }),
                ComposableLambdaImpl(0, { _: Any?, _: Any?, _: Any? -> Text("End") }),
                Modifier, PaddingValues(start = 16.dp, end = 16.dp), c, 0,
            )
        }.root.all().filter { it.type == "Layout" }.toList()
        // 1000 - 2 x 16 = 968 dp: the start panel takes min(484, 450) plus its padding, the end one the rest.
        assertEquals(listOf(466.dp, 534.dp), panels.map { it.props["width"] })
        // The start panel is pinned to TopStart and the end panel to TopEnd.
        assertEquals(listOf(`Alignment$Companion`.TopStart, `Alignment$Companion`.TopEnd), panels.map { it.props["align"] })
        assertEquals(BoxMeasurePolicy(`Alignment$Companion`.TopStart, false), panels[1].props["layout"])
        assertEquals(listOf(listOf("Start"), listOf("End")), panels.map { it.texts() })

        val picker = compose { _, _ ->
            WheelPickerDefaults.Background(DpSize(200.dp, 150.dp))
            WheelPickerDefaults.Item("Monday")
        }.root
        val highlight = picker.find("Surface")
        // 50 dp is a third of the 150 dp background height.
        assertEquals(DpSize(200.dp, 50.dp).toString(), highlight.props["size"].toString())
        // The highlight colour is checked only by its alpha, about 0.2.
        assertEquals(0.2f, (highlight.props["color"] as Color).alpha, 0.01f)
        val item = picker.find("Text", "Monday")
        // Each picker row is single-line titleMedium text.
        assertEquals(listOf(1, Typography().titleMedium), listOf(item.props["maxLines"], item.props["style"]))
    }
}
