// Part of the Compose stand-in: one node of what a screen shows (text, description, state, actions).
package androidx.compose.runtime

class Node(
    @JvmField val type: String,
    @JvmField var text: String? = null,
) {
    @JvmField val props = LinkedHashMap<String, Any?>()
    @JvmField var onClick: (() -> Unit)? = null
    @JvmField var onLongClick: (() -> Unit)? = null
    @JvmField val children = ArrayList<Node>()

    fun all(): Sequence<Node> = sequenceOf(this) + children.asSequence().flatMap { it.all() }

    fun dump(indent: String = ""): String = buildString {
        append(indent).append(type)
        text?.let { append(" \"").append(it).append('"') }
        props.forEach { (k, v) -> append(' ').append(k).append('=').append(v) }
        if (onClick != null) append(" [clickable]")
        append('\n')
        children.forEach { append(it.dump("$indent  ")) }
    }

    override fun toString() = dump()
}
