/*
 * Reads the sources table, alone or joined with mangas, as Query objects whose mappers take cursor
 * columns by index. None of these queries writes, and each is registered under one table name for
 * change notices.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class SourceQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun <T : Any> findOne(id: Long, mapper: (Long, String, String) -> T): Query<T> = FindOneQuery(id, rows(mapper, 21))

    /**
     * Sorted by name, so the list order does not follow the ids.
     */
    fun <T : Any> getSources(mapper: (Long, String, String) -> T): Query<T> =
        object : DriverQuery<T>(driver, "sources", "SELECT * FROM sources ORDER BY name", rows(mapper, 21)) {}

    /** Each source with its count of manga outside the library. */
    fun <T : Any> getSourcesWithNonLibraryManga(mapper: (Long, String, String, Long) -> T): Query<T> =
        object : DriverQuery<T>(
            driver, "mangas",
            "SELECT sources.*, count(*) FROM mangas JOIN sources ON sources._id = mangas.source WHERE favorite_at IS NULL GROUP BY sources._id ORDER BY name",
            { c -> mapper(c.getLong(0)!!, c.getString(1)!!, c.getString(2)!!, c.getLong(4)!!) },
        ) {}

    /** The id and base url of each source that has one. */
    fun <T : Any> getBaseUrls(mapper: (Long, String) -> T): Query<T> =
        object : DriverQuery<T>(driver, "sources", "SELECT _id, base_url FROM sources WHERE base_url IS NOT NULL", { c -> mapper(c.getLong(0)!!, c.getString(1)!!) }) {}

    /**
     * Matches on _id, so one id is expected to give at most one row. Callers read it with
     * executeAsOneOrNull, which gives null when nothing matches.
     */
    inner class FindOneQuery<T : Any>(val id: Long, mapper: (SqlCursor) -> T) :
        DriverQuery<T>(driver, "sources", "SELECT * FROM sources WHERE _id = ?", mapper) {
        override val binder get() = MangaQueriesMapper(this, 3)
    }
}
