// Stand-in holder: Glance's Column and Row (lowered form), which the app's code calls on
// coil3.size.SizeKt; each emits its node and composes its content in its scope.
package coil3.size

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScopeImplInstance
import androidx.glance.layout.RowScopeImplInstance

object SizeKt {
    @JvmStatic
    fun Column_K4GKKTE(modifier: GlanceModifier, verticalAlignment: Int, horizontalAlignment: Int, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        gap.emit(Node("Column").also(modifier::applyTo)) { content(ColumnScopeImplInstance, gap, 0) }
    }

    @JvmStatic
    fun Row_lMAjyxE(modifier: GlanceModifier, horizontalAlignment: Int, verticalAlignment: Int, content: Function3<Any?, Any?, Any?, Any?>, composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        gap.emit(Node("Row").also(modifier::applyTo)) { content(RowScopeImplInstance, gap, 0) }
    }
}
