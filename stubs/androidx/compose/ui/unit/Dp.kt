// Stand-in for androidx.compose.ui.unit.Dp (a plain class: the app's Java makes `new Dp(float)` and reads `.value`).
package androidx.compose.ui.unit

class Dp(@JvmField val value: Float) : Comparable<Dp> {
    operator fun plus(other: Dp) = Dp(value + other.value)

    operator fun minus(other: Dp) = Dp(value - other.value)

    operator fun div(other: Int) = Dp(value / other)

    override fun compareTo(other: Dp) = value.compareTo(other.value)

    override fun equals(other: Any?) = other is Dp && other.value == value

    override fun hashCode() = value.hashCode()

    override fun toString() = "$value.dp"
}

val Int.dp: Dp get() = Dp(toFloat())
