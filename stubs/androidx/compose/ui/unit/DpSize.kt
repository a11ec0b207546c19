// Stand-in for androidx.compose.ui.unit.DpSize: width and height packed into one long as Compose packs them.
package androidx.compose.ui.unit

class DpSize(@JvmField val packedValue: Long) {
    constructor(width: Dp, height: Dp) :
        this((width.value.toRawBits().toLong() shl 32) or (height.value.toRawBits().toLong() and 0xffffffffL))

    val width: Dp get() = Dp(Float.fromBits((packedValue shr 32).toInt()))

    val height: Dp get() = Dp(Float.fromBits(packedValue.toInt()))

    override fun toString() = "$width x $height"
}
