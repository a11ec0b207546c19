// Stand-in holder: Glance's CircularProgressIndicator (lowered form), which the app's code calls on
// androidx.core.view.ViewKt; its colour is resolved in the widget's context.
package androidx.core.view

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.glance.CompositionLocalsKt.LocalContext
import androidx.glance.GlanceModifier
import androidx.glance.text.TextKt
import androidx.glance.unit.ColorProvider

object ViewKt {
    @JvmStatic
    fun CircularProgressIndicator(changed: Int, composer: Composer, modifier: GlanceModifier?, color: ColorProvider) {
        val gap = composer as GapComposer
        val node = Node("CircularProgressIndicator")
        node.props["color"] = TextKt.colorText(color, gap.consume(LocalContext) as Context)
        modifier?.applyTo(node)
        gap.emit(node)
    }
}
