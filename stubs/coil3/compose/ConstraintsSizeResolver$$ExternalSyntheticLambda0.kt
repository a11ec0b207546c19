// Stand-in for the lambda coil3.compose.ConstraintsSizeResolver$$ExternalSyntheticLambda0: the
// placement block that puts [placeable] at the layout's origin (id 12).
package coil3.compose

import androidx.compose.ui.layout.Placeable

class `ConstraintsSizeResolver$$ExternalSyntheticLambda0`(private val placeable: Placeable, private val classId: Byte) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(0, 0) }
}
