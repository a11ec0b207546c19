package eu.kanade.presentation.util

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.ui.main.MainActivity
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3

object NavigatorKt {
    /** What back does where it is read: screens holding a nested navigator provide it. */
    @JvmField
    val LocalBackPress = staticCompositionLocalOf<(() -> Unit)?> { null }

    /** Shows [navigator]'s current screen (the change is shown without animating it). */
    @JvmStatic
    fun DefaultNavigatorScreenTransition(navigator: Navigator, modifier: Modifier?, composer: Composer, changed: Int, default: Int) {
        val gap = composer as GapComposer
        @Suppress("UNCHECKED_CAST")
        (gap.consume(LocalContext) as? MainActivity)?.backPress = gap.consume(LocalBackPress) as (() -> Unit)?
            ?: navigator.parent?.let { MainActivityExternalSyntheticLambda3(navigator, it, 19) as () -> Unit }
        val screen = navigator.lastItem
        gap.startReplaceGroup(screen.hashCode())
        screen.Content(gap, 0)
        gap.end(false)
    }
}
