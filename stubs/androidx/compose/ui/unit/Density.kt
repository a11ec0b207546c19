// Stand-in for androidx.compose.ui.unit.Density.
package androidx.compose.ui.unit

/**
 * This has no fontScale, unlike Compose's Density.
 */
interface Density {
    val density: Float

    fun Dp.toPx(): Float = value * density
}
