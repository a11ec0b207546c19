// Stand-in for androidx.compose.animation's AnimatedContent transitions: enter and exit transitions
// (the slides and fades they are made of, in order), ContentTransform, SizeTransform and the scope
// that AnimatedContent's transition spec runs in.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** A vertical slide from or to the offset that [offsetY] gives for the content's full height. */
data class Slide(val spec: FiniteAnimationSpec<IntOffset>, val offsetY: (Int) -> Int)

data class Fade(val spec: FiniteAnimationSpec<Float>)

class EnterTransition(val parts: List<Any>) {
    operator fun plus(enter: EnterTransition) = EnterTransition(parts + enter.parts)
}

class ExitTransition(val parts: List<Any>) {
    operator fun plus(exit: ExitTransition) = ExitTransition(parts + exit.parts)
}

object EnterExitTransitionKt {
    @JvmStatic
    fun slideInVertically(animationSpec: FiniteAnimationSpec<IntOffset>, initialOffsetY: (Int) -> Int) = EnterTransition(listOf(Slide(animationSpec, initialOffsetY)))

    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>) = EnterTransition(listOf(Fade(animationSpec)))

    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>) = ExitTransition(listOf(Fade(animationSpec)))

    @JvmStatic
    fun slideOutVertically(animationSpec: FiniteAnimationSpec<IntOffset>, targetOffsetY: (Int) -> Int) = ExitTransition(listOf(Slide(animationSpec, targetOffsetY)))
}

interface SizeTransform

class SizeTransformImpl(val clip: Boolean, val sizeAnimationSpec: (IntSize, IntSize) -> FiniteAnimationSpec<IntSize>) : SizeTransform

class ContentTransform(val targetContentEnter: EnterTransition, val initialContentExit: ExitTransition) {
    var sizeTransform: SizeTransform? = null
}

class AnimatedContentTransitionScope<S>(val targetState: S) {
    infix fun ContentTransform.using(sizeTransform: SizeTransform) = apply { this.sizeTransform = sizeTransform }
}
