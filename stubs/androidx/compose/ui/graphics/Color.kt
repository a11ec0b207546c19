// Stand-in for androidx.compose.ui.graphics.Color: an sRGB colour packed as Compose packs it (ARGB in the high 32 bits).
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: ULong) {
    val alpha: Float get() = ((value shr 56).toInt() and 0xff) / 255f

    fun copy(alpha: Float): Color = Color(((alpha * 255 + 0.5f).toInt().toLong() shl 24) or (toArgb().toLong() and 0xffffff))

    fun toArgb(): Int = (value shr 32).toInt()

    override fun toString() = "Color(#%08X)".format(toArgb())
}

/** The colour of the ARGB value [color] (0xAARRGGBB). */
fun Color(color: Long): Color = Color((color and 0xffffffffL).toULong() shl 32)
