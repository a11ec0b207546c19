package tachiyomi.domain.manga.interactor

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.isoDayNumber
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * A pattern that repeats on certain weekdays of certain weeks of the month.
 */
data class WeekdayOfMonth(
    /**
     * How many weeks into the month. For example:
     * - `week = 1, dayOfWeek = DayOfWeek.MONDAY` -> the first Monday
     * - `week = -1, dayOfWeek = DayOfWeek.MONDAY` -> the last Monday
     */
    val week: Int,
    val dayOfWeek: DayOfWeek,
) : Monthly {
    override fun daysIn(date: LocalDate): List<LocalDate> {
        // Only -1 counts back from the end of the month.
        if (week == -1) {
            // return days back from the end of the month
            val end = date.lastOfMonth()
            // mod keeps this in 0..6. For a month ending on Friday (5) with dayOfWeek Monday (1),
            // it gives 4, which is the last Monday.
            fun daysSinceEnd(day: DayOfWeek) = (end.dayOfWeek.isoDayNumber - day.isoDayNumber).mod(7)

            val startDay = daysSinceEnd(day = dayOfWeek)
            val result = end - DatePeriod(days = startDay)

            return listOf(result)
        } else {
            // else, return days since the beginning
            val dayOfFirstWeek = date

            // For a month starting on Wednesday (3), Monday (1) gives 5, so week 2 falls on the
            // 13th.
            fun daysSince(day: DayOfWeek) = (day.isoDayNumber - dayOfFirstWeek.dayOfWeek.isoDayNumber).mod(7)

            val startDay = daysSince(day = dayOfWeek)
            val result = dayOfFirstWeek + DatePeriod(days = (week - 1) * 7 + startDay)

            return listOf(result)
        }
    }
}
