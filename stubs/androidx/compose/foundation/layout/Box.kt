// Stand-in for foundation's Box: source form (a node stacking its children) and the measure
// policy that the lowered form (BoxKt.maybeCachedBoxMeasurePolicy) sets on a layout node.
package androidx.compose.foundation.layout

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

data class BoxMeasurePolicy(val alignment: BiasAlignment, val propagateMinConstraints: Boolean) : MeasurePolicy

fun maybeCachedBoxMeasurePolicy(alignment: BiasAlignment, propagateMinConstraints: Boolean): MeasurePolicy =
    BoxMeasurePolicy(alignment, propagateMinConstraints)

fun Box(modifier: Modifier = Modifier, content: BoxScope.() -> Unit = {}) {
    GapComposer.current!!.emit(Node("Box").also(modifier::applyTo)) { BoxScopeInstance.content() }
}
