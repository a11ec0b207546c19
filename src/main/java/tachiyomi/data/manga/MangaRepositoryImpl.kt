/*
 * Implements MangaRepository with the generated manga queries, building Manga values from rows
 * through the Manga constructor. Reads run at once through executeAsOne, executeAsOneOrNull or
 * executeAsList. Writes return whether any row changed, and insert returns the new id.
 */
package tachiyomi.data.manga

import tachiyomi.data.Database
import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.manga.model.MangaUpdate
import tachiyomi.domain.manga.repository.MangaRepository
import kotlin.time.Instant

class MangaRepositoryImpl(private val database: Database) : MangaRepository {
    /**
     * A getter, so database.mangaQueries is read again on each use.
     */
    private val queries get() = database.mangaQueries

    /**
     * executeAsOne throws when no manga has the id.
     */
    override fun getMangaById(id: Long) = queries.getMangaById(id, ::Manga).executeAsOne()

    override fun getMangaByUrlAndSource(url: String, sourceId: Long) = queries.getMangaByUrlAndSource(url, sourceId, ::Manga).executeAsOneOrNull()

    override fun getFavoriteByUrlAndSource(url: String, sourceId: Long) = queries.getFavoriteByUrlAndSource(url, sourceId, ::Manga).executeAsOneOrNull()

    override fun getMangaBySource(sourceId: Long) = queries.getMangaBySource(sourceId, ::Manga).executeAsList()

    override fun getFavorites() = queries.getFavorites(::Manga).executeAsList()

    /**
     * The row's last column, the unread count, is split off from the 21 Manga columns and becomes
     * the second part of the pair.
     */
    override fun getLibraryManga() = queries.getLibrary { id, source, url, title, author, artist, description, genre, status, thumbnailUrl, updateStrategy, memo, favoriteAt, notes, viewerFlags, chapterFlags, lastUpdate, nextUpdate, fetchInterval, coverLastModified, initialized, unread ->
        Manga(id, source, url, title, author, artist, description, genre, status, thumbnailUrl, updateStrategy, memo, favoriteAt, notes, viewerFlags, chapterFlags, lastUpdate, nextUpdate, fetchInterval, coverLastModified, initialized) to unread
    }.executeAsList()

    override fun getUpcomingManga(startOfDay: Instant?, statuses: Collection<Long>, includedCategories: Collection<Long>, excludedCategories: Collection<Long>) =
        queries.getUpcomingManga(startOfDay, statuses, includedCategories, excludedCategories, ::Manga).executeAsList()

    override fun insert(manga: Manga) = with(manga) {
        // No id is passed, so the stored row gets a new one, which is returned.
        queries.insertReturningId(
            source, url, title, author, artist, description, genre, status, thumbnailUrl, updateStrategy, memo,
            favoriteAt, notes, viewerFlags, chapterFlags, lastUpdate, coverLastModified, initialized,
        )
    }

    /**
     * Only the notes are written. A row count of 0 means no manga had the id, which gives false.
     */
    override fun update(update: MangaUpdate) = queries.updateNotes(update.notes, update.id) > 0

    override fun setFavorite(id: Long, favoriteAt: Instant?) = queries.updateFavorite(favoriteAt, id) > 0

    override fun getMangaByTitle(title: String) = queries.getMangaByTitle(title, ::Manga).executeAsList()

    /**
     * The two flags act independently, with categories copied first; when both are false nothing
     * runs.
     */
    override fun copyLibraryData(from: Long, to: Long, categories: Boolean, history: Boolean) {
        if (categories) queries.copyCategories(from, to)
        if (history) queries.copyHistory(from, to)
    }
}
