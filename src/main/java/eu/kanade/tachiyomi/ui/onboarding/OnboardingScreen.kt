/*
 * Draws the first-start screen as a heading and one button, both with text from the activity's
 * string resources. The click runs MainActivityExternalSyntheticLambda3 built from the
 * preferences, the navigator and 15, so what finishing changes is decided there, not here.
 */
package eu.kanade.tachiyomi.ui.onboarding

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import app.priverix.foss.R
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.domain.base.BasePreferences
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import eu.kanade.tachiyomi.ui.main.MainActivity

/** Shown on the first start; finishing it is remembered. */
class OnboardingScreen(private val activity: MainActivity, private val preferences: BasePreferences) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        // The navigator is read from LocalNavigator, which the enclosing Voyager navigator
        // provides; the cast throws if the composer is not a GapComposer.
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        Text(activity.getString(R.string.onboarding_heading))
        TextButton(onClick = MainActivityExternalSyntheticLambda3(preferences, navigator, 15)::invoke) {
            Text(activity.getString(R.string.onboarding_action_finish))
        }
    }
}
