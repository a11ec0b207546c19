package eu.kanade.tachiyomi.data.track

import eu.kanade.tachiyomi.data.track.model.TrackSearch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import tachiyomi.data.track.TrackRepositoryImpl
import tachiyomi.domain.track.model.Track

/** The app's trackers. */
class TrackerManager(val trackers: List<Tracker>, private val trackRepository: TrackRepositoryImpl) {
    /** The outcome of each tracker's last action by the tracker's id, its answer or its failure; a tracker's screens show its failure. */
    val outcome = MutableStateFlow<Map<Long, Result<Any>>>(emptyMap())
    private val running = Mutex()

    /** Runs [action] on [tracker] once the actions started before it ended, and keeps its outcome; gives its answer, or null when it failed. */
    suspend fun <T : Any> attempt(tracker: Tracker, action: suspend Tracker.() -> T): T? = running.withLock {
        val result = try {
            Result.success(tracker.action())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
        outcome.value += tracker.id to result
        result.getOrNull()
    }

    /** Runs [action] on [track]'s tracker and, once it answered, stores the answer in [track]'s row (a new row for id 0); null when it failed, the row left as it was. */
    suspend fun store(track: Track, action: suspend Tracker.(Track) -> Track): Track? =
        attempt(get(track.trackerId)!!) { action(track).copy(id = track.id).let { it.copy(id = trackRepository.upsert(it)) } }

    /** Applies [change] to [track]'s row as it stands once the actions started before it ended ([track] where it has no row), sends that to its tracker and stores what the tracker answered; gives that back, or null when it failed. */
    suspend fun update(track: Track, change: (Track) -> Track): Track? = store(track) { update(change(trackRepository.getTrackById(it.id) ?: it)) }

    /** Binds the manga [mangaId] to [result] on [tracker]: the user's entry for it, else one that the tracker adds; stored as the manga's track there. */
    suspend fun bind(mangaId: Long, tracker: Tracker, result: TrackSearch): Track? {
        val id = trackRepository.getTracksByMangaIds(listOf(mangaId)).find { it.trackerId == tracker.id }?.id ?: 0
        val track = Track(id, mangaId, tracker.id, result.remoteId, result.title, null, result.trackingUrl, 0.0, result.totalChapters, 0, 0.0, null, null, false)
        return store(track) { find(it) ?: if (TrackerAction.ADD in actions) add(it) else throw IllegalStateException("${it.title} is not on your $name list") }
    }

    fun get(id: Long): Tracker? = trackers.find { it.id == id }
}
