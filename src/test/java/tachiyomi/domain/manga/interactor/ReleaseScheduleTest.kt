/*
 * Pins the day ReleaseSchedule picks for its next update check, and the calendar patterns it
 * walks, to exact dates in 2024. In 2024, 2024-05-06 is a Monday and February has 29 days. Each
 * case compares one expected day, so a moved cut-off shows up as a one-date mismatch.
 */
package tachiyomi.domain.manga.interactor

import kotlinx.datetime.DayOfWeek.MONDAY
import kotlinx.datetime.DayOfWeek.THURSDAY
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReleaseScheduleTest {
    private fun d(s: String) = LocalDate.parse(s)
    private val mondays = Weekdays(linkedSetOf(MONDAY))

    @Test fun nextCheckReturnsDateWhileLateOrNextReleaseCappedAtFourWeeks() {
        val weekly = ReleaseSchedule(7, d("2024-05-06"), mondays, lateness = 2)
        assertEquals(d("2024-05-14"), weekly.nextCheck(d("2024-05-14")))
        // Not late, so the check moves to the next Monday after 2024-05-14.
        assertEquals(d("2024-05-20"), weekly.copy(lateness = 0).nextCheck(d("2024-05-14")))
        val monthly = ReleaseSchedule(30, d("2024-05-01"), DaysOfMonth(setOf(1)), backsOff = false)
        // The next 1st is 2024-06-01, but 2024-05-02 plus 28 days caps the check at 2024-05-30.
        assertEquals(d("2024-05-30"), monthly.nextCheck(d("2024-05-02")))
    }

    @Test fun nextCheckBacksOffAfterFourIntervalsUnlessInPastBreak() {
        val quiet = ReleaseSchedule(7, d("2024-01-01"), mondays)
        val sixtyDaysLater = d("2024-03-01")
        assertEquals(d("2024-03-25"), quiet.nextCheck(sixtyDaysLater)) // start + 84
        // 60 days have passed; a past break of 75 days keeps the check 8 days on instead of
        // backing off to start + 84.
        assertEquals(d("2024-03-09"), quiet.copy(pastBreaks = listOf(75)).nextCheck(sixtyDaysLater))
        // A past break of 55 days gives the next Monday after Friday 2024-03-01.
        assertEquals(d("2024-03-04"), quiet.copy(pastBreaks = listOf(55)).nextCheck(sixtyDaysLater))
    }

    @Test fun nextCheckAfterReleaseIsStrictlyLaterAndPullsBackFutureLastRelease() {
        assertEquals(d("2024-05-20"), ReleaseSchedule(7, d("2024-05-06"), mondays).nextCheckAfterRelease(d("2024-05-13")))
        // Here the last release, 2024-06-01, lies after the given day, yet the result matches the
        // case above.
        assertEquals(d("2024-05-20"), ReleaseSchedule(7, d("2024-06-01"), mondays).nextCheckAfterRelease(d("2024-05-13")))
        assertEquals(d("2024-05-30"), ReleaseSchedule(30, null, DaysOfMonth(setOf(1))).nextCheckAfterRelease(d("2024-05-02")))
    }

    @Test fun weekdaysGiveNearestLaterAndEarlierDay() {
        val pattern = Weekdays(linkedSetOf(MONDAY, THURSDAY))
        // Both searches are strict: from Monday 2024-05-06 they skip that day and give Thursday
        // the 9th and Thursday the 2nd.
        assertEquals(d("2024-05-09"), pattern.nextAfter(d("2024-05-06")))
        assertEquals(d("2024-05-02"), pattern.previousBefore(d("2024-05-06")))
    }

    @Test fun monthlyPatternsPickDaysAndWalkMonths() {
        // June has no 31st, and the days come back sorted whatever the set order.
        assertEquals(listOf(d("2024-06-15"), d("2024-06-30")), DaysOfMonth(setOf(30, 31, 15)).daysIn(d("2024-06-01")))
        assertEquals(d("2024-05-05"), DaysOfMonth(setOf(20, 5)).nextAfter(d("2024-05-01")))
        assertEquals(d("2024-05-20"), DaysOfMonth(setOf(20, 5)).previousBefore(d("2024-05-25")))
        assertEquals(listOf(d("2024-05-13")), WeekdayOfMonth(2, MONDAY).daysIn(d("2024-05-01")))
        assertEquals(listOf(d("2024-05-27")), WeekdayOfMonth(-1, MONDAY).daysIn(d("2024-05-01")))
        val firstMonday = WeekdayOfMonth(1, MONDAY)
        assertEquals(d("2024-06-03"), firstMonday.nextAfter(d("2024-05-10")))
        // 2024-05-06 is itself May's first Monday, so the strict search goes back to April.
        assertEquals(d("2024-04-01"), firstMonday.previousBefore(d("2024-05-06")))
    }

    @Test fun mostCommonNeedsEightyPercentAndMedianIsLower() = with(ReleasePattern) {
        // 4 of 5 is exactly 80 percent, so 7 is returned; 3 of 4 is only 75, so the next line
        // expects null.
        assertEquals(7, listOf(7, 7, 7, 7, 3).mostCommon { it })
        assertNull(listOf(7, 7, 7, 3).mostCommon { it })
        // Sorted, 1 2 3 4 has two middle values, and the lower one, 2, is expected.
        assertEquals(2, listOf(3, 1, 4, 2).median())
    }
}
