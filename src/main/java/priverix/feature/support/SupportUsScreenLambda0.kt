package priverix.feature.support

import androidx.compose.runtime.Composer
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.presentation.util.NavigatorKt

/** A composable lambda chosen by [classId]; id 4 shows [navigator]'s current screen. */
class SupportUsScreenLambda0(private val navigator: Navigator, private val classId: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = NavigatorKt.DefaultNavigatorScreenTransition(navigator, null, composer, 8, 2)
}
