package priverix.feature.support

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen

/** Ways to support the app's development. */
class SupportUsScreen(@JvmField val tab: Int) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        Text("Support us")
    }
}
