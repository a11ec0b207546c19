/*
 * Reads reading history on the history table, either every row or the rows whose chapter belongs
 * to one of the given manga, with manga_id joined in from chapters.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import kotlin.time.Instant

class HistoryQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun <T : Any> getHistory(mapper: (Long, Long, Instant?, Long) -> T): Query<T> =
        object : DriverQuery<T>(driver, "history", "SELECT * FROM history", rows(mapper, 2)) {}

    fun <T : Any> getHistoryByMangaIds(mangaIds: Collection<Long>, mapper: (Long, Long, Long, Instant?, Long) -> T): Query<T> =
        GetHistoryByMangaIdsQuery(mangaIds, rows(mapper, 1))

    /**
     * The IN list gets one placeholder per id when the object is built; listeners sit only on
     * history, so a change to chapters alone does not refresh it.
     */
    inner class GetHistoryByMangaIdsQuery<T : Any>(val mangaIds: Collection<Long>, mapper: (SqlCursor) -> T) : DriverQuery<T>(
        driver, "history",
        """SELECT history._id, chapters.manga_id, history.chapter_id, history.last_read, history.time_read
           FROM history JOIN chapters ON chapters._id = history.chapter_id WHERE chapters.manga_id IN ${createArguments(mangaIds.size)}""",
        mapper,
    ) {
        override val binder get() = MangaQueriesMapper(this, 4)
    }
}
