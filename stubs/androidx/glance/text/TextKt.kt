// Stand-in for androidx.glance.text: Text (lowered form, its colour resolved in the widget's
// context), TextStyle, and the padding dimension helper that the app's code calls on TextKt.
package androidx.glance.text

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.glance.CompositionLocalsKt.LocalContext
import androidx.glance.GlanceModifier
import androidx.glance.layout.PaddingDimension
import androidx.glance.unit.ColorProvider

class TextStyle(val color: ColorProvider?, val fontSize: Any?, val fontWeight: Any?, defaults: Int)

object TextKt {
    @JvmStatic
    fun Text(text: String, modifier: GlanceModifier?, style: TextStyle, flags: Int, composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        val node = Node("Text", text)
        style.color?.let { node.props["color"] = colorText(it, gap.consume(LocalContext) as Context) }
        modifier?.applyTo(node)
        gap.emit(node)
    }

    @JvmStatic
    fun toPadding_0680j_4(dp: Float) = PaddingDimension(dp)

    /** The colour as #AARRGGBB. */
    fun colorText(color: ColorProvider, context: Context) = "#%08X".format(color.getColor(context))
}
