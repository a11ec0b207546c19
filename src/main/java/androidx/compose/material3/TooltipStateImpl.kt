/*
 * Drives tooltip visibility through a transition state and serializes shows with the shared
 * mutator mutex. show sets the target to visible and suspends on a stored continuation; when that
 * suspension ends by cancellation or timeout, the tooltip is dismissed unless the priority is
 * PreventUserInput.
 */
package androidx.compose.material3

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

@OptIn(ExperimentalMaterial3Api::class)
internal class TooltipStateImpl(
    val mutatorMutex: MutatorMutex,
) : TooltipState {
    val transition = MutableTransitionState(false)
    var job: CancellableContinuation<Unit>? = null

    override fun dismiss() {
        transition.targetState = false
    }

    override suspend fun show(priority: MutatePriority) {
        // Shows the tooltip and suspends until the stored continuation is resumed or cancelled.
        val cancellableShow: suspend () -> Unit = {
            suspendCancellableCoroutine { continuation ->
                transition.targetState = true
                job = continuation
            }
        }

        mutatorMutex.mutate(priority) {
            try {
                if (priority == MutatePriority.UserInput) {
                    cancellableShow()
                } else {
                    // After 1500 ms this throws a timeout cancellation, which still passes through
                    // finally and hides the tooltip.
                    withTimeout(1500) {
                        cancellableShow()
                    }
                }
            } finally {
                if (priority != MutatePriority.PreventUserInput) {
                    dismiss()
                }
            }
        }
    }

    /**
     * True while entering, shown, or still animating out.
     */
    override val isVisible: Boolean
        get() = transition.currentState || transition.targetState
}
