/*
 * Robolectric tests of ChannelFlowCollector, whose byte id decides where each collected value
 * goes. Targets include channels, Compose states, paging load states and page events, interaction
 * counters, download jobs and progress, input-method and text-field nodes, back-gesture animation,
 * a sliding pane's fold and a navigator. The emit helper collects flowOf(values) into a collector
 * built from target and id inside runBlocking, so each call finishes before the next assertion
 * reads its effect.
 */
package androidx.paging

import android.app.Activity
import android.os.Build
import android.os.Looper
import android.view.View
import android.view.animation.PathInterpolator
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Release
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ProduceStateScopeImpl
import androidx.compose.runtime.mutableStateOf
import androidx.paging.compose.LazyPagingItems
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.slidingpanelayout.widget.`SlidingPaneLayout$1`
import androidx.window.layout.HardwareFoldingFeature
import androidx.work.WorkQuery
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.Navigator
import eu.kanade.tachiyomi.data.download.model.Download
import eu.kanade.tachiyomi.ui.manga.MangaViewModel
import eu.kanade.tachiyomi.ui.updates.UpdatesViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowInputMethodManager
import org.robolectric.util.ReflectionHelpers
import priverix.app.App
import tachiyomi.domain.chapter.model.Chapter

@RunWith(RobolectricTestRunner::class)
class ChannelFlowCollectorTest {
    /**
     * The activity is built lazily, so only tests that use it launch one.
     */
    private val activity by lazy { Robolectric.buildActivity(Activity::class.java).setup().get() }

    private fun emit(target: Any?, id: Int, vararg values: Any?) =
        runBlocking { flowOf(*values).collect(ChannelFlowCollector(target, id.toByte())) }

    @Test
    fun valuesReachChannelStateAndPagingTargetsAndClosedDownstreamDropsPageEvents() = runBlocking {
        val channel = Channel<Any?>(Channel.UNLIMITED)
        // The single-argument collector sends each value to the channel in order.
        flowOf("a", "b").collect(ChannelFlowCollector(channel))
        assertEquals(listOf("a", "b"), listOf(channel.receive(), channel.receive()))
        val signal = Channel<Unit>(1)
        emit(signal, 11, Unit, Unit) // the second trySend fails without suspending
        assertEquals(Unit, signal.receive())
        // Capacity 1 held one Unit, so after one receive nothing is left.
        assertNull(signal.tryReceive().getOrNull())

        val state = mutableStateOf<Any?>(null)
        val produced = ProduceStateScopeImpl(mutableStateOf<Any?>(null))
        val items = LazyPagingItems<String>(CombinedLoadStates())
        val loaded = CombinedLoadStates()
        emit(state, 7, "x")
        emit(produced, 8, "y")
        // Id 12 stores the collected value as the items' loadState, keeping the same instance.
        emit(items, 12, loaded)
        assertEquals(listOf("x", "y"), listOf(state.value, produced.value))
        assertSame(loaded, items.loadState)

        val event = PageEvent.StaticList(listOf("page"))
        val cached = CachedPageEventFlow<Any>()
        // Id 9 takes indexed events and records each one in both the shared flow's replay cache
        // and the page controller.
        flowOf(event).withIndex().collect(ChannelFlowCollector(cached, 9))
        assertEquals(listOf(IndexedValue(0, event)), cached.mutableSharedSrc.replayCache)
        assertEquals(listOf(IndexedValue(0, event)), cached.pageController.events)
        val downstream = Channel<PageEvent<Any>>(Channel.UNLIMITED)
        val producer = SimpleProducerScopeImpl(downstream)
        emit(producer, 10, event)
        assertSame(event, downstream.receive())
        downstream.close()
        // Once downstream is closed, id 10 drops the event, and the collect completes without
        // throwing.
        emit(producer, 10, event)
    }

    @Test
    fun pressAndFocusCountUntilReleasedUnfocusedOrCancelled() {
        val count = ParcelableSnapshotMutableIntState(0)
        val press = Press()
        val focus = Focus()
        // Trace: Press gives 1, Focus 2, an ignored string 2, Release 1, a new Press 2, Cancel 1,
        // Unfocus 0. Cancel lowers the count even though its press was already released.
        val seen = listOf(press, focus, "hover", Release(press), Press(), Cancel(press), Unfocus(focus)).map {
            emit(count, 6, it)
            count.intValue
        }
        assertEquals(listOf(1, 2, 2, 1, 2, 1, 0), seen)
    }

