/*
 * Packs five callbacks into one Function1 whose classId picks the branch and decides how the four
 * captured values are cast. Branches 0 and the default advance a category's TriState and move its
 * id between included and excluded preference sets. Branch 1 builds a vertical slide-and-fade
 * ContentTransform, and branch 2 records anchor coordinates and measures the free window height.
 * Branch 3 places three lists of placeables, and branch 4 ends or continues a beyond-bounds focus
 * search.
 */
package priverix.feature.upcoming

import android.graphics.Rect
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitTransitionKt
import androidx.compose.animation.SizeTransformImpl
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.material3.`ChipKt$$ExternalSyntheticLambda4`
import androidx.compose.material3.`DatePickerKt$$ExternalSyntheticLambda21`
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.`SliderKt$$ExternalSyntheticLambda0`
import androidx.compose.material3.WindowBoundsCalculator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.TwoDimensionalFocusSearchKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.core.os.BundleCompat
import androidx.core.os.BundleKt
import androidx.paging.`HintHandler$$ExternalSyntheticLambda0`
import eu.kanade.tachiyomi.ui.updates.UpdatesSettingsViewModel
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.roundToInt
import tachiyomi.core.common.preference.TriState
import tachiyomi.domain.category.model.Category

/**
 * Shared single-argument lambda; [classId] selects the body and how the captured values are read.
 */
class UpcomingScreenLambda3(val first: Any?, val number: Int, val second: Any?, val third: Any?, val fourth: Any?, val classId: Byte) : Function1<Any?, Any?> {

    /**
     * Layout form for branch 3: the three placeable lists fill the first three slots, the spacing
     * counter goes fourth, and number is the bottom edge the rows align to.
     */
    constructor(first: ArrayList<*>, second: ArrayList<*>, third: ArrayList<*>, spacing: Ref.IntRef, number: Int) :
        this(first, number, second, third, spacing, 3)

    /**
     * Holds the same fields but takes number fourth; classId still decides how each slot is cast.
     */
    constructor(first: Any?, second: Any?, third: Any?, number: Int, fourth: Any?, classId: Byte) :
        this(first, number, second, third, fourth, classId)

