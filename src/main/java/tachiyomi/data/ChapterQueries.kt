/*
 * Reads a manga's chapters as id and chapter number, ordered by number, through DriverQuery
 * listening on the chapters table; the binder fills the one manga_id placeholder at index 0.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

class ChapterQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun <T : Any> getChaptersByMangaId(mangaId: Long, mapper: (Long, Double) -> T): Query<T> = object : DriverQuery<T>(
        driver, "chapters", "SELECT _id, chapter_number FROM chapters WHERE manga_id = ? ORDER BY chapter_number",
        { mapper(it.getLong(0)!!, it.getDouble(1)!!) },
    ) {
        override val binder: (Any?) -> Any? get() = { (it as SqlPreparedStatement).bindLong(0, mangaId) }
    }
}