    @Test
    fun staleDownloadsAreCancelledAndProgressIsRecordedPerChapter() {
        val stale = Download(Chapter(1, 1.0))
        val kept = Download(Chapter(2, 2.0)).apply { progress = 40 }
        val staleJob = Job()
        val keptJob = Job()
        val jobs = ConcurrentHashMap(mapOf(stale to staleJob, kept to keptJob))
        // Id 15 keeps only the downloads in the collected list: stale's job is cancelled and its
        // entry removed, while kept's job is untouched.
        emit(jobs, 15, listOf(kept))
        assertEquals(setOf(kept), jobs.keys)
        assertTrue(staleJob.isCancelled && !keptJob.isCancelled)

        val graph = (RuntimeEnvironment.getApplication() as App).graph
        val manga = MangaViewModel(2, graph)
        val updates = UpdatesViewModel(graph)
        emit(manga, 16, kept)
        emit(updates, 17, kept)
        // Ids 16 and 17 record progress keyed as 2L for the chapter built with 2, so its 40 gives
        // 2 to 40.
        assertEquals(mapOf(2L to 40), manga.downloadProgress)
        assertEquals(mapOf(2L to 40), updates.downloadProgress)
    }

    @Implements(InputMethodManager::class)
    class RecordingInputMethodManager : ShadowInputMethodManager() {
        val anchors = mutableListOf<Pair<View, CursorAnchorInfo>>()

        @Implementation
        fun updateCursorAnchorInfo(view: View, info: CursorAnchorInfo) {
            anchors += view to info
        }
    }

    @Test
    @Config(shadows = [RecordingInputMethodManager::class])
    fun handwritingFromApi34CursorAnchorAutofillHighlightAndPredictiveBack() {
        val field = EditText(activity).also { activity.setContentView(it) }
        val bus = ConflatedEventBus(field)
        // Ids 1 and 2 run on API 33 first, to show that no stylus handwriting starts there. The
        // finally block leaves SDK_INT at 35 for the checks below.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 33)
        try {
            emit(bus, 1, Unit)
            emit(bus, 2, Unit)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        assertEquals(emptyList<View>(), shadowOf(bus.imm).stylusHandwritingViews)
        emit(bus, 1, Unit)
        emit(bus, 2, Unit)
        // On 35, ids 1 and 2 each start handwriting once on the bus's field.
        assertEquals(listOf(field, field), shadowOf(bus.imm).stylusHandwritingViews)

        val anchor = CursorAnchorInfo.Builder().setSelectionRange(2, 5).build()
        // Id 3 forwards the anchor to the input method manager together with the field.
        emit(CursorAnchorInfoController(bus), 3, anchor)
        assertEquals(listOf(field to anchor), Shadow.extract<RecordingInputMethodManager>(bus.imm).anchors)

        val node = TextFieldDecoratorModifierNode().apply { autofillHighlightOn = true }
        // Id 4 switches the node's autofill highlight off.
        emit(node, 4, Unit)
        assertFalse(node.autofillHighlightOn)

        // Id 5 moves the offset to the back progress after it passes through the path curve, not
        // to 0.5 itself.
        val offset = Animatable<Float, Any>(0f)
        emit(offset, 5, BackEventCompat(0.5f))
        assertEquals(0.8949f, offset.value, 0.001f) // cubic-bezier(0.1, 0.1, 0, 1) at 0.5
    }

    @Test
    fun foldChangeSetsTheFeatureAndAnimatesTheRelayout() {
        val pane = View(activity)
        val layout = SlidingPaneLayout(activity).apply { addView(pane, 100, 100) }
        activity.setContentView(layout)
        shadowOf(Looper.getMainLooper()).idle()
        val fold = HardwareFoldingFeature()
        // Id 13 with a WorkQuery wrapping null leaves the layout untouched.
        emit(WorkQuery(null), 13, fold)
        assertNull(layout.mFoldingFeature)
        // With the layout's listener wrapped, the fold is stored and a layout is requested, which
        // the next frame animates.
        emit(WorkQuery(`SlidingPaneLayout$1`(layout)), 13, fold)
        assertSame(fold, layout.mFoldingFeature)
        assertTrue(layout.isLayoutRequested)
        pane.layoutParams.width = 200 // the pane resizes around the fold
        shadowOf(Looper.getMainLooper()).runOneTask() // the next frame lays out and starts the transition
        // The running transitions come from TransitionManager's private static map, read by
        // reflection. The test expects one path-interpolated ChangeBounds lasting 300 ms.
        val running = ReflectionHelpers.callStaticMethod<Map<*, List<android.transition.Transition>>>(
            android.transition.TransitionManager::class.java, "getRunningTransitions")
        val transition = running[layout]!!.single()
        assertTrue(transition is android.transition.ChangeBounds && transition.interpolator is PathInterpolator)
        assertEquals(300L, transition.duration)
    }

    @Test
    fun anyOtherIdPopsTheNavigator() {
        val screens = List(2) { object : Screen { override fun Content(composer: Composer, changed: Int) {} } }
        val navigator = Navigator(screens[0]).apply { push(screens[1]) }
        // Id 18, which none of the other tests use, pops one screen, so two screens become the
        // first alone.
        emit(navigator, 18, Unit)
        assertEquals(listOf(screens[0]), navigator.items)
    }
}
