package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import kotlin.time.Instant

/** A reader of the manga_track table's 14 columns, in order. */
typealias TrackMapper<T> = (Long, Long, Long, Long, String, Long?, String, Double, Long, Long, Double, Instant?, Instant?, Boolean) -> T

class Manga_trackQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun <T : Any> getTrackById(id: Long, mapper: TrackMapper<T>): Query<T> = GetTrackByIdQuery(id, rows(mapper, 16))

    fun <T : Any> getTracksByMangaIds(mangaIds: Collection<Long>, mapper: TrackMapper<T>): Query<T> =
        GetTracksByMangaIdsQuery(mangaIds, rows(mapper, 17))

    inner class GetTrackByIdQuery<T : Any>(val id: Long, mapper: (SqlCursor) -> T) :
        DriverQuery<T>(driver, "manga_track", "SELECT * FROM manga_track WHERE _id = ?", mapper) {
        override val binder get() = MangaQueriesMapper(this, 18)
    }

    inner class GetTracksByMangaIdsQuery<T : Any>(val mangaIds: Collection<Long>, mapper: (SqlCursor) -> T) :
        DriverQuery<T>(driver, "manga_track", "SELECT * FROM manga_track WHERE manga_id IN ${createArguments(mangaIds.size)}", mapper) {
        override val binder get() = MangaQueriesMapper(this, 20)
    }
}
