/*
 * Each emitted value goes to one of eighteen numbered actions picked by classId, and channel is
 * cast inside each branch to whatever that action needs. A mismatched channel and classId pair
 * fails with ClassCastException on the first emit, not at construction. Most branches write the
 * value into a state holder, a view model map or a channel. Branches 9 and 10 hand the value to
 * the typed emit overloads below.
 */
package androidx.paging

import android.os.Build
import android.view.View
import android.view.animation.PathInterpolator
import android.view.inputmethod.CursorAnchorInfo
import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus
import androidx.compose.foundation.interaction.PressInteraction.Cancel
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.foundation.interaction.PressInteraction.Release
import androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material3.internal.PredictiveBackEasing
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ProduceStateScopeImpl
import androidx.paging.compose.LazyPagingItems
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.slidingpanelayout.widget.`SlidingPaneLayout$1`
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.window.layout.HardwareFoldingFeature
import androidx.work.WorkQuery
import cafe.adriel.voyager.navigator.Navigator
import com.apollographql.apollo.api.ApolloResponse
import eu.kanade.tachiyomi.data.download.model.Download
import eu.kanade.tachiyomi.ui.manga.MangaViewModel
import eu.kanade.tachiyomi.ui.updates.UpdatesViewModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector whose behaviour on each emitted value is chosen by [classId];
 * [channel] holds the target that the chosen behaviour acts on.
 */
@Suppress("UNCHECKED_CAST")
class ChannelFlowCollector(
    @JvmField val channel: Any?,
    @JvmField val classId: Byte
) : FlowCollector<Any?> {

    /**
     * Binds classId 0, so each value is passed to send, which suspends while the channel has no
     * room.
     */
    constructor(channel: SendChannel<*>) : this(channel, 0)

    override suspend fun emit(value: Any?) {
        // Any classId other than 0 through 17 falls to else and pops the Navigator, whatever the
        // value.
        when (classId.toInt()) {
            0 -> (channel as SendChannel<Any?>).send(value)
            1 -> {
                val bus = channel as ConflatedEventBus
                // Below API 34 this branch does nothing, and the value is never read.
                if (Build.VERSION.SDK_INT >= 34) {
                    Api34StartStylusHandwriting.startStylusHandwriting(bus.imm, bus.state as View)
                }
            }
            // The value is ignored, so every emission triggers one call on the bus.
            2 -> (channel as ConflatedEventBus).startStylusHandwriting()
            3 -> {
                val composeImm = (channel as CursorAnchorInfoController).composeImm
                composeImm.requireImm().updateCursorAnchorInfo(composeImm.state as View, value as CursorAnchorInfo)
            }
            // Every emission clears the flag; the value is never read.
            4 -> (channel as TextFieldDecoratorModifierNode).autofillHighlightOn = false
            5 -> {
                // The raw progress is eased before snapTo, so the animatable holds the eased value
                // and jumps there without animating.
                val progress = (value as BackEventCompat).progress
                (channel as Animatable<Float, *>).snapTo(PredictiveBackEasing.transform(progress))
            }
            6 -> {
                // Counts interactions that are currently pressed or focused.
                val state = channel as ParcelableSnapshotMutableIntState
                // For example, Press, Focus, Release leaves the count at 1. Any other interaction
                // type leaves it unchanged.
                when (value) {
                    is Press, is Focus -> state.intValue = state.intValue + 1
                    is Release, is Unfocus, is Cancel -> state.intValue = state.intValue - 1
                }
            }
            // Only the latest value is kept; earlier ones are overwritten.
            7 -> (channel as MutableState<Any?>).value = value
            8 -> (channel as ProduceStateScopeImpl<Any?>).value = value
            9 -> emit(value as IndexedValue<PageEvent<Any>>)
            10 -> emit(value as PageEvent<Any>)
            // trySend never suspends, and its result is discarded, so a value is dropped when the
            // channel is full or closed.
            11 -> (channel as SendChannel<Unit>).trySend(value as Unit)
            12 -> (channel as LazyPagingItems<*>).loadState = value as CombinedLoadStates
            13 -> {
                // The stored listener is the folding-feature callback of a SlidingPaneLayout.
                val listener = (channel as WorkQuery).states as `SlidingPaneLayout$1`?
                if (listener != null) {
                    val layout: SlidingPaneLayout = listener.`this$0`
                    layout.mFoldingFeature = value as HardwareFoldingFeature
                    val transition: Transition = ChangeBounds()
                    transition.setDuration(300L)
                    transition.setInterpolator(PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f))
                    // The delayed transition is begun before requestLayout so the ChangeBounds
                    // animation, 300 ms on this curve, captures the layout change.
                    TransitionManager.beginDelayedTransition(layout, transition)
                    layout.requestLayout()
                }
            }
            // send suspends until the producer's channel accepts the response.
            14 -> (channel as ProducerScope<ApolloResponse<*>>).send(value as ApolloResponse<*>)
            15 -> {
                // Cancels and drops the jobs of downloads that are no longer in the list.
                val list = value as List<*>
                val map = channel as ConcurrentHashMap<Download, Job>
                // Stale keys are gathered first and removed afterwards. For example, keys A, B and
                // C with list [A, C] cancel and drop only B's job.
                val removed = map.keys.filter { it !in list }
                for (download in removed) {
                    // If a key is already gone, remove returns null and no cancel happens.
                    map.remove(download)?.cancel()
                }
            }
            16 -> {
                val download = value as Download
                (channel as MangaViewModel).downloadProgress[download.chapter.id] = download.progress
            }
            17 -> {
                // Same per-chapter overwrite as branch 16, for UpdatesViewModel.
                val download = value as Download
                (channel as UpdatesViewModel).downloadProgress[download.chapter.id] = download.progress
            }
            else -> (channel as Navigator).pop()
        }
    }

    suspend fun emit(event: PageEvent<Any>) {
        // Only ClosedSendChannelException is caught; other failures, including cancellation,
        // propagate to the caller.
        try {
            (channel as SimpleProducerScopeImpl<Any?>).channel.send(event)
        } catch (e: ClosedSendChannelException) {
            // The downstream is already closed; the event is dropped.
        }
    }

    suspend fun emit(value: IndexedValue<PageEvent<Any>>) {
        val flow = channel as CachedPageEventFlow<Any>
        // The value is emitted to the shared source first and recorded in pageController only
        // after that emit returns.
        flow.mutableSharedSrc.emit(value)
        flow.pageController.record(value)
    }
}
