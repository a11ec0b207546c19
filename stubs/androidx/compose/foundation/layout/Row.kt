// Stand-in for foundation's Row: source form (a node holding its children in a row) and the
// measure policy that the lowered form (RowKt.rowMeasurePolicy) sets on a layout node.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

data class RowMeasurePolicy(val horizontalArrangement: Any?, val verticalAlignment: Any?) : MeasurePolicy

fun rowMeasurePolicy(horizontalArrangement: Any?, verticalAlignment: Any?, composer: Composer, changed: Int) =
    RowMeasurePolicy(horizontalArrangement, verticalAlignment)

fun Row(modifier: Modifier = Modifier, content: RowScope.() -> Unit) {
    GapComposer.current!!.emit(Node("Row").also(modifier::applyTo)) { RowScopeInstance.content() }
}
