// Stand-in for androidx.glance.layout: size and padding modifiers, the row and column scopes, and Box.
package androidx.glance.layout

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.glance.GlanceModifier
import androidx.glance.GlanceModifierElement
import androidx.glance.unit.Dimension

class WidthModifier(width: Dimension) : GlanceModifierElement("width", width)

class HeightModifier(height: Dimension) : GlanceModifierElement("height", height)

data class PaddingDimension(val dp: Float) {
    override fun toString() = "${dp}dp"
}

class PaddingModifier(start: PaddingDimension, top: PaddingDimension, end: PaddingDimension, bottom: PaddingDimension) :
    GlanceModifierElement("padding", listOf(start, top, end, bottom))

object ColumnScopeImplInstance

object RowScopeImplInstance

/**
 * Takes no contentAlignment, unlike Glance's Box, whose alignment defaults to top start.
 */
fun Box(modifier: GlanceModifier = GlanceModifier, content: () -> Unit) {
    GapComposer.current!!.emit(Node("Box").also(modifier::applyTo), content)
}
