/*
 * Runs the manga_track table's reads and writes through a SqlDriver. The two reads build Query
 * objects whose mappers turn cursor rows into caller types. upsert and delete run SQL directly,
 * then call notifyQueries under the "manga_track" key so live queries on that table re-run. upsert
 * then reads last_insert_rowid on the same driver to give back the row id.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import kotlin.time.Instant
import tachiyomi.domain.track.model.Track

/** A reader of the manga_track table's 14 columns, in order. */
typealias TrackMapper<T> = (Long, Long, Long, Long, String, Long?, String, Double, Long, Long, Double, Instant?, Instant?, Boolean) -> T

class Manga_trackQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun <T : Any> getTrackById(id: Long, mapper: TrackMapper<T>): Query<T> = GetTrackByIdQuery(id, rows(mapper, 16))

    fun <T : Any> getTracksByMangaIds(mangaIds: Collection<Long>, mapper: TrackMapper<T>): Query<T> =
        GetTracksByMangaIdsQuery(mangaIds, rows(mapper, 17))

    /** Writes [track] as a new row when its id is 0, else over the row with its id; gives the row's id. */
    fun upsert(track: Track): Long = with(track) {
        // The fourteen values are bound in the table's column order, the same order as
        // TrackMapper's parameters. Dates are stored as epoch milliseconds, and a null date stays
        // null.
        driver.execute(null, "INSERT OR REPLACE INTO manga_track VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 14) {
            bindLong(0, id.takeIf { it != 0L })
            bindLong(1, mangaId)
            bindLong(2, trackerId)
            bindLong(3, remoteId)
            bindString(4, title)
            bindLong(5, libraryId)
            bindString(6, remoteUrl)
            bindDouble(7, lastChapterRead)
            bindLong(8, totalChapters)
            bindLong(9, status)
            bindDouble(10, score)
            bindLong(11, startDate?.toEpochMilliseconds())
            bindLong(12, finishDate?.toEpochMilliseconds())
            bindBoolean(13, private)
        }
        // Notifying after the write lets listeners see the new row when they re-query.
        notifyQueries(1) { emit -> emit("manga_track") }
        // last_insert_rowid reports the row this connection last inserted, so it has to follow the
        // INSERT with no other insert in between; for a replaced row it is the row just written.
        driver.executeQuery(null, "SELECT last_insert_rowid()", { it.next(); QueryResult.Value(it.getLong(0)!!) }, 0).value
    }

    fun delete(mangaId: Long, trackerId: Long) {
        driver.execute(null, "DELETE FROM manga_track WHERE manga_id = ? AND tracker_id = ?", 2) {
            bindLong(0, mangaId)
            bindLong(1, trackerId)
        }
        notifyQueries(2) { emit -> emit("manga_track") }
    }

    inner class GetTrackByIdQuery<T : Any>(val id: Long, mapper: (SqlCursor) -> T) :
        DriverQuery<T>(driver, "manga_track", "SELECT * FROM manga_track WHERE _id = ?", mapper) {
        override val binder get() = MangaQueriesMapper(this, 18)
    }

    inner class GetTracksByMangaIdsQuery<T : Any>(val mangaIds: Collection<Long>, mapper: (SqlCursor) -> T) :
        DriverQuery<T>(driver, "manga_track", "SELECT * FROM manga_track WHERE manga_id IN ${createArguments(mangaIds.size)}", mapper) {
        override val binder get() = MangaQueriesMapper(this, 20)
    }
}
