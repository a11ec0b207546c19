// Stand-in for androidx.glance.unit's colour providers and Dimension: a colour resolved in a
// context (as ARGB), fixed or from a colour resource.
package androidx.glance.unit

import android.content.Context

interface ColorProvider {
    fun getColor(context: Context): Int
}

/** [color] is a packed Compose Color: its ARGB value in the high 32 bits. */
class FixedColorProvider(val color: Long) : ColorProvider {
    override fun getColor(context: Context) = (color ushr 32).toInt()
}

class ResourceColorProvider(val resId: Int) : ColorProvider {
    override fun getColor(context: Context) = context.getColor(resId)
}

sealed class Dimension

object `Dimension$Fill` : Dimension() {
    override fun toString() = "fill"
}
