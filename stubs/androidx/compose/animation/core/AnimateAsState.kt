// Stand-in for the State that Compose's animate*AsState gives: its value follows the animatable.
package androidx.compose.animation.core

import androidx.compose.runtime.State

class AnimateAsState(private val animatable: Animatable<*, *>) : State<Any?> {
    override val value get() = animatable.value
}
