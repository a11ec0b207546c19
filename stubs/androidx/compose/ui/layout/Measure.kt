// Stand-in for androidx.compose.ui.layout's measuring and placing: Measurable, MeasureScope (with
// layout$default), MeasureResult, Placeable and its PlacementScope, LayoutCoordinates and
// BeyondBoundsLayout's scope. A placed Placeable keeps where it was placed.
package androidx.compose.ui.layout

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.roundToInt

interface Measurable {
    fun maxIntrinsicWidth(height: Int): Int

    fun measure_BRTryo0(constraints: Long): Placeable
}

open class Placeable(val width: Int, val height: Int) {
    var position: IntOffset? = null

    open class PlacementScope {
        /**
         * This only records the offset, while Compose's placeRelative also mirrors x in
         * right-to-left layouts.
         */
        fun Placeable.placeRelative(x: Int, y: Int) {
            position = IntOffset(x, y)
        }
    }
}

class MeasureResult(val width: Int, val height: Int, private val placement: (Placeable.PlacementScope) -> Unit) {
    fun placeChildren() = placement(Placeable.PlacementScope())
}

interface MeasureScope : Density {
    fun roundToPx_0680j_4(dp: Float): Int = (dp * density).roundToInt()

    companion object {
        @JvmStatic
        fun `layout$default`(scope: MeasureScope, width: Int, height: Int, placement: (Placeable.PlacementScope) -> Unit) =
            MeasureResult(width, height, placement)
    }
}

interface LayoutCoordinates {
    val size: IntSize
    val isAttached: Boolean

    fun localToWindow(relativeToLocal: Offset): Offset
}

interface BeyondBoundsLayout {
    interface BeyondBoundsScope {
        val hasMoreContent: Boolean
    }
}
