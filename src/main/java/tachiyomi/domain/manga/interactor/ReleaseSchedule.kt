package tachiyomi.domain.manga.interactor

import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.daysUntil
import kotlinx.datetime.plus

/**
 * A manga's release schedule.
 */
data class ReleaseSchedule(
    /**
     * The period with which the schedule repeats.
     */
    val interval: Int,

    /**
     * The last release date of the manga.
     * May be `null` if unspecified or unknown.
     */
    val lastRelease: LocalDate?,

    /**
     * A pattern defining when the schedule publishes
     * within its interval.
     * MUST follow [interval].
     */
    val pattern: ReleasePattern,

    /**
     * The number of days after a scheduled date on which
     * a release may still arrive.
     */
    private val lateness: Int = 0,

    /**
     * Whether checks back off when no release has been seen for a while.
     */
    private val backsOff: Boolean = true,

    /**
     * Days after the last release at which a break has been observed.
     */
    private val pastBreaks: List<Int> = emptyList(),

) {
    /**
     * Returns the next date on which to check for
     * a new release by this schedule.
     */
    fun nextCheck(date: LocalDate): LocalDate? {
        // mitigates the case when a publication backs off
        // by starting at its most recent release
        val start = lastRelease ?: date
        // This is zero when lastRelease is null, so backing off never applies then. It is negative
        // when lastRelease is after date.
        val afterStart = start.daysUntil(date)

        // back off if no release has been seen for over four intervals
        if (backsOff) {
            val unbroken = interval
            // With interval 7, backing off begins once more than 28 days have passed since start.
            val startedBackingOff = afterStart > unbroken * 4

            if (startedBackingOff) {
                // we are currently mid-break if our target date is
                // around when we last expected the manga to publish
                // according to any update within the observed window
                val inBreak = pastBreaks.any {
                    // Each past break counts as a window of one interval on either side. With
                    // interval 7 and a break at 25, afterStart 20 falls inside 18..32.
                    afterStart in (it - unbroken)..(it + unbroken)
                }

                if (!inBreak) {
                    // double the interval until it fits the time since the last release
                    var appropriateInterval = unbroken
                    // With interval 7 and 60 days since start, the interval goes 7, 14, 28. The
                    // next check then lands at ceil(60 / 28) × 28 = 84 days after start.
                    while (appropriateInterval < 28 && afterStart > appropriateInterval * 4) {
                        appropriateInterval *= 2
                    }
                    // interval should never exceed "every four weeks"
                    appropriateInterval = appropriateInterval.coerceAtMost(28)

                    // align our next step to the end of the current interval
                    val beginningOfNextPeriod =
                        start + DatePeriod(days = -(-afterStart).floorDiv(appropriateInterval) * appropriateInterval)
                    val daysAtWhichSomethingHappens = pastBreaks.map { start + DatePeriod(days = it - unbroken) }
                    // This is null when no break date lies after date, which leaves the period
                    // boundary as the answer.
                    val beforeAnySignificantEvent = daysAtWhichSomethingHappens.filter { it > date }.minOrNull()

                    return minOf(
                        beginningOfNextPeriod,
                        // if there is a past break
                        // -- use it if it's sooner than the next beginning interval
                        // if there is no past break
                        // -- keep it at the next beginning interval
                        beforeAnySignificantEvent ?: beginningOfNextPeriod,
                    )
                }
            }
        }

        // adjust your date-of-interest to Monday, Thursday, (anything that is commonly released this interval)
        var target = pattern.nearest(start)
        // move to the next date it releases
        target = pattern.nextAfter(target)

        // if today is within the (target, target + lateness) range, return today
        val latenessRange = target..(target + DatePeriod(days = lateness))
        // With lateness 0, this matches only when date equals target.
        if (date in latenessRange) return date

        // step through releases until reaching the date, checking at least every four weeks
        return generateSequence(target) { pattern.nextAfter(it) }
            .first { it >= date }
            .coerceAtMost(date.plus(DatePeriod(days = 28)))
    }

    /**
     * Returns the next expected release after [date],
     * at most four weeks away.
     *
     * @see ReleasePattern.nextAfter
     */
    fun nextCheckAfterRelease(date: LocalDate): LocalDate? {
        // A lastRelease later than date is pulled back to date.
        val start = lastRelease?.coerceAtMost(date) ?: date

        var target: LocalDate = start
        target = pattern.nearest(target)
        target = pattern.nextAfter(target)

        // Unlike nextCheck, a release falling exactly on date is skipped here.
        return generateSequence(target) { pattern.nextAfter(it) }
            .first { it > date }
            .coerceAtMost(date.plus(DatePeriod(days = 28)))
    }
}
