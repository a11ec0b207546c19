/*
 * Builds the composable bodies for several settings-style screens and a two-panel navigator
 * layout, plus a licenses row for a lazy list. One class implements a three-argument function, and
 * the byte fixed at construction picks which of eleven branches runs on each invoke. Most branches
 * cast the arguments to a scope or behavior, the composer and an Int of change flags, then decide
 * from those flags whether to draw or skip. Click and back callbacks are cached in the composer's
 * remembered slot and rebuilt only when a navigator instance changes. The layout branch makes two
 * more instances of this class, bound to different navigators, as its two panels.
 */
package eu.kanade.tachiyomi.ui.stats

import androidx.compose.foundation.layout.AndroidWindowInsets
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.LimitInsets
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Stack
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.paging.`PageFetcher$flow$1$2$1`
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.presentation.components.AppBarKt
import eu.kanade.presentation.more.settings.widget.InfoWidgetKt
import eu.kanade.presentation.util.NavigatorKt
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import eu.kanade.tachiyomi.ui.more.MoreTabLambda4
import eu.kanade.tachiyomi.ui.setting.`ComposableSingletons$SettingsScreenKt`
import priverix.feature.support.SupportUsContentLambda
import priverix.feature.support.SupportUsScreenLambda0
import rikka.sui.Sui
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.components.PillKt

/**
 * Composable lambdas capturing a [Navigator]; [classId] selects which body runs.
 */
