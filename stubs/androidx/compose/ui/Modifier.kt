// Stand-in for androidx.compose.ui.Modifier: an ordered chain of elements; the node a layout
// composes takes what each element says (size, padding, alignment, click actions).
package androidx.compose.ui

import androidx.compose.runtime.Node

interface Modifier {
    infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    /** Puts what this modifier says into [node]. */
    fun applyTo(node: Node) {}

    /** The empty modifier. */
    companion object : Modifier {
        override fun then(other: Modifier) = other

        override fun toString() = "Modifier"
    }
}

class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun applyTo(node: Node) {
        outer.applyTo(node)
        inner.applyTo(node)
    }
}

/** One element of a chain: sets the node's property [name] to [value]. */
open class ModifierElement(val name: String, val value: Any?) : Modifier {
    override fun applyTo(node: Node) {
        node.props[name] = value
    }
}
