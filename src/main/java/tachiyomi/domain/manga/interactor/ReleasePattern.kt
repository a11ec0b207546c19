package tachiyomi.domain.manga.interactor

import kotlinx.datetime.LocalDate

/**
 * Identifies patterns in release dates by inspecting the days on
 * which a manga might be scheduled. For example:
 * - the 9 16 23 30th of the month
 * - the first Wednesday of the month
 */
interface ReleasePattern {
    fun nearest(date: LocalDate): LocalDate = date
    fun nextAfter(date: LocalDate): LocalDate
    fun previousBefore(date: LocalDate): LocalDate

    companion object {
        /**
         * Both ranges are inclusive and counted in days.
         */
        val MONTHLY_GAPS = 26..35
        val TWICE_MONTHLY_GAPS = 12..18

        // generic function for deriving a "most common value"
        // also determines whether one "common value" is enough
        // for all releases in the chart
        inline fun <T> List<T>.mostCommon(
            crossinline getValue: (T) -> Any,
        ): Any? = groupingBy(getValue).eachCount()
            .maxBy { it.value }
            .let { (most, count) ->
                // basically, 80% of the releases just need to
                // fit in the pattern to use it
                most.takeIf { count >= size * 0.8 }
            }

        /**
         * Throws on an empty list, as (0 - 1) / 2 truncates to index 0. For [3, 1, 4, 2] the index
         * is 1, giving 2.
         */
        fun List<Int>.median(): Int {
            // lower median: the (N - 1) / 2 th element of the sorted list
            return sorted()[(size - 1) / 2]
        }
    }
}
