/*
 * Checks how TooltipStateImpl's show ends for each mutate priority. Default and PreventUserInput
 * shows end in TimeoutCancellationException after at least 1.5 s. Afterwards the Default tooltip
 * is hidden and the PreventUserInput one stays visible, while a UserInput show stays visible until
 * dismiss.
 */
package androidx.compose.material3

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TooltipStateImplTest {
    @Test
    fun tooltipHidesAfterTimeoutUnlessUserInputOrPreventUserInputAndDismissHides() = runBlocking {
        // Each state gets its own MutatorMutex, so the three shows never contend.
        val (plain, kept, user) = List(3) { TooltipStateImpl(MutatorMutex()) }
        val started = System.nanoTime()
        val timedShows = listOf(plain to MutatePriority.Default, kept to MutatePriority.PreventUserInput)
            .map { (state, priority) -> async { runCatching { state.show(priority) }.exceptionOrNull() } }
        val userShow = launch { user.show(MutatePriority.UserInput) }
        // yield lets the started shows run up to their first suspension before the checks.
        yield()
        // visible while still fading in: the target is shown, the current state not yet
        assertTrue(plain.isVisible && !plain.transition.currentState)
        timedShows.forEach { assertTrue(it.await() is TimeoutCancellationException) }
        assertTrue(System.nanoTime() - started >= 1_500_000_000)
        assertFalse(plain.isVisible)
        assertTrue(kept.isVisible)
        assertTrue(user.isVisible)
        user.dismiss()
        assertFalse(user.isVisible)
        // runBlocking waits for its children, so the still-running UserInput show is cancelled to
        // let the test end.
        userShow.cancel()
    }
}
