/*
 * Calls UpcomingScreenLambda3 directly, each test with a different argument list, and checks what
 * each one computes. The cases are the content transform between two display modes, the height
 * available around an anchor inside the visible window frame, the placement of columns and rows,
 * and one step of a beyond-bounds focus search. Spec objects, placeables and focus nodes are built
 * by hand, so each result can be traced back to the inputs that produced it.
 */
package priverix.feature.upcoming

import android.graphics.Rect
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.Fade
import androidx.compose.animation.SizeTransformImpl
import androidx.compose.animation.Slide
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.`SliderKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.WindowBoundsCalculator
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.jvm.internal.Ref
import androidx.compose.ui.geometry.Rect as Bounds

@RunWith(RobolectricTestRunner::class)
class UpcomingScreenLambda3Test {
    @Test
    fun inputModeSlidesInFromBelowAndThePickerFromTheParallaxOffsetClippingTheSize() {
        // Each spec is a distinct object, so identity checks show which spec ended up in which
        // enter or exit part.
        val slide = object : FiniteAnimationSpec<IntOffset> {}
        val fades = listOf(object : FiniteAnimationSpec<Float> {}, object : FiniteAnimationSpec<Float> {})
        val size = object : FiniteAnimationSpec<IntSize> {}
        val transform = { mode: Int -> UpcomingScreenLambda3(slide, -48, fades[0], fades[1], size, 1)(AnimatedContentTransitionScope(DisplayMode(mode))) as ContentTransform }
        val parts = { t: ContentTransform ->
            listOf(t.targetContentEnter.parts, t.initialContentExit.parts).map { list ->
                list.map { if (it is Slide && it.spec === slide) "slide ${it.offsetY(300)}" else "fade ${fades.indexOf((it as Fade).spec)}" }
            }
        }
        // In mode 1 the new content slides up from the full height while fading with the first
        // spec. The old content fades with the second spec and slides to -48.
        assertEquals(listOf(listOf("slide 300", "fade 0"), listOf("fade 1", "slide -48")), parts(transform(1)))
        // In mode 0 the directions swap: the new content comes from -48 and the old one leaves
        // toward the full height.
        assertEquals(listOf(listOf("slide -48", "fade 0"), listOf("slide 300", "fade 1")), parts(transform(0)))
        val sizeTransform = transform(1).sizeTransform as SizeTransformImpl
        assertEquals(true, sizeTransform.clip)
        // Whatever the initial and target sizes, the same size spec is returned.
        assertSame(size, sizeTransform.sizeAnimationSpec(IntSize(1, 1), IntSize(2, 2)))
    }

    @Test
    fun availableHeightIsTheLargerGapAroundTheAnchorInsetByTheMarginAndNeverNegative() {
        val view = View(RuntimeEnvironment.getApplication())
        // The test reads the same visible frame the calculator sees, so expectations follow the
        // device's frame.
        val frame = Rect().also(view::getWindowVisibleDisplayFrame)
        val available = { top: Int, attached: Boolean, margin: Int ->
            val anchor = object : LayoutCoordinates {
                override val size = IntSize(80, 50)
                override val isAttached = attached

                override fun localToWindow(relativeToLocal: Offset) = Offset(0f, top.toFloat())
            }
            val coordinates = mutableStateOf<LayoutCoordinates?>(null)
            val width = ParcelableSnapshotMutableIntState(0)
            val height = ParcelableSnapshotMutableIntState(-1)
            UpcomingScreenLambda3(WindowBoundsCalculator(view), margin, coordinates, width, height, 2)(anchor)
            assertEquals(listOf(anchor, 80), listOf(coordinates.value, width.intValue))
            height.intValue
        }
        // The anchor is 50 high at y 100 with margin 10. The gap above is 100 - top - 10 and the
        // gap below is bottom - 10 - 150, and the larger one wins.
        assertEquals(maxOf(100 - frame.top - 10, frame.bottom - 10 - 150), available(100, true, 10))
        // With the anchor 100 below the frame, the result is the frame height less a margin on
        // each side, not the larger raw gap.
        assertEquals(frame.bottom - frame.top - 20, available(frame.bottom + 100, true, 10))
        // A detached anchor ignores its position and gets the frame bottom less one margin.
        assertEquals(frame.bottom - 10, available(100, false, 10))
        // A margin as large as the frame bottom makes both gaps negative, and the result is
        // clamped to 0.
        assertEquals(0, available(100, true, frame.bottom))
    }

    @Test
    fun columnsGoSideBySideAndRowItemsSitOnTheBaseline() {
        val columns = arrayListOf(Placeable(10, 20), Placeable(10, 20), Placeable(10, 20))
        val rows = listOf(arrayListOf(Placeable(5, 30)), arrayListOf(Placeable(5, 40)))
        // The IntRef holds 40 and the total height is 100.
        UpcomingScreenLambda3(columns, rows[0], rows[1], Ref.IntRef().apply { element = 40 }, 100)(Placeable.PlacementScope())
        assertEquals(
            listOf(IntOffset(0, 0), IntOffset(40, 0), IntOffset(80, 0), IntOffset(0, 70), IntOffset(0, 60)),
            (columns + rows.flatten()).map { it.position },
        )
    }

    @Test
    fun beyondBoundsStepFindsTheNearestChildKeepsSearchingWhileMoreComesAndStopsWhenFocusMoved() {
        val owner = AndroidComposeView()
        val right = FocusTargetNode(owner, Bounds(50f, 0f, 60f, 10f))
        // The parent has children spanning 0–10, 90–100 and 50–60, and the focused target spans
        // 20–30.
        val parent = FocusTargetNode(owner, Bounds(0f, 0f, 100f, 10f), listOf(FocusTargetNode(owner, Bounds(0f, 0f, 10f, 10f)), FocusTargetNode(owner, Bounds(90f, 0f, 100f, 10f)), right))
        val target = FocusTargetNode(owner, Bounds(20f, 0f, 30f, 10f))
        owner.focusOwner.activeFocusTargetNode = target
        var found: FocusTargetNode? = null
        val step = { direction: Int, more: Boolean ->
            val scope = object : BeyondBoundsLayout.BeyondBoundsScope { override val hasMoreContent = more }
            UpcomingScreenLambda3(target, direction, parent, target.bounds, `SliderKt$$ExternalSyntheticLambda0` { found = it; true }, 4)(scope)
        }
        // With direction 4 the step picks the child at 50–60 and returns true once the callback
        // accepts it.
        assertEquals(true, step(4, true))
        assertSame(right, found)
        // With direction 5 and more content still to come, the step returns null so the search
        // goes on; without more content it returns false.
        assertNull(step(5, true))
        assertEquals(false, step(5, false))
        found = null
        owner.focusOwner.activeFocusTargetNode = right
        // Once focus has moved away from the target, the step returns true without calling back.
        assertEquals(true, step(4, true))
        assertNull(found)
    }
}
