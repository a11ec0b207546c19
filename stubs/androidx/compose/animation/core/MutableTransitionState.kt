// Stand-in for Compose animation-core's MutableTransitionState: the target state, and the current
// state, which only a running Transition (none here) moves towards the target.
package androidx.compose.animation.core

class MutableTransitionState<S>(initialState: S) {
    var targetState: S = initialState

    val currentState: S = initialState
}
