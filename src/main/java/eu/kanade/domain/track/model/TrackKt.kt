/*
 * Renders the statistics screen as a column of four labelled counts taken from a success state.
 * The column sits inside a restart group that reruns the function with the same arguments when it
 * is recomposed.
 */
package eu.kanade.domain.track.model

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import app.priverix.foss.R
import eu.kanade.presentation.more.stats.StatsScreenState

object TrackKt {
    /** The statistics: the manga in the library, their unread and read chapters, and how many are tracked. */
    @JvmStatic
    fun StatsScreenContent(state: StatsScreenState.Success, paddingValues: PaddingValues, composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        gap.startRestartGroup(-1069286427)
        // The context formats each label with its count through getString.
        val context = gap.consume(LocalContext) as Context
        Column(SpacerKt.padding(Modifier, paddingValues)) {
            // Pairs each label resource with its count, and this order is the top-to-bottom order
            // on screen.
            listOf(
                R.string.stats_library_manga to state.libraryManga, R.string.stats_unread_chapters to state.unreadChapters,
                R.string.stats_read_chapters to state.readChapters, R.string.stats_tracked_manga to state.trackedManga,
            ).forEach { (label, count) -> Text(context.getString(label, count)) }
        }
        // endRestartGroup gives a scope only when one is needed, and the rerun passes the same
        // state and padding back in.
        gap.endRestartGroup()?.updateScope { c, _ -> StatsScreenContent(state, paddingValues, c, changed or 1) }
    }
}
