package eu.kanade.tachiyomi.ui.main

import android.animation.ValueAnimator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import priverix.core.common.utils.dpToPx

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun startsOnTheRootScreen() {
        val screen = start().screen()
        assertTrue(screen.dump(), screen.all().any { it.type == "Text" && it.text == "Priverix" })
    }

    @Test
    fun splashFadesWithTheAnimatedValue() {
        val activity = start()
        (activity.splashAnimator.childAnimations[0] as ValueAnimator).setCurrentFraction(0.75f)
        assertEquals(0.25f, activity.splash.getView().alpha, 0.0001f)
    }

    @Test
    fun splashIconMovesDownBySixteenDp() {
        val activity = start()
        (activity.splashAnimator.childAnimations[1] as ValueAnimator).setCurrentFraction(0.5f)
        assertEquals(0.5f * 16.dpToPx, activity.splash.getIconView().translationY, 0.0001f)
    }
}
