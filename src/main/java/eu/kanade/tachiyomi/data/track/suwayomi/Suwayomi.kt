/*
 * Suwayomi tracker, for the server the manga is read from. Its statuses are worked out from the
 * server's chapter counts. update marks the server's unread chapters that its query returns for
 * the track's chapters read, optionally deleting their downloads, then asks the server to update
 * the manga's progress. It finishes with refresh, so the returned track reflects the server.
 */
package eu.kanade.tachiyomi.data.track.suwayomi

import eu.kanade.tachiyomi.data.track.EnhancedTracker
import eu.kanade.tachiyomi.data.track.GraphQLTracker
import eu.kanade.tachiyomi.data.track.TrackerAction
import eu.kanade.tachiyomi.data.track.TrackerPreferences
import eu.kanade.tachiyomi.data.track.model.TrackSearch
import priverix.graphql.suwayomi.SuwayomiGetMangaQuery
import priverix.graphql.suwayomi.SuwayomiGetMangaUnreadChaptersQuery
import priverix.graphql.suwayomi.SuwayomiMarkAndDeleteChaptersMutation
import priverix.graphql.suwayomi.SuwayomiMarkChaptersReadMutation
import priverix.graphql.suwayomi.SuwayomiUpdateMangaProgressMutation
import tachiyomi.domain.track.model.Track

/**
 * Suwayomi, the server the manga is read from: a track's chapters read are the server's, and
 * updating marks the chapters up to it read there (deleting their downloads when that setting is on).
 * It is searched by a manga's id or link on the server.
 */
class Suwayomi(private val preferences: TrackerPreferences) :
    GraphQLTracker(9, "Suwayomi", "http://localhost:4567/api/graphql", preferences), EnhancedTracker {
    /**
     * These indices are the values find gives: 0 with nothing read, 1 while reading, 2 when
     * nothing is unread.
     */
    override val statuses = listOf("UNREAD", "READING", "COMPLETED")

    /**
     * Search and chapter progress are the only actions offered. Score, dates and deletion are not.
     */
    override val actions = setOf(TrackerAction.SEARCH, TrackerAction.CHAPTERS)

    override suspend fun search(query: String): List<TrackSearch> {
        // The text matches either only digits, such as "12", or a link ending in "/manga/12" with
        // an optional trailing slash. Anything else throws IllegalArgumentException.
        val id = Regex("(?:^|/manga/)(\\d+)/?$").find(query.trim())?.groupValues?.get(1)?.toInt()
            ?: throw IllegalArgumentException("Enter the manga's id or link on $name")
        return listOf(
            query(SuwayomiGetMangaQuery(id)).manga.mangaFragment.run {
                // The result carries no publishing type, start date, score or authors.
                TrackSearch(id.toLong(), title, url, chapters.totalCount.toLong(), thumbnailUrl, description, status.rawValue, "", null, null, emptyList())
            },
        )
    }

    override suspend fun find(track: Track): Track {
        val manga = query(SuwayomiGetMangaQuery(track.remoteId.toInt())).manga.mangaFragment
        // The cases are checked in order, so a manga with no unread chapters counts as completed
        // (2) even when nothing has been read.
        val status = when {
            manga.unreadCount == 0 -> 2L
            manga.latestReadChapter != null -> 1L
            else -> 0L
        }
        // Score, dates and privacy are not read, so they keep the track's values.
        return track.copy(
            title = manga.title,
            totalChapters = manga.chapters.totalCount.toLong(),
            lastChapterRead = manga.latestReadChapter?.chapterNumber ?: 0.0,
            status = status,
        )
    }

    override suspend fun update(track: Track): Track {
        val mangaId = track.remoteId.toInt()
        // These are the ids of the chapters the unread-chapters query returns for this manga and
        // the track's chapters read.
        val unread = query(SuwayomiGetMangaUnreadChaptersQuery(mangaId, track.lastChapterRead)).chapters.nodes.map { it.id }
        // With nothing to mark, both mark mutations are skipped.
        if (unread.isNotEmpty()) {
            // The per-tracker delete setting picks the mutation that also deletes downloads.
            if (preferences.deleteReadChapters(id).get()) mutate(SuwayomiMarkAndDeleteChaptersMutation(unread)) else mutate(SuwayomiMarkChaptersReadMutation(unread))
        }
        // This runs even when nothing was marked. refresh then reads the resulting state back.
        mutate(SuwayomiUpdateMangaProgressMutation(mangaId))
        return refresh(track)
    }
}
