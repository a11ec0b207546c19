package tachiyomi.domain.manga.interactor

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DayOfWeek
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * A pattern that repeats on the same day of the week.
 */
data class Weekdays(val days: LinkedHashSet<DayOfWeek>) : ReleasePattern {
    override fun nearest(date: LocalDate): LocalDate {
        return date
    }

    /**
     * Starts the day after, so the result is strictly later. It takes at most seven steps, and
     * never ends if days is empty.
     */
    override fun nextAfter(date: LocalDate): LocalDate = generateSequence(
        seed = date + DatePeriod(days = 1),
        nextFunction = { it + DatePeriod(days = 1) },
    ).first {
        // a date is acceptable if it is one of the valid days
        it.dayOfWeek in days
    }

    /**
     * The result is strictly earlier than date, mirroring nextAfter.
     */
    override fun previousBefore(date: LocalDate): LocalDate = generateSequence(
        seed = date - DatePeriod(days = 1),
        nextFunction = { it - DatePeriod(days = 1) },
    ).first {
        // same check as above
        it.dayOfWeek in days
    }
}
