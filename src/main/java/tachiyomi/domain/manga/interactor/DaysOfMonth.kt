package tachiyomi.domain.manga.interactor

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus

/**
 * A pattern that repeats on certain days of the month.
 */
data class DaysOfMonth(val days: Set<Number>) : Monthly {
    override fun toString() = "DaysOfMonth(days=$days)"

    override fun daysIn(date: LocalDate): List<LocalDate> {
        val lastDay = date.lastOfMonth().dayOfMonth

        return days.map {
            // prevent scheduled dates from jumping over the month before the next
            val day = it.toInt().coerceAtMost(lastDay)
            // date is the first of the month, so day 31 in a 30-day month clamps to the 30th, and
            // distinct merges the resulting duplicates; sorted gives the days in ascending order.
            date + DatePeriod(days = day - 1)
        }.distinct().sorted()
    }
}
