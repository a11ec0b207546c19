/*
 * Checks relativeDateText by composing it once for each date and keeping the string it returns.
 * Dates close to today get relative words and null gives "N/A". After the app's date format is
 * set, dates outside the relative window print in that pattern, and turning relativeTime off
 * formats even today.
 */
package eu.kanade.presentation.components

import androidx.room.TransactorKt
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.todayIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.testing.compose
import kotlin.time.Clock

@RunWith(RobolectricTestRunner::class)
class DateTextTest {
    private fun text(date: LocalDate?): String {
        var text = ""
        // The text can only be read inside composition, so it is copied out to a local variable.
        compose { c, _ -> text = DateTextKt.relativeDateText(date, c) }
        return text
    }

    @Test
    fun relativeDateTextNamesDaysNearTodayAndFormatsTheRest() {
        val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
        fun days(n: Int) = today.plus(DatePeriod(days = n))
        assertEquals(
            listOf("Today", "Yesterday", "6 days ago", "Tomorrow", "In 7 days", "N/A"),
            listOf(text(today), text(days(-1)), text(days(-6)), text(days(1)), text(days(7)), text(null)),
        )
        val preferences = TransactorKt.getAppGraph(RuntimeEnvironment.getApplication()).uiPreferences
        preferences.dateFormat.set("yyyy-MM-dd")
        // -7 and +8 days fall just past the relative range, whose edges above were -6 and +7. The
        // pattern yyyy-MM-dd matches LocalDate.toString.
        assertEquals(listOf(days(-7).toString(), days(8).toString()), listOf(text(days(-7)), text(days(8))))
        // With relative time off, today is formatted too, not named.
        preferences.relativeTime.set(false)
        assertEquals(today.toString(), text(today))
    }
}
