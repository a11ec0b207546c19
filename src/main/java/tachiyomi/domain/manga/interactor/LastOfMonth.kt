package tachiyomi.domain.manga.interactor

import kotlinx.datetime.LocalDate
import kotlinx.datetime.yearMonth

/** The last day of this date's month. */
fun LocalDate.lastOfMonth(): LocalDate = yearMonth.lastDay