class StatsScreenLambda0(
    @JvmField val navigator: Navigator,
    @JvmField val classId: Byte,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts its three arguments to the types it expects, so calling an instance with
     * arguments meant for another classId throws ClassCastException. Every branch returns Unit,
     * and every branch either draws its content or calls skipToGroupEnd, so the composer's group
     * is always either filled or skipped.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // classId is compared as an Int, so 10, any larger byte and any negative byte all land in
        // the else branch.
        when (classId.toInt()) {
            // App bar titled with the stats label, whose fifth argument is a callback built from
            // the captured navigator and cached across recompositions.
            0 -> {
                val behavior = p1 as PinnedScrollBehavior
                val composer = p2 as Composer
                var intValue = p3 as Int
                // Marks in the flags whether the scroll behavior changed since the last composition
                if ((intValue and 6) == 0) {
                    // The composer's answer turns unset flags into 2 or 4: flags 0 with an
                    // unchanged behavior become 2, and with a changed one they become 4. Flags
                    // that arrive with 2 or 4 already set are kept as given.
                    intValue = intValue or (if (!composer.changed(behavior)) 2 else 4)
                }
                // Only the pattern with bits 16 and 2 set and bit 1 clear gives false. Flags 18
                // give 18 and 19 = 18, so the body may be skipped. Flags 19 give 19 and 20 give
                // 16, so both compose.
                val shouldCompose = (intValue and 0x13) != 18
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                // When shouldExecute declines, skipToGroupEnd leaves the previously composed
                // output in place instead of drawing again.
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    val title = Sui.stringResource(MR.strings.label_stats, gapComposer)
                    val currentNavigator = this.navigator
                    val changedInstance = gapComposer.changedInstance(currentNavigator)
                    // The remembered slot is read before anything else in this group, so the read
                    // and the update below stay in the same slot position on every pass. The
                    // callback is rebuilt only when the navigator instance differs from the last
                    // composition or the slot is still empty. Otherwise the app bar receives the
                    // same object again.
                    var remembered = gapComposer.rememberedValue()
                    if (changedInstance || remembered === Composer.Companion.Empty) {
                        // Function-reference style object built from the captured navigator, the
                        // Navigator class and the method name pop with its descriptor.
                        val popAction = SupportUsContentLambda(
                            0, currentNavigator,
                            Navigator::class.java, "pop", "pop()Z", 8, 6.toByte(),
                        )
                        gapComposer.updateRememberedValue(popAction)
                        // The local is reassigned so this pass uses the new callback rather than
                        // the stale or empty slot value.
                        remembered = popAction
                    }
                    // The behavior goes in as the eleventh argument and its change bits as the
                    // fourteenth. intValue and 0xe keeps bits 1 to 3 only: flags 21 give 21 and 14
                    // = 4.
                    AppBarKt.AppBar_9pH1c0g(
                        title, null, null, null, remembered as () -> Unit, null, null, 0, null, null,
                        behavior, gapComposer, 0, intValue and 0xe, 1006,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Licenses row inside a lazy list, with the item scope unused. Having no parameter of
            // its own to compare, it decides skipping from bits 16 and 1 only: flags 16 allow a
            // skip, and flags 17 force composition.
            1 -> {
                val impl = p1 as LazyItemScopeImpl
                val composer = p2 as Composer
                val intValue = p3 as Int
                val shouldCompose = (intValue and 0x11) != 16
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    val title = Sui.stringResource(MR.strings.licenses, gapComposer)
                    val changedInstance = gapComposer.changedInstance(navigator)
                    var remembered = gapComposer.rememberedValue()
                    if (changedInstance || remembered === Composer.Companion.Empty) {
                        // MoreTabLambda4 receives the navigator and tag 8. It is cached like the
                        // app bar callbacks, so a new click handler is made only when the
                        // navigator instance changes.
                        remembered = MoreTabLambda4(navigator, 8.toByte())
                        gapComposer.updateRememberedValue(remembered)
                    }
                    // The title is the second argument and the cached handler the seventh; the
                    // remaining positions are passed null, 0L or 0.
                    InfoWidgetKt.TextPreferenceWidget_3f6hBDE(
                        null, title, null, null, 0L, null, remembered as () -> Unit,
                        gapComposer, 0, 61,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Same flow as branch 0, except the title is the licenses string and the cached
            // callback is a PageFetcher$flow$1$2$1 with tag 4.
            2 -> {
                val behavior = p1 as PinnedScrollBehavior
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (!composer.changed(behavior)) 2 else 4)
                }
                val shouldCompose = (intValue and 0x13) != 18
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    val title = Sui.stringResource(MR.strings.licenses, gapComposer)
                    val currentNavigator = this.navigator
                    val changedInstance = gapComposer.changedInstance(currentNavigator)
                    var remembered = gapComposer.rememberedValue()
                    if (changedInstance || remembered === Composer.Companion.Empty) {
                        // Each app bar branch builds its callback with a different trailing tag
                        // (4, 6, 8, 9 and 21 below), so these branches are not interchangeable
                        // even where their titles match.
                        val popAction = `PageFetcher$flow$1$2$1`(
                            0, currentNavigator, Navigator::class.java,
                            "pop", "pop()Z", 8, 4.toByte(),
                        )
                        gapComposer.updateRememberedValue(popAction)
                        remembered = popAction
                    }
                    AppBarKt.AppBar_9pH1c0g(
                        title, null, null, null, remembered as () -> Unit, null, null, 0, null, null,
                        behavior, gapComposer, 0, intValue and 0xe, 1006,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Same app bar flow titled with the app language preference, with tag 6 in the
            // callback.
            3 -> {
                val behavior = p1 as PinnedScrollBehavior
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (!composer.changed(behavior)) 2 else 4)
                }
                val shouldCompose = (intValue and 0x13) != 18
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    val title = Sui.stringResource(MR.strings.pref_app_language, gapComposer)
                    val currentNavigator = this.navigator
                    val changedInstance = gapComposer.changedInstance(currentNavigator)
                    var remembered = gapComposer.rememberedValue()
                    if (changedInstance || remembered === Composer.Companion.Empty) {
                        val popAction = `PageFetcher$flow$1$2$1`(
                            0, currentNavigator, Navigator::class.java,
                            "pop", "pop()Z", 8, 6.toByte(),
                        )
                        gapComposer.updateRememberedValue(popAction)
                        remembered = popAction
                    }
                    AppBarKt.AppBar_9pH1c0g(
                        title, null, null, null, remembered as () -> Unit, null, null, 0, null, null,
                        behavior, gapComposer, 0, intValue and 0xe, 1006,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Same app bar flow titled with the create-backup preference, with tag 8.
            4 -> {
                val behavior = p1 as PinnedScrollBehavior
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (!composer.changed(behavior)) 2 else 4)
                }
                val shouldCompose = (intValue and 0x13) != 18
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    val title = Sui.stringResource(MR.strings.pref_create_backup, gapComposer)
                    val currentNavigator = this.navigator
                    val changedInstance = gapComposer.changedInstance(currentNavigator)
                    var remembered = gapComposer.rememberedValue()
                    if (changedInstance || remembered === Composer.Companion.Empty) {
                        val popAction = `PageFetcher$flow$1$2$1`(
                            0, currentNavigator, Navigator::class.java,
                            "pop", "pop()Z", 8, 8.toByte(),
                        )
                        gapComposer.updateRememberedValue(popAction)
                        remembered = popAction
                    }
                    AppBarKt.AppBar_9pH1c0g(
                        title, null, null, null, remembered as () -> Unit, null, null, 0, null, null,
                        behavior, gapComposer, 0, intValue and 0xe, 1006,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Same app bar flow titled with the restore-backup preference, with tag 9.
            5 -> {
                val behavior = p1 as PinnedScrollBehavior
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (!composer.changed(behavior)) 2 else 4)
                }
                val shouldCompose = (intValue and 0x13) != 18
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    val title = Sui.stringResource(MR.strings.pref_restore_backup, gapComposer)
                    val currentNavigator = this.navigator
                    val changedInstance = gapComposer.changedInstance(currentNavigator)
                    var remembered = gapComposer.rememberedValue()
                    if (changedInstance || remembered === Composer.Companion.Empty) {
                        val popAction = `PageFetcher$flow$1$2$1`(
                            0, currentNavigator, Navigator::class.java,
                            "pop", "pop()Z", 8, 9.toByte(),
                        )
                        gapComposer.updateRememberedValue(popAction)
                        remembered = popAction
                    }
                    AppBarKt.AppBar_9pH1c0g(
                        title, null, null, null, remembered as () -> Unit, null, null, 0, null, null,
                        behavior, gapComposer, 0, intValue and 0xe, 1006,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Same app bar flow titled with the search hint, with tag 21.
            6 -> {
                val behavior = p1 as PinnedScrollBehavior
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (!composer.changed(behavior)) 2 else 4)
                }
                val shouldCompose = (intValue and 0x13) != 18
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    val title = Sui.stringResource(MR.strings.action_search_hint, gapComposer)
                    val currentNavigator = this.navigator
                    val changedInstance = gapComposer.changedInstance(currentNavigator)
                    var remembered = gapComposer.rememberedValue()
                    if (changedInstance || remembered === Composer.Companion.Empty) {
                        val popAction = `PageFetcher$flow$1$2$1`(
                            0, currentNavigator, Navigator::class.java,
                            "pop", "pop()Z", 8, 21.toByte(),
                        )
                        gapComposer.updateRememberedValue(popAction)
                        remembered = popAction
                    }
                    AppBarKt.AppBar_9pH1c0g(
                        title, null, null, null, remembered as () -> Unit, null, null, 0, null, null,
                        behavior, gapComposer, 0, intValue and 0xe, 1006,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Wraps content for an inner navigator passed in as the first argument. It provides a
            // cached callback to LocalBackPress and renders SupportUsScreenLambda0 for that inner
            // navigator beneath it.
            7 -> {
                val innerNavigator = p1 as Navigator
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or (
                        if (if ((intValue and 8) == 0) {
                                composer.changed(innerNavigator)
                            } else {
                                composer.changedInstance(innerNavigator)
                            }
                        ) 4 else 2
                        )
                }
                val shouldCompose = (intValue and 0x13) != 18
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    // innerChanged is true in two cases. The first is when the flags already mark
                    // the inner navigator as changed, as with flags 4 or 5, where 4 and 14 = 4.
                    // The second is when bit 8 is set and a fresh identity check finds a new
                    // instance. With flags 2 it is false.
                    val innerChanged = (intValue and 0xe) == 4 ||
                        (intValue and 8) != 0 && gapComposer.changedInstance(innerNavigator)
                    // Both navigators are always checked so the remembered slot stays in sync
                    val invalid = gapComposer.changedInstance(navigator) or innerChanged
                    var remembered = gapComposer.rememberedValue()
                    if (invalid || remembered === Composer.Companion.Empty) {
                        // The callback captures the inner navigator first and the captured one
                        // second, with tag 19. It stays cached until either instance changes.
                        remembered = MainActivityExternalSyntheticLambda3(innerNavigator, navigator, 19.toByte())
                        gapComposer.updateRememberedValue(remembered)
                    }
                    val backPress = remembered as () -> Unit
                    // The provided back press applies only to the content lambda. Key 1641203412
                    // lets rememberComposableLambda find and reuse the same lambda object on later
                    // passes.
                    Stack.CompositionLocalProvider(
                        NavigatorKt.LocalBackPress.`defaultProvidedValue$androidx_compose_runtime_runtime`(backPress),
                        Expect_jvmKt.rememberComposableLambda(
                            1641203412,
                            SupportUsScreenLambda0(innerNavigator, 4.toByte()), gapComposer,
                        ),
                        gapComposer, 56,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // Lays out a two-panel box inset from the system bars. The first panel is branch 9
            // bound to this instance's navigator, and the second is the else branch bound to the
            // navigator passed in as the first argument.
            8 -> {
                val innerNavigator = p1 as Navigator
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    // Same equality-or-identity choice as branch 7, written with the result
                    // negated: a changed navigator still yields 4 and an unchanged one 2.
                    intValue = intValue or (
                        if (!(if ((intValue and 8) == 0) {
                                composer.changed(innerNavigator)
                            } else {
                                composer.changedInstance(innerNavigator)
                            })
                        ) 2 else 4
                        )
                }
                val shouldCompose = (intValue and 0x13) != 18
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    val systemBars: AndroidWindowInsets = SpacerKt.current(gapComposer).systemBars
                    // The limited insets are applied as padding and then marked as consumed on the
                    // same modifier. Descendants that read window insets therefore see these sides
                    // as already handled and do not pad for them again.
                    val insets = LimitInsets(systemBars, 15)
                    val modifier: Modifier = SpacerKt.consumeWindowInsets(
                        SpacerKt.windowInsetsPadding(Modifier, insets),
                        insets,
                    )
                    // Each panel is a new StatsScreenLambda0 wrapped by rememberComposableLambda
                    // under its own fixed key, so the wrapper is reused across passes. Which
                    // navigator each panel receives decides what branches 9 and 10 act on.
                    PillKt.TwoPanelBox(
                        Expect_jvmKt.rememberComposableLambda(
                            638922010,
                            StatsScreenLambda0(navigator, 9.toByte()), gapComposer,
                        ),
                        Expect_jvmKt.rememberComposableLambda(
                            648692571,
                            StatsScreenLambda0(innerNavigator, 10.toByte()), gapComposer,
                        ),
                        modifier,
                        null, gapComposer, 54,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            // First panel, with the box scope unused. It caches a pop callback for the captured
            // navigator as branch 0 does, and provides it as LocalBackPress to the content lambda
            // held in ComposableSingletons$SettingsScreenKt.
            9 -> {
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                // Skip check as in branch 1: only bits 16 and 1 matter, so flags 16 allow a skip.
                val shouldCompose = (intValue and 0x11) != 16
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    val currentNavigator = this.navigator
                    val changedInstance = gapComposer.changedInstance(currentNavigator)
                    var remembered = gapComposer.rememberedValue()
                    if (changedInstance || remembered === Composer.Companion.Empty) {
                        // The tag 5 here differs from branch 0's 6, although both branches use
                        // SupportUsContentLambda with pop.
                        val popAction = SupportUsContentLambda(
                            0, currentNavigator,
                            Navigator::class.java, "pop", "pop()Z", 8, 5.toByte(),
                        )
                        gapComposer.updateRememberedValue(popAction)
                        remembered = popAction
                    }
                    Stack.CompositionLocalProvider(
                        NavigatorKt.LocalBackPress.`defaultProvidedValue$androidx_compose_runtime_runtime`(remembered as () -> Unit),
                        `ComposableSingletons$SettingsScreenKt`.`lambda$1147342938`, gapComposer, 56,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Second panel, and any classId not matched above. The box scope is unused, and
                // the captured navigator is passed to DefaultNavigatorScreenTransition.
                val scope = p1 as BoxScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                val shouldCompose = (intValue and 0x11) != 16
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    NavigatorKt.DefaultNavigatorScreenTransition(navigator, null, gapComposer, 8, 2)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
