// Stand-in for a lambda under androidx.paging's name: id 17 is a SizeTransform's size
// animation, giving the spec it holds for any initial and target size.
package androidx.paging

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntSize

class `HintHandler$$ExternalSyntheticLambda0`(private val spec: FiniteAnimationSpec<IntSize>, private val classId: Byte) :
    (IntSize, IntSize) -> FiniteAnimationSpec<IntSize> {
    override fun invoke(initial: IntSize, target: IntSize) = spec
}
