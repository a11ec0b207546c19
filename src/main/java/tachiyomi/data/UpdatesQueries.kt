/*
 * Reads the newest chapters of library manga, joined with their manga, capped by a bound limit.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class UpdatesQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /** The library's [limit] newest chapters with their manga: manga id, title, chapter id, name, manga cover. */
    fun <T : Any> getRecentUpdates(limit: Long, mapper: (Long, String, Long, String, String?) -> T): Query<T> = object : DriverQuery<T>(
        driver, "chapters",
        """SELECT mangas._id, mangas.title, chapters._id, chapters.name, mangas.thumbnail_url
           FROM chapters JOIN mangas ON mangas._id = chapters.manga_id WHERE mangas.favorite_at IS NOT NULL
           ORDER BY chapters._id DESC LIMIT ?""",
        { mapper(it.getLong(0)!!, it.getString(1)!!, it.getLong(2)!!, it.getString(3)!!, it.getString(4)) },
    ) {
        // The limit is bound at index 0, the only placeholder, which is the LIMIT. With limit 3
        // the three chapters with the highest ids come back, and a negative limit leaves SQLite
        // with no cap.
        override val binder get() = { statement: Any? -> (statement as SqlPreparedStatement).bindLong(0, limit) }
    }
}
