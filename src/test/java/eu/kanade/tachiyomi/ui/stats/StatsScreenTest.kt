/*
 * Checks the statistics screen against rows written straight into the database, and the width rule
 * of a layout lambda on that screen. The first test reads the screen before it settles, when only
 * a progress indicator and the title show, and again after settled(), when the counts appear. The
 * second test calls StatsScreenLambda1 with hand-built measure objects. It shows the width moving
 * from 56 dp to the child's intrinsic width as the fraction state goes from 0 to 1.
 */
package eu.kanade.tachiyomi.ui.stats

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import eu.kanade.tachiyomi.ui.home.HomeScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import priverix.testing.find
import priverix.testing.open
import priverix.testing.press
import priverix.testing.settled
import priverix.testing.sql
import priverix.testing.texts

@RunWith(RobolectricTestRunner::class)
class StatsScreenTest {
    @Test
    fun statsShowLoadingThenTheLibraryCountsAndBackLeaves() {
        // Mangas 1 and 2 differ from manga 3 only in the thirteenth column (5 against NULL), and
        // only the first two count as in library. Chapters 11 and 12 have no history row, which
        // gives 2 unread. The history rows point at chapter 10, at chapter 13 of the manga outside
        // the library, and at chapter 99, which does not exist, so only one read chapter is
        // counted. The single manga_track row gives Tracked: 1.
        sql(
            "INSERT INTO mangas VALUES (1, 1, '/1', 'One', NULL, NULL, NULL, NULL, 1, NULL, 0, CAST('{}' AS BLOB), 5, '', 0, 0, NULL, NULL, 0, NULL, 1)",
            "INSERT INTO mangas VALUES (2, 1, '/2', 'Two', NULL, NULL, NULL, NULL, 1, NULL, 0, CAST('{}' AS BLOB), 5, '', 0, 0, NULL, NULL, 0, NULL, 1)",
            "INSERT INTO mangas VALUES (3, 1, '/3', 'Out', NULL, NULL, NULL, NULL, 1, NULL, 0, CAST('{}' AS BLOB), NULL, '', 0, 0, NULL, NULL, 0, NULL, 1)",
            "INSERT INTO chapters(_id, manga_id, chapter_number) VALUES (10, 1, 1), (11, 1, 2), (12, 2, 1), (13, 3, 1)",
            "INSERT INTO history VALUES (1, 10, 100, 60), (2, 13, 100, 60), (3, 99, 100, 60)",
            "INSERT INTO manga_track VALUES (1, 2, 1, 7, 'Two', NULL, '', 0, 0, 1, 0, NULL, NULL, 0)",
        )
        val activity = open("Stats")
        val loading = activity.screen()
        loading.find("CircularProgressIndicator")
        assertEquals(listOf("Statistics"), loading.texts())
        val shown = activity.settled()
        assertEquals(listOf("Statistics", "In library: 2", "Unread chapters: 2", "Read chapters: 1", "Tracked: 1"), shown.texts())
        shown.press("Back")
        assertTrue(activity.navigator.lastItem is HomeScreen)
    }

    @Test
    fun measuredWidthFollowsTheFractionFrom56DpToTheChildsWidth() {
        val child = Placeable(300, 40)
        val measurable = object : Measurable {
            override fun maxIntrinsicWidth(height: Int) = if (height == 500) 200 else 0

            override fun measure_BRTryo0(constraints: Long) = child
        }
        val scope = object : MeasureScope { override val density = 2f }
        val fraction = mutableStateOf(0f)
        // The constraints value carries 1000 in its high 32 bits and 500 in its low ones. The
        // measurable answers 200 only when asked for height 500, so a width of 200 shows the
        // lambda asks for intrinsic width at that height.
        val measure = { (StatsScreenLambda1(fraction, 1)(scope, measurable, Constraints((1000L shl 32) or 500L)) as MeasureResult) }
        // At density 2, 56 dp is 112 px, and fraction 0 gives that width with the child's measured
        // height of 40. At 0.5 the width is 112 + 0.5 × (200 − 112) = 156.
        assertEquals(listOf(112, 40), measure().let { listOf(it.width, it.height) })
        fraction.value = 0.5f
        assertEquals(156, measure().width)
        fraction.value = 1f
        // At fraction 1 the width reaches the intrinsic 200 even though the measured child is 300
        // wide, and placing puts the child at the origin.
        measure().also { assertEquals(200, it.width) }.placeChildren()
        assertEquals(IntOffset(0, 0), child.position)
    }
}
