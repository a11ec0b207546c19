// Stand-in for Compose animation-core: Animations, AnimationVector, FloatAnimationSpec, FloatSpringSpec, FiniteAnimationSpec.
package androidx.compose.animation.core

interface Animations {
    operator fun get(index: Int): FloatAnimationSpec
}

interface FloatAnimationSpec

class FloatSpringSpec(
    val dampingRatio: Float,
    val stiffness: Float,
    val visibilityThreshold: Float,
) : FloatAnimationSpec

abstract class AnimationVector {
    abstract val size: Int

    abstract operator fun get(index: Int): Float
}

/** An animation spec that ends (tween, spring, keyframes); transitions keep the one they are given. */
interface FiniteAnimationSpec<T>
