// Stand-in for Compose animation-core: Animations, AnimationVector, FloatAnimationSpec, FloatSpringSpec.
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
