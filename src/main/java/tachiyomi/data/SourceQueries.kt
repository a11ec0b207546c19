package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class SourceQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun <T : Any> findOne(id: Long, mapper: (Long, String, String) -> T): Query<T> = FindOneQuery(id, rows(mapper, 21))

    inner class FindOneQuery<T : Any>(val id: Long, mapper: (SqlCursor) -> T) :
        DriverQuery<T>(driver, "sources", "SELECT * FROM sources WHERE _id = ?", mapper) {
        override val binder get() = MangaQueriesMapper(this, 3)
    }
}
