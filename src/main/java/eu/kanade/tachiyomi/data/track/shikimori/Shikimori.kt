package eu.kanade.tachiyomi.data.track.shikimori

import eu.kanade.tachiyomi.data.track.GraphQLTracker
import eu.kanade.tachiyomi.data.track.TrackerPreferences
import eu.kanade.tachiyomi.data.track.model.TrackSearch
import priverix.graphql.shikimori.ShikimoriGetCurrentUserQuery
import priverix.graphql.shikimori.ShikimoriGetLibMangaQuery
import priverix.graphql.shikimori.ShikimoriGetMangaDetailsQuery
import priverix.graphql.shikimori.ShikimoriSearchMangaQuery
import priverix.graphql.shikimori.fragment.MangaFragment
import priverix.graphql.shikimori.type.UserRateStatusEnum
import tachiyomi.domain.track.model.Track

/** Shikimori: its GraphQL API reads; scores are on its 10-point scale. */
class Shikimori(preferences: TrackerPreferences) : GraphQLTracker(4, "Shikimori", "https://shikimori.one/api/graphql", preferences) {
    override val statuses = UserRateStatusEnum.entries.dropLast(1).map { it.rawValue }

    override suspend fun login(token: String): String {
        this.token.set(token)
        return query(ShikimoriGetCurrentUserQuery()).currentUser!!.nickname
    }

    override suspend fun search(query: String) =
        query(ShikimoriSearchMangaQuery(query)).mangas.map { it.mangaFragment.toTrackSearch() }

    override suspend fun details(track: Track) =
        query(ShikimoriGetMangaDetailsQuery(track.remoteId.toString())).mangas.first().mangaFragment.toTrackSearch()

    override suspend fun refresh(track: Track): Track {
        val manga = query(ShikimoriGetLibMangaQuery(track.remoteId.toString())).mangas.first()
        val rate = manga.userRate!!
        return track.copy(
            libraryId = rate.id.toLong(),
            title = manga.name,
            totalChapters = manga.chapters.toLong(),
            lastChapterRead = rate.chapters.toDouble(),
            status = rate.status.ordinal.toLong(),
            score = rate.score.toDouble(),
        )
    }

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
