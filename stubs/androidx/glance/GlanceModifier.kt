// Stand-in for androidx.glance.GlanceModifier and its background modifier: an ordered chain of
// elements; the node a Glance view emits takes what each element says (size, padding, background).
package androidx.glance

import androidx.compose.runtime.Node

interface GlanceModifier {
    fun then(other: GlanceModifier): GlanceModifier = if (other === GlanceModifier) this else CombinedGlanceModifier(this, other)

    /** Puts what this modifier says into [node]. */
    fun applyTo(node: Node) {}

    /** The empty modifier. */
    companion object : GlanceModifier {
        override fun then(other: GlanceModifier) = other
    }
}

class CombinedGlanceModifier(private val outer: GlanceModifier, private val inner: GlanceModifier) : GlanceModifier {
    override fun applyTo(node: Node) {
        outer.applyTo(node)
        inner.applyTo(node)
    }
}

/** One element of a chain: sets the node's property [name] to [value]. */
open class GlanceModifierElement(val name: String, val value: Any?) : GlanceModifier {
    override fun applyTo(node: Node) {
        node.props[name] = value
    }
}

fun GlanceModifier.background(imageProvider: ImageProvider): GlanceModifier = then(GlanceModifierElement("background", imageProvider))
