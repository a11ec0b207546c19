// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridIntervalContent: the items that a lazy grid's
// content block adds (count, key function, composable item content); Content draws them all.
package androidx.compose.foundation.lazy.grid

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

class LazyGridIntervalContent(content: (LazyGridIntervalContent) -> Unit) {
    class Interval(val count: Int, val key: ((Int) -> Any)?, val item: (Any?, Int, Composer, Int) -> Any?)

    val intervals = ArrayList<Interval>()

    init {
        content(this)
    }

    fun items(count: Int, key: ((Int) -> Any)?, itemContent: (Any?, Int, Composer, Int) -> Any?) {
        intervals += Interval(count, key, itemContent)
    }

    /** Draws every item, as a grid with all of them in view: one "GridItem" node with its key holds what the item draws. */
    fun Content(composer: Composer) {
        for (interval in intervals) {
            repeat(interval.count) { index ->
                (composer as GapComposer).emit(Node("GridItem").apply { props["key"] = interval.key?.invoke(index) }) {
                    interval.item(null, index, composer, 0)
                }
            }
        }
    }
}
