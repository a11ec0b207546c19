// Stand-in for androidx.compose.ui.unit.DpOffset: x and y packed into one long as Compose packs them.
package androidx.compose.ui.unit

class DpOffset(@JvmField val packedValue: Long) {
    constructor(x: Dp, y: Dp) : this(DpSize(x, y).packedValue)

    override fun equals(other: Any?) = other is DpOffset && other.packedValue == packedValue

    override fun hashCode() = packedValue.hashCode()

    override fun toString() = DpSize(packedValue).let { "(${it.width}, ${it.height})" }
}
