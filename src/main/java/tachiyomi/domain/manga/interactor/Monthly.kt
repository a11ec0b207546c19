package tachiyomi.domain.manga.interactor

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * Semantic type representing patterns which are known to
 * schedule releases monthly.
 */
interface Monthly : ReleasePattern {
    /**
     * Receives the first day of a month.
     */
    fun daysIn(date: LocalDate): List<LocalDate>

    /**
     * The first match is only the nearest if daysIn returns dates in ascending order. The search
     * never ends if daysIn always returns an empty list.
     */
    override fun nextAfter(date: LocalDate): LocalDate = generateSequence(
        // iterate by month
        seed = LocalDate(date.year, date.month, 1),
        nextFunction = { it + DatePeriod(months = 1) },
    )
        // flatten into index-wise list of each day in the month
        .flatMap { daysIn(it) }
        .first { it > date }

    override fun previousBefore(date: LocalDate): LocalDate = generateSequence(
        // iterate backwards by month
        seed = LocalDate(date.year, date.month, 1),
        nextFunction = { it - DatePeriod(months = 1) },
    )
        // flatten into a reversed list of each day in the month
        .flatMap { daysIn(it).asReversed() }
        .first { it < date }
}
