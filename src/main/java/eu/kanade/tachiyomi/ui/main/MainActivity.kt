/*
 * Hosts the whole app in one activity. It plays the splash exit animation, roots a Navigator at
 * HomeScreen and pushes onboarding and an intent's manga on top when needed. Only the navigator's
 * top screen is composed into its own GapComposer, with a donation dialog drawn over it. A back
 * press goes to the last composed dialog's onDismissRequest, else to backPress, else pops the
 * navigator, and it finishes the activity at the root.
 */
package eu.kanade.tachiyomi.ui.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.animation.LinearInterpolator
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Node
import androidx.compose.runtime.Stack
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import androidx.paging.ConflatedEventBus
import app.priverix.foss.R
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.domain.base.BasePreferences
import eu.kanade.presentation.more.settings.screen.advanced.ClearDatabaseScreen
import eu.kanade.presentation.more.settings.screen.browse.ExtensionStoresScreen
import eu.kanade.presentation.util.LocalViewModelFactory
import eu.kanade.tachiyomi.ui.browse.source.browse.BrowseSourceScreen
import eu.kanade.tachiyomi.ui.browse.source.globalsearch.GlobalSearchScreen
import eu.kanade.tachiyomi.ui.home.HomeScreen
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import eu.kanade.tachiyomi.ui.more.NewUpdateScreen
import eu.kanade.tachiyomi.ui.onboarding.OnboardingScreen
import eu.kanade.tachiyomi.ui.setting.SettingsScreen
import eu.kanade.tachiyomi.ui.stats.StatsScreen
import eu.kanade.tachiyomi.ui.updates.UpdatesScreen
import priverix.app.App
import priverix.feature.migration.list.MigrationListScreen
import priverix.feature.upcoming.UpcomingScreen

class MainActivity : Activity() {
    /**
     * This is set in onCreate, and any earlier use throws. The App update entry reads it only when
     * pressed.
     */
    lateinit var preferences: BasePreferences
    lateinit var navigator: Navigator
    lateinit var splash: DrawResult
    lateinit var splashAnimator: AnimatorSet
    val composer = GapComposer()

    /** The back handler (LocalBackPress) in force where the current screen shows a nested navigator's screen. */
    var backPress: (() -> Unit)? = null

