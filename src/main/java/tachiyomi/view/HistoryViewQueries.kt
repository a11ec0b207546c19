/*
 * Queries over historyView that map each row through a HistoryViewMapper: a title search and the
 * most recently read entry.
 */
package tachiyomi.view

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import tachiyomi.data.DriverQuery
import tachiyomi.data.MangaQueriesMapper
import tachiyomi.data.rows
import kotlin.time.Instant

/** A reader of the history view's 11 columns, in order. */
typealias HistoryViewMapper<T> = (Long, Long, Long, String, String?, Long, Boolean, Instant?, Double, Instant?, Long) -> T

class HistoryViewQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /** Read history whose manga title contains [query], latest first. */
    fun <T : Any> history(query: String, mapper: HistoryViewMapper<T>): Query<T> = HistoryQuery(query, rows(mapper, 28))

    /**
     * Unlike history, this query does not exclude rows with a null readAt, and it yields at most
     * one row.
     */
    fun <T : Any> getLatestHistory(mapper: HistoryViewMapper<T>): Query<T> =
        object : DriverQuery<T>(driver, "history", "SELECT * FROM historyView ORDER BY readAt DESC LIMIT 1", rows(mapper, 27)) {}

    /**
     * The term is bound to the single ? and wrapped in % in the SQL, so it matches anywhere in
     * title. Any % or _ inside it still acts as a LIKE wildcard.
     */
    inner class HistoryQuery<T : Any>(val query: String, mapper: (SqlCursor) -> T) : DriverQuery<T>(
        driver, "history",
        "SELECT * FROM historyView WHERE readAt IS NOT NULL AND title LIKE '%' || ? || '%' ORDER BY readAt DESC",
        mapper,
    ) {
        override val binder get() = MangaQueriesMapper(this, 29)
    }
}
