/*
 * Shikimori tracker. It offers only sign-in and search, so add, update and delete keep Tracker's
 * throwing defaults. find still runs through refresh and TrackerManager.bind, reading the user's
 * rate for one manga. maxScore is not overridden, so it stays at the Tracker default.
 */
package eu.kanade.tachiyomi.data.track.shikimori

import eu.kanade.tachiyomi.data.track.GraphQLTracker
import eu.kanade.tachiyomi.data.track.TrackerAction
import eu.kanade.tachiyomi.data.track.TrackerPreferences
import eu.kanade.tachiyomi.data.track.model.TrackSearch
import priverix.graphql.shikimori.ShikimoriGetCurrentUserQuery
import priverix.graphql.shikimori.ShikimoriGetLibMangaQuery
import priverix.graphql.shikimori.ShikimoriGetMangaDetailsQuery
import priverix.graphql.shikimori.ShikimoriSearchMangaQuery
import priverix.graphql.shikimori.fragment.MangaFragment
import priverix.graphql.shikimori.type.UserRateStatusEnum
import tachiyomi.domain.track.model.Track

/** Shikimori: its GraphQL API reads (a search for a manga's Shikimori link finds that manga); scores are on its 10-point scale. */
class Shikimori(preferences: TrackerPreferences) : GraphQLTracker(4, "Shikimori", "https://shikimori.one/api/graphql", preferences) {
    /**
     * The last enum entry is left out, so a status index matches UserRateStatusEnum.entries as
     * read in find.
     */
    override val statuses = UserRateStatusEnum.entries.dropLast(1).map { it.rawValue }

    /**
     * Only these two actions show on the tracking sheet.
     */
    override val actions = setOf(TrackerAction.LOGIN, TrackerAction.SEARCH)

    override suspend fun login(token: String) = signIn(token) { query(ShikimoriGetCurrentUserQuery(), it).currentUser!!.nickname }

    override suspend fun search(query: String): List<TrackSearch> {
        // Text containing "shikimori.one/mangas/42" gives id "42" for the details query. Other
        // text runs the title search.
        val id = Regex("shikimori\\.one/mangas/(\\d+)").find(query)?.groupValues?.get(1)
            ?: return query(ShikimoriSearchMangaQuery(query)).mangas.map { it.mangaFragment.toTrackSearch() }
        return query(ShikimoriGetMangaDetailsQuery(id)).mangas.map { it.mangaFragment.toTrackSearch() }
    }

    override suspend fun find(track: Track): Track? {
        // first() throws NoSuchElementException when no manga comes back. A manga without a user
        // rate makes find give null.
        val manga = query(ShikimoriGetLibMangaQuery(track.remoteId.toString())).mangas.first()
        val rate = manga.userRate ?: return null
        // Dates and privacy are not read, so they keep the track's values.
        return track.copy(
            libraryId = rate.id.toLong(),
            title = manga.name,
            totalChapters = manga.chapters.toLong(),
            lastChapterRead = rate.chapters.toDouble(),
            status = rate.status.ordinal.toLong(),
            score = rate.score.toDouble(),
        )
    }

    /**
     * The tracking link is the URL Shikimori returns, not one built from the id.
     */
    private fun MangaFragment.toTrackSearch() = TrackSearch(
        remoteId = id.toLong(),
        title = name,
        trackingUrl = url,
        totalChapters = chapters.toLong(),
        coverUrl = poster?.mainUrl,
        summary = description,
        publishingStatus = status?.rawValue.orEmpty(),
        publishingType = kind?.rawValue.orEmpty(),
        startDate = airedOn?.date,
        score = score,
        authors = personRoles.orEmpty().map { it.person.name },
    )
}
