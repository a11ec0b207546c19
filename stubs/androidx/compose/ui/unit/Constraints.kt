// Stand-in for androidx.compose.ui.unit.Constraints (a plain class over its packed value: the largest
// width in the high 32 bits, the largest height in the low 32 bits) and IntSize / IntOffset.
package androidx.compose.ui.unit

class Constraints(@JvmField val value: Long) {
    companion object {
        @JvmStatic
        fun getMaxHeight_impl(value: Long): Int = value.toInt()
    }
}

data class IntSize(val width: Int, val height: Int)

data class IntOffset(val x: Int, val y: Int)
