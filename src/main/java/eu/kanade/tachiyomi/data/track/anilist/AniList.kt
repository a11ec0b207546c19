/*
 * AniList tracker. Its calls go through GraphQLTracker's query and mutate, which use the stored
 * token, except login, which uses the token it is given. add and update first send a mutation,
 * then call refresh, which runs find. The returned track therefore holds what AniList stored, and
 * refresh throws if the entry is missing. A track's status is an index into
 * MediaListStatus.entries, and statuses is built so the same index picks the same entry.
 */
package eu.kanade.tachiyomi.data.track.anilist

import eu.kanade.tachiyomi.data.track.GraphQLTracker
import eu.kanade.tachiyomi.data.track.TrackerAction
import eu.kanade.tachiyomi.data.track.TrackerPreferences
import eu.kanade.tachiyomi.data.track.instantOf
import eu.kanade.tachiyomi.data.track.model.TrackSearch
import eu.kanade.tachiyomi.data.track.toDate
import kotlin.time.Instant
import kotlinx.datetime.number
import priverix.graphql.anilist.AniListAddMangaMutation
import priverix.graphql.anilist.AniListGetCurrentUserQuery
import priverix.graphql.anilist.AniListGetLibMangaQuery
import priverix.graphql.anilist.AniListGetMangaDetailsQuery
import priverix.graphql.anilist.AniListSearchMangaQuery
import priverix.graphql.anilist.AniListUpdateMangaMutation
import priverix.graphql.anilist.fragment.MangaFragment
import priverix.graphql.anilist.type.MediaListStatus
import tachiyomi.domain.track.model.Track

/** AniList: scores are on its 100-point scale; a search for a manga's AniList link finds that manga. */
class AniList(preferences: TrackerPreferences) : GraphQLTracker(2, "AniList", "https://graphql.anilist.co", preferences) {
    /**
     * The enum's last entry is left out, so index i in statuses matches MediaListStatus.entries[i]
     * as read in find and written in add and update.
     */
    override val statuses = MediaListStatus.entries.dropLast(1).map { it.rawValue }

    /**
     * DELETE is the only action left out, so delete keeps Tracker's default, which throws
     * UnsupportedOperationException.
     */
    override val actions = TrackerAction.entries.toSet() - TrackerAction.DELETE

    override val maxScore = 100.0

    /**
     * Looks up the signed-in user with the stored token. find needs the user's id. The !! throws
     * when the service returns no Viewer.
     */
    private suspend fun viewer() = query(AniListGetCurrentUserQuery()).Viewer!!

    override suspend fun login(token: String) = signIn(token) { query(AniListGetCurrentUserQuery(), it).Viewer!!.name }

    override suspend fun search(query: String): List<TrackSearch> {
        // Text containing "anilist.co/manga/123" gives id "123", which runs the details query. Any
        // other text runs the title search. In both cases null media items are dropped.
        val id = Regex("anilist\\.co/manga/(\\d+)").find(query)?.groupValues?.get(1)
            ?: return query(AniListSearchMangaQuery(query)).Page?.media.orEmpty().filterNotNull().map { it.mangaFragment.toTrackSearch() }
        return query(AniListGetMangaDetailsQuery(id.toInt())).Page?.media.orEmpty().filterNotNull().map { it.mangaFragment.toTrackSearch() }
    }

    override suspend fun find(track: Track): Track? {
        // Only the first list entry for this manga is used. With none, find gives null, and
        // refresh turns that into IllegalStateException.
        val entry = query(AniListGetLibMangaQuery(viewer().id, track.remoteId.toInt())).Page?.mediaList.orEmpty().firstOrNull() ?: return null
        // When the service omits a value, the track's own title and chapter total are kept, while
        // progress and score fall to 0. A date is set only when year, month and day are all
        // present. status!! throws when the entry has no status.
        return track.copy(
            libraryId = entry.id.toLong(),
            title = entry.media?.mangaFragment?.title?.userPreferred ?: track.title,
            totalChapters = entry.media?.mangaFragment?.chapters?.toLong() ?: track.totalChapters,
            lastChapterRead = (entry.progress ?: 0).toDouble(),
            status = entry.status!!.ordinal.toLong(),
            score = entry.scoreRaw ?: 0.0,
            startDate = entry.startedAt?.run { instantOf(year, month, day) },
            finishDate = entry.completedAt?.run { instantOf(year, month, day) },
            private = entry.private_ == true,
        )
    }

    override suspend fun add(track: Track): Track {
        val status = MediaListStatus.entries[track.status.toInt()]
        // Only status, chapters read (truncated, so 12.5 sends 12) and privacy are sent. Score and
        // dates stay unset until update.
        mutate(AniListAddMangaMutation(track.remoteId.toInt(), track.lastChapterRead.toInt(), status, track.private))
        return refresh(track)
    }

    /**
     * Needs libraryId, which find sets. The !! throws for a track that was never found or added.
     * The score is truncated to an Int.
     */
    override suspend fun update(track: Track): Track {
        mutate(
            AniListUpdateMangaMutation(
                track.libraryId!!.toInt(), track.lastChapterRead.toInt(), MediaListStatus.entries[track.status.toInt()],
                track.score.toInt(), track.private, track.startDate.toFuzzyDate(), track.finishDate.toFuzzyDate(),
            ),
        )
        return refresh(track)
    }

    /**
     * The day is taken in UTC, matching instantOf, so it does not shift. A null instant gives a
     * map whose year, month and day are all null.
     */
    private fun Instant?.toFuzzyDate() = this?.toDate().let { mapOf("year" to it?.year, "month" to it?.month?.number, "day" to it?.day) }

    /**
     * The tracking link is built from the id. A missing chapter count becomes 0, and missing
     * status or format becomes empty text.
     */
    private fun MangaFragment.toTrackSearch() = TrackSearch(
        remoteId = id.toLong(),
        title = title?.userPreferred.orEmpty(),
        trackingUrl = "https://anilist.co/manga/$id",
        totalChapters = chapters?.toLong() ?: 0,
        coverUrl = coverImage?.large,
        summary = description,
        publishingStatus = status?.rawValue.orEmpty(),
        publishingType = format?.rawValue.orEmpty(),
        startDate = startDate?.run { instantOf(year, month, day) }?.toDate()?.toString(),
        score = averageScore?.toDouble(),
        authors = staff?.edges.orEmpty().mapNotNull { it?.node?.name?.userPreferred },
    )
}
