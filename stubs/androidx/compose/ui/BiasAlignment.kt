// Stand-in for androidx.compose.ui.BiasAlignment: an alignment by its horizontal and vertical bias (-1..1).
package androidx.compose.ui

data class BiasAlignment(val horizontalBias: Float, val verticalBias: Float) {
    /** Alignment.Vertical as a bias. */
    data class Vertical(val bias: Float)
}
