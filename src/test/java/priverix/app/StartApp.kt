package priverix.app

import android.os.Looper
import eu.kanade.tachiyomi.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The README's start command: launches MainActivity, opens -Dscreen=<name> if given, prints the screen. */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        System.getProperty("screen")?.takeIf { it.isNotBlank() }?.let { activity.open(it) }
        activity.screen().also { shadowOf(Looper.getMainLooper()).idle() }
        val screen = activity.screen()
        println(screen.dump())
        assertTrue(screen.all().any { it.text != null })
    }
}
