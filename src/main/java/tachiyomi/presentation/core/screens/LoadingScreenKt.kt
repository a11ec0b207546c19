/*
 * A full-screen loading state: a Box holding only a CircularProgressIndicator, inside its own
 * restart group.
 */
package tachiyomi.presentation.core.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

object LoadingScreenKt {
    /** A screen that shows only a progress indicator. */
    @JvmStatic
    fun LoadingScreen(changed: Int, default: Int, composer: Composer, modifier: Modifier?) {
        val gap = composer as GapComposer
        gap.startRestartGroup(-1819011011)
        // A null modifier falls back to the empty Modifier, so callers may pass null.
        Box(modifier ?: Modifier) { CircularProgressIndicator() }
        gap.endRestartGroup()?.updateScope(LoadingScreenLambda0(changed, default, modifier))
    }
}
