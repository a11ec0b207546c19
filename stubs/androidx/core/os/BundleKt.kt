// Stand-in holder for Compose members the app's code calls on androidx.core.os.BundleKt: the Int lerp of
// ui.util and geometry's Rect(offset, size).
package androidx.core.os

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import kotlin.math.roundToInt

object BundleKt {
    @JvmStatic
    fun lerp(fraction: Float, start: Int, stop: Int): Int = start + ((stop - start) * fraction.toDouble()).roundToInt()

    @JvmStatic
    fun Rect_tz77jQw(offset: Offset, size: Size) = Rect(offset.x, offset.y, offset.x + size.width, offset.y + size.height)
}