    /**
     * Every branch casts its captured values without checks, so a classId paired with values of
     * the wrong types throws ClassCastException when the lambda is called.
     */
    override fun invoke(input: Any?): Any? {
        return when (classId) {
            0.toByte() -> {
                (first as SnapshotStateList<TriState?>)[number] = (second as TriState?)!!.next()
                // The list entry at index number is advanced to its next TriState before the
                // preference sets are updated.
                val excluded = (third as UpcomingViewModel).excludedCategories
                // A null category throws here, after the list entry has already been advanced.
                val id = (fourth as Category?)!!.id
                val included = third.includedCategories

                // Moves the id through three states: included becomes excluded, excluded becomes
                // neither, and neither becomes included. With included {5, 7} and id 5, included
                // becomes {7} and excluded gains 5.
                when {
                    // Included is tested first, so an id found in both sets leaves included and
                    // stays excluded.
                    included.get().contains(id) -> {
                        // Each update stores a new set built with minus or plus and does not
                        // modify the set returned by get.
                        included.set(
                            included.get().minus(id),
                        )
                        excluded.set(
                            excluded.get().plus(id),
                        )
                    }
                    excluded.get().contains(id) -> {
                        excluded.set(
                            excluded.get().minus(id),
                        )
                    }
                    else -> {
                        included.set(
                            included.get().plus(id),
                        )
                    }
                }
                Unit
            }
            1.toByte() -> {
                val slideSpec = first as FiniteAnimationSpec<IntOffset>
                val fadeInSpec = second as FiniteAnimationSpec<Float>
                val fadeOutSpec = third as FiniteAnimationSpec<Float>
                val sizeSpec = fourth as FiniteAnimationSpec<IntSize>
                val scope = input as AnimatedContentTransitionScope<*>
                // A target value of 1 slides new content in with the ChipKt offset and old content
                // out with the number-based offset; any other mode swaps the two offsets, which
                // reverses the vertical direction.
                val transform = if ((scope.targetState as DisplayMode).value == 1) {
                    ContentTransform(
                        EnterExitTransitionKt.slideInVertically(
                            slideSpec,
                            `ChipKt$$ExternalSyntheticLambda4`(11.toByte()),
                        ).plus(EnterExitTransitionKt.fadeIn(fadeInSpec)),
                        EnterExitTransitionKt.fadeOut(fadeOutSpec).plus(
                            EnterExitTransitionKt.slideOutVertically(
                                slideSpec,
                                `DatePickerKt$$ExternalSyntheticLambda21`(number, 0.toByte()),
                            ),
                        ),
                    )
                } else {
                    ContentTransform(
                        EnterExitTransitionKt.slideInVertically(
                            slideSpec,
                            `DatePickerKt$$ExternalSyntheticLambda21`(number, 0.toByte()),
                        ).plus(EnterExitTransitionKt.fadeIn(fadeInSpec)),
                        EnterExitTransitionKt.slideOutVertically(
                            slideSpec,
                            `ChipKt$$ExternalSyntheticLambda4`(11.toByte()),
                        ).plus(EnterExitTransitionKt.fadeOut(fadeOutSpec)),
                    )
                }
                // Size changes animate with sizeSpec through this lambda, and the true flag makes
                // the size transform clip its content.
                val sizeAnimation = `HintHandler$$ExternalSyntheticLambda0`(sizeSpec, 17.toByte())
                with(scope) {
                    transform using SizeTransformImpl(true, sizeAnimation)
                }
            }
            2.toByte() -> {
                val calculator = first as WindowBoundsCalculator
                val localState = second as MutableState<LayoutCoordinates?>
                val widthState = third as ParcelableSnapshotMutableIntState
                val availableHeightState = fourth as ParcelableSnapshotMutableIntState
                val coordinates = input as LayoutCoordinates
                // The coordinates are stored first and read back below, so the height is computed
                // from this layout pass.
                localState.value = coordinates
                widthState.intValue = coordinates.size.width

                val view = calculator.view
                val frame = Rect()
                // Fills frame with the window's visible display area, which bounds the space
                // measured below.
                view.getWindowVisibleDisplayFrame(frame)

                val layoutCoordinates = localState.value
                // Null or detached coordinates fall back to Rect.Zero, an empty rectangle at the
                // origin.
                val localToWindowRect = if ((layoutCoordinates != null) && layoutCoordinates.isAttached) {
                    BundleKt.Rect_tz77jQw(
                        layoutCoordinates.localToWindow(Offset.Zero),
                        BundleCompat.toSize_ozmzZPI(layoutCoordinates.size),
                    )
                } else {
                    androidx.compose.ui.geometry.Rect.Zero
                }

                // Largest space above or below the anchor inside the visible frame, inset by the margin
                val windowTop = frame.top + number
                val windowBottom = frame.bottom - number
                // An anchor lying entirely above or below the frame gets the whole inset frame
                // height; otherwise the larger gap wins. With frame 0..2000, number 48 and anchor
                // 600..700, the gaps are 552 and 1252, so the result is 1252.
                val availableHeight = if (localToWindowRect.top > frame.bottom || localToWindowRect.bottom < frame.top) {
                    windowBottom - windowTop
                } else {
                    max(
                        localToWindowRect.top - windowTop,
                        windowBottom - localToWindowRect.bottom,
                    ).roundToInt()
                }

                // A gap smaller than the margin comes out negative and is stored as 0.
                availableHeightState.intValue = availableHeight.coerceAtLeast(0)
                Unit
            }
            3.toByte() -> {
                val columnPlaceables = first as ArrayList<Placeable?>
                val firstRowPlaceables = second as ArrayList<Placeable?>
                val secondRowPlaceables = third as ArrayList<Placeable?>
                val spacing = fourth as Ref.IntRef
                val scope = input as Placeable.PlacementScope
                with(scope) {
                    // Column placeables sit at y 0 and step across by the spacing value; with
                    // spacing 40, the third one sits at x 80.
                    for (index in 0 until columnPlaceables.size) {
                        columnPlaceables[index]!!.placeRelative(
                            spacing.element * index,
                            0,
                        )
                    }

                    // Row placeables are bottom-aligned at number: with number 100 and height 30,
                    // the top lands at y 70, always at x 0.
                    for (index in 0 until firstRowPlaceables.size) {
                        val placeable = firstRowPlaceables[index]!!
                        placeable.placeRelative(
                            0,
                            number - placeable.height,
                        )
                    }

                    // The second row uses the same x 0 and bottom edge as the first, so the two
                    // lists are placed over each other.
                    for (index in 0 until secondRowPlaceables.size) {
                        val placeable = secondRowPlaceables[index]!!
                        placeable.placeRelative(
                            0,
                            number - placeable.height,
                        )
                    }
                }
                Unit
            }
            4.toByte() -> {
                val target = first as FocusTargetNode
                val node = second as FocusTargetNode
                val focusedRect = third as androidx.compose.ui.geometry.Rect
                val onFound = fourth as `SliderKt$$ExternalSyntheticLambda0`
                val scope = input as BeyondBoundsLayout.BeyondBoundsScope

                val owner = DelegatableNodeKt.requireOwner(node) as AndroidComposeView
                // If focus is no longer on target, the block returns true and skips the child
                // search.
                if (target !== owner.focusOwner.activeFocusTargetNode) {
                    true
                } else {
                    // Runs the two-dimensional child search from node around focusedRect, and
                    // onFound receives any match; found reports whether one was taken.
                    val found = TwoDimensionalFocusSearchKt.searchChildren_4C6V_qg(number, onFound, node, focusedRect)
                    // null keeps searching beyond the current bounds while more content exists
                    if (!found && scope.hasMoreContent) null else found
                }
            }
            else -> {
                (first as SnapshotStateList<TriState?>)[number] = (second as TriState?)!!.next()
                // Runs the same tri-state cycle as branch 0 against the updates settings view
                // model; every classId other than 0 to 4 lands here.
                val excluded = (third as UpdatesSettingsViewModel).excludedCategories
                val id = (fourth as Category?)!!.id
                val included = third.includedCategories

                when {
                    included.get().contains(id) -> {
                        included.set(
                            included.get().minus(id),
                        )
                        excluded.set(
                            excluded.get().plus(id),
                        )
                    }
                    excluded.get().contains(id) -> {
                        excluded.set(
                            excluded.get().minus(id),
                        )
                    }
                    else -> {
                        included.set(
                            included.get().plus(id),
                        )
                    }
                }
                Unit
            }
        }
    }
}
