/*
 * Builds MainActivity under Robolectric and checks its start-up state: the root screen, the splash
 * exit animation, the donation prompt, onboarding and how back presses are routed. Each start()
 * builds a fresh activity over the same application. A second start() within one test therefore
 * shows whether a preference written by the first activity survived.
 */
package eu.kanade.tachiyomi.ui.main

import android.animation.ValueAnimator
import androidx.compose.runtime.Node
import eu.kanade.tachiyomi.ui.home.HomeScreen
import eu.kanade.tachiyomi.ui.onboarding.OnboardingScreen
import eu.kanade.tachiyomi.ui.setting.SettingsScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import priverix.core.common.utils.dpToPx
import priverix.feature.support.SupportUsScreen
import priverix.feature.upcoming.UpcomingScreen
import priverix.testing.open
import priverix.testing.press

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Searches the whole rendered node tree for an exact text match.
     */
    private fun Node.shows(text: String) = all().any { it.text == text }

    @Test
    fun startsOnTheRootScreen() {
        val activity = start()
        // The root stays first in the back stack even while onboarding sits on top of it, as the
        // onboarding test shows.
        assertTrue(activity.navigator.items.first() is HomeScreen)
        assertTrue(activity.screen().shows("Welcome!"))
    }

    @Test
    fun splashFadesWithTheAnimatedValue() {
        val activity = start()
        (activity.splashAnimator.childAnimations[0] as ValueAnimator).setCurrentFraction(0.75f)
        // At fraction 0.75 of the first child animator, the splash alpha is expected to be 1 −
        // 0.75 = 0.25.
        assertEquals(0.25f, activity.splash.getView().alpha, 0.0001f)
    }

    @Test
    fun splashIconMovesDownBySixteenDp() {
        val activity = start()
        (activity.splashAnimator.childAnimations[1] as ValueAnimator).setCurrentFraction(0.5f)
        // Halfway through the second child animator, the icon is expected to sit 0.5 × 16 dp
        // lower, converted to pixels with the device density.
        assertEquals(0.5f * 16.dpToPx, activity.splash.getIconView().translationY, 0.0001f)
    }

    @Test
    fun dismissingTheDonationCampaignIsRemembered() {
        val activity = start()
        assertTrue(activity.screen().shows("Support the app"))
        // Not now must store the flag, hide the prompt at once and keep it hidden in a newly built
        // activity.
        activity.screen().press("Not now")
        assertTrue(activity.preferences.donationCampaignShown.get())
        assertFalse(activity.screen().shows("Support the app"))
        assertFalse(start().screen().shows("Support the app"))
    }

    @Test
    fun supportUsOpensTheSupportScreenAndDismisses() {
        val activity = start()
        activity.screen().press("Support us")
        assertTrue(activity.navigator.lastItem is SupportUsScreen)
        // Choosing Support us also dismisses the prompt, as well as pushing the support screen.
        assertFalse(activity.screen().shows("Support the app"))
    }

    @Test
    fun finishingOnboardingIsRememberedAndPops() {
        val activity = start()
        // On a first start, onboarding is pushed above the home screen.
        assertTrue(activity.navigator.lastItem is OnboardingScreen)
        activity.screen().press("Get started")
        assertTrue(activity.preferences.shownOnboardingFlow.get())
        assertTrue(activity.navigator.lastItem is HomeScreen)
        // Once the flag is stored, a new activity no longer pushes onboarding.
        assertFalse(start().navigator.lastItem is OnboardingScreen)
    }

    @Test
    fun backDismissesTheSheetElseGoesToTheScreensHandlerThenPopsThenFinishes() {
        // open starts an activity that is already showing Settings.
        val activity = open("Settings")
        activity.screen().press("App language")
        // The first back press closes the language sheet but stays on Settings.
        activity.onBackPressed()
        assertTrue(activity.navigator.lastItem is SettingsScreen && activity.screen().shows("Create backup"))
        activity.onBackPressed()
        assertTrue(activity.navigator.lastItem is HomeScreen)
        activity.open("Upcoming")
        activity.screen().press("Filter")
        // On Upcoming, the open filter sheet is closed by the first back press while the screen
        // stays.
        activity.onBackPressed()
        assertTrue(activity.navigator.lastItem is UpcomingScreen && activity.screen().all().none { it.type == "ModalBottomSheet" })
        activity.onBackPressed()
        assertTrue(activity.navigator.lastItem is HomeScreen)
        // Only a back press with the home screen alone on the stack finishes the activity.
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