    /** The screens the root screen leads to, by name (those that need data only when it exists). */
    val destinations: List<Pair<String, () -> Screen>> by lazy {
        val graph = (application as App).graph
        // The list is built once, on first use. With no source, the Browse source pair is null and
        // listOfNotNull drops it. Migration and App update read the favorites and update
        // preferences each time they are pressed, not here.
        listOfNotNull(
            graph.sourceManager().sources.firstOrNull()?.let { source -> "Browse source" to { BrowseSourceScreen(source.id, null) } },
            "Global search" to { GlobalSearchScreen() },
            "Clear database" to { ClearDatabaseScreen() },
            "Extension stores" to { ExtensionStoresScreen() },
            "Updates" to { UpdatesScreen() },
            "Migration" to { MigrationListScreen(graph.mangaRepository.getFavorites().map { it.id }, null) },
            "Stats" to { StatsScreen() },
            "Upcoming" to { UpcomingScreen() },
            "Settings" to { SettingsScreen(null) },
            "App update" to { preferences.run { NewUpdateScreen(updateVersionName.get(), updateChangelog.get(), updateReleaseLink.get(), updateDownloadLink.get()) } },
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val graph = (application as App).graph
        preferences = graph.basePreferences

        splash = DrawResult(this)
        val fade = ValueAnimator.ofFloat(1f, 0f)
        fade.addUpdateListener(MainActivityExternalSyntheticLambda9(splash, 3))
        val moveIcon = ValueAnimator.ofFloat(0f, 1f)
        moveIcon.addUpdateListener(MainActivityExternalSyntheticLambda9(splash.getIconView(), 0))
        // The splash fades from 1 to 0 while its icon moves from 0 to 1. Both run together and
        // linearly over SPLASH_EXIT_MILLIS (300 ms), and once they end the listener removes the
        // splash's block.
        splashAnimator = AnimatorSet().apply {
            playTogether(fade, moveIcon)
            duration = SPLASH_EXIT_MILLIS
            interpolator = LinearInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    (splash.block as ConflatedEventBus).remove()
                }
            })
            start()
        }

        // Passing destinations here builds the lazy list, so preferences must already be set.
        // Onboarding goes on top of home and an intent's manga on top of that, so the manga shows
        // first; 0L is used only if the extra isn't a long.
        navigator = Navigator(HomeScreen(getString(R.string.app_name), destinations))
        if (!preferences.shownOnboardingFlow.get()) navigator.push(OnboardingScreen(this, preferences))
        if (intent.hasExtra(MANGA_EXTRA)) navigator.push(MangaScreen(intent.getLongExtra(MANGA_EXTRA, 0L), false))
        val showDonation = mutableStateOf(!preferences.donationCampaignShown.get())
        // Screens read the context, view-model factory and navigator from these locals; screens
        // such as BrowseSourceScreen throw if LocalNavigator is missing.
        composer.setContent { c, _ ->
            val locals = arrayOf(LocalContext provides this, LocalViewModelFactory provides graph.viewModelFactory, LocalNavigator provides navigator)
            Stack.CompositionLocalProvider(locals, { inner, _ ->
                val screen = navigator.lastItem
                val gap = inner as GapComposer
                // Keying the group by the top screen's hashCode replaces the group when the screen
                // changes. Remembered state, such as MangaScreen's model, is therefore not carried
                // into another screen.
                gap.startReplaceGroup(screen.hashCode())
                // Cleared before each screen is composed, so only a handler set while the current
                // screen composes stays in force.
                backPress = null
                screen.Content(gap, 0)
                gap.end(false)
                // Composed after the screen, so this dialog is the last one onBackPressed finds
                // and is dismissed first.
                if (showDonation.value) DonationCampaignDialog(showDonation)
            }, c, 0)
        }
    }

    /**
     * Not now and an outside dismissal share one handler built from the activity and the
     * visibility state. Support us gets a handler built from the navigator and that same dismissal
     * handler.
     */
    private fun DonationCampaignDialog(visible: MutableState<Boolean>) {
        val dismiss = MainActivityExternalSyntheticLambda3(this, visible, 0)
        AlertDialog(
            onDismissRequest = dismiss::invoke,
            confirmButton = {
                TextButton(onClick = MainActivityExternalSyntheticLambda3(navigator, dismiss, 2)::invoke) {
                    Text(getString(R.string.action_support_us))
                }
            },
            dismissButton = { TextButton(onClick = dismiss::invoke) { Text(getString(R.string.action_not_now)) } },
            title = { Text(getString(R.string.donation_campaign_title)) },
            text = { Text(getString(R.string.donation_campaign_text)) },
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // invoke() returns Unit, which is never null, so the chain stops at the first handler
        // present. pop() returns false at the root, which finishes the activity.
        @Suppress("UNCHECKED_CAST")
        val dismiss = screen().all().lastOrNull { "onDismissRequest" in it.props }?.props?.get("onDismissRequest") as (() -> Unit)?
        dismiss?.invoke() ?: backPress?.invoke() ?: run { if (!navigator.pop()) finish() }
    }

    /** Opens the screen that the root screen lists under [name]. */
    fun open(name: String) {
        // Names match ignoring case and the first match wins, so open("stats") pushes a new
        // StatsScreen. A name that isn't listed, such as Browse source when there are no sources,
        // throws an error that lists the names present.
        val screen = destinations.firstOrNull { it.first.equals(name, ignoreCase = true) }
            ?: error("No screen named $name; the root screen lists ${destinations.map { it.first }}")
        navigator.push(screen.second())
    }

    /** What the screen shows now. */
    fun screen(): Node = composer.recompose()

    companion object {
        const val SPLASH_EXIT_MILLIS = 300L

        /** The id of the manga to open, in an intent that starts the app (from the updates widget). */
        const val MANGA_EXTRA = "manga"
    }
}
