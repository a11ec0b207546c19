/*
 * Kitsu tracker, built on GraphQLTracker's query and mutate with the stored token. add, update and
 * delete check the errors that the mutation's own payload lists, on top of the GraphQL errors that
 * answer() already throws on. add and update then refresh, so the result holds Kitsu's stored
 * values. The score maps to Kitsu's rating, where 0 is sent as no rating.
 */
package eu.kanade.tachiyomi.data.track.kitsu

import eu.kanade.tachiyomi.data.track.GraphQLTracker
import eu.kanade.tachiyomi.data.track.TrackerAction
import eu.kanade.tachiyomi.data.track.TrackerPreferences
import eu.kanade.tachiyomi.data.track.model.TrackSearch
import priverix.graphql.kitsu.KitsuAddLibMangaMutation
import priverix.graphql.kitsu.KitsuDeleteLibEntryMutation
import priverix.graphql.kitsu.KitsuFindLibMangaQuery
import priverix.graphql.kitsu.KitsuGetCurrentAccountQuery
import priverix.graphql.kitsu.KitsuGetMangaDetailsByIdQuery
import priverix.graphql.kitsu.KitsuGetMangaDetailsBySlugQuery
import priverix.graphql.kitsu.KitsuSearchMangaByTitleQuery
import priverix.graphql.kitsu.KitsuUpdateLibMangaMutation
import priverix.graphql.kitsu.fragment.MangaFragment
import priverix.graphql.kitsu.type.LibraryEntryStatusEnum
import tachiyomi.domain.track.model.Track

/** Kitsu: scores are its ratings out of 20 (0 is none); a search for a manga's Kitsu link (by slug or id) finds that manga. */
class Kitsu(preferences: TrackerPreferences) : GraphQLTracker(3, "Kitsu", "https://kitsu.app/api/graphql", preferences) {
    /**
     * The last enum entry is left out, so a track's status index matches
     * LibraryEntryStatusEnum.entries in find, add and update.
     */
    override val statuses = LibraryEntryStatusEnum.entries.dropLast(1).map { it.rawValue }

    /**
     * Every action is offered, DELETE included.
     */
    override val actions = TrackerAction.entries.toSet()

    override val maxScore = 20.0

    /**
     * Checks the token by reading the current account's profile name. signIn keeps the token only
     * after this answers.
     */
    override suspend fun login(token: String) = signIn(token) { query(KitsuGetCurrentAccountQuery(), it).currentAccount!!.profile.name }

    override suspend fun search(query: String): List<TrackSearch> {
        // The slug runs up to the next '/', '?' or '#', so "kitsu.app/manga/some-title?x" gives
        // "some-title". Text without such a link runs the title search, and null nodes are
        // dropped.
        val slug = Regex("kitsu\\.app/manga/([^/?#]+)").find(query)?.groupValues?.get(1)
            ?: return query(KitsuSearchMangaByTitleQuery(query)).searchMangaByTitle.nodes.orEmpty().mapNotNull { it?.mangaFragment?.toTrackSearch() }
        // A slug made only of digits is looked up as an id, any other slug by slug. Each lookup
        // gives at most one result.
        if (slug.all { it.isDigit() }) return listOfNotNull(query(KitsuGetMangaDetailsByIdQuery(slug)).findMangaById?.mangaFragment?.toTrackSearch())
        return listOfNotNull(query(KitsuGetMangaDetailsBySlugQuery(slug)).findMangaBySlug?.mangaFragment?.toTrackSearch())
    }

    override suspend fun find(track: Track): Track? {
        // The !! throws when Kitsu has no manga with this id. A manga that is not in the user's
        // library makes find give null.
        val manga = query(KitsuFindLibMangaQuery(track.remoteId.toString())).findMangaById!!
        val entry = manga.myLibraryEntry ?: return null
        // Unlike AniList, title and chapter total always come from Kitsu, and a missing chapter
        // count becomes 0. A missing rating gives a score of 0.
        return track.copy(
            libraryId = entry.id.toLong(),
            title = manga.mangaFragment.titles.preferred,
            totalChapters = manga.mangaFragment.chapterCount?.toLong() ?: 0,
            lastChapterRead = entry.progress.toDouble(),
            status = entry.status.ordinal.toLong(),
            score = entry.rating?.toDouble() ?: 0.0,
            startDate = entry.startedAt,
            finishDate = entry.finishedAt,
            private = entry.private_,
        )
    }

    /**
     * Truncation means any score below 1, such as 0.5, is sent as null, meaning no rating.
     */
    private fun Track.rating() = score.toInt().takeIf { it > 0 }

    /**
     * Throws the first listed error as IllegalStateException. A null or empty list passes.
     */
    private fun requireNoErrors(errors: List<Any>?) = errors.orEmpty().firstOrNull()?.let { throw IllegalStateException(it.toString()) }

    override suspend fun add(track: Track): Track {
        val status = LibraryEntryStatusEnum.entries[track.status.toInt()]
        val create = mutate(KitsuAddLibMangaMutation(track.remoteId.toString(), status, track.lastChapterRead.toInt(), track.private, track.rating()))
        // The !! throws when the payload has no create result.
        requireNoErrors(create.libraryEntry.create!!.errors?.map { it.message })
        return refresh(track)
    }

    /**
     * Needs libraryId, from find or add. The dates are sent as the track holds them.
     */
    override suspend fun update(track: Track): Track {
        val update = mutate(
            KitsuUpdateLibMangaMutation(
                track.libraryId!!.toString(), LibraryEntryStatusEnum.entries[track.status.toInt()], track.lastChapterRead.toInt(), track.private,
                track.rating(), track.startDate, track.finishDate,
            ),
        )
        requireNoErrors(update.libraryEntry.update!!.errors?.map { it.message })
        return refresh(track)
    }

    /**
     * Needs libraryId. Nothing is refreshed or returned afterwards.
     */
    override suspend fun delete(track: Track) {
        requireNoErrors(mutate(KitsuDeleteLibEntryMutation(track.libraryId!!.toString())).libraryEntry.delete!!.errors?.map { it.message })
    }

    /**
     * The summary is the description's "en" value. The cast fails if that value is present but not
     * a String.
     */
    private fun MangaFragment.toTrackSearch() = TrackSearch(
        remoteId = id.toLong(),
        title = titles.preferred,
        trackingUrl = "https://kitsu.app/manga/$slug",
        totalChapters = chapterCount?.toLong() ?: 0,
        coverUrl = posterImage?.original?.url,
        summary = description["en"] as String?,
        publishingStatus = status.rawValue,
        publishingType = subtype.rawValue,
        startDate = startDate,
        score = averageRating,
        authors = staff.nodes.orEmpty().mapNotNull { it?.person?.name },
    )
}
