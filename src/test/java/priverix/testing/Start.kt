package priverix.testing

import android.os.Looper
import androidx.compose.runtime.Node
import eu.kanade.tachiyomi.ui.main.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import priverix.app.App

val graph get() = (RuntimeEnvironment.getApplication() as App).graph

/** Runs [statements] on the app's database. */
fun sql(vararg statements: String) = statements.forEach { graph.database.driver.execute(null, it, 0) }

/** The app started past onboarding and the donation dialog, with the root screen's entry [name] open. */
fun open(name: String): MainActivity {
    graph.basePreferences.run { shownOnboardingFlow.set(true); donationCampaignShown.set(true) }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.open(name) }
}

/** What the activity shows once the main thread's pending work ran. */
fun MainActivity.settled(): Node {
    shadowOf(Looper.getMainLooper()).idle()
    return screen()
}

/** Presses the clickable node that shows [label] (as text or description). */
fun Node.press(label: String) =
    all().first { n -> n.onClick != null && n.all().any { it.text == label || it.props["contentDescription"] == label } }.onClick!!()
