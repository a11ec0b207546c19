/*
 * Forwards track reads and writes to the manga_track queries and runs the reads at once.
 */
package tachiyomi.data.track

import tachiyomi.data.Database
import tachiyomi.domain.track.model.Track

class TrackRepositoryImpl(private val database: Database) {
    /**
     * Null when no row has the id.
     */
    fun getTrackById(id: Long): Track? = database.manga_trackQueries.getTrackById(id, ::Track).executeAsOneOrNull()

    /**
     * Returns the row id from last_insert_rowid, so a new track learns its id here.
     */
    fun upsert(track: Track): Long = database.manga_trackQueries.upsert(track)

    fun delete(mangaId: Long, trackerId: Long) = database.manga_trackQueries.delete(mangaId, trackerId)

    fun getTracksByMangaIds(mangaIds: Collection<Long>): List<Track> = database.manga_trackQueries.getTracksByMangaIds(mangaIds, ::Track).executeAsList()
}
