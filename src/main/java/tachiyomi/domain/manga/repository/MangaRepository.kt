package tachiyomi.domain.manga.repository

import tachiyomi.domain.manga.model.Manga
import tachiyomi.domain.manga.model.MangaUpdate
import kotlin.time.Instant

interface MangaRepository {
    fun getMangaById(id: Long): Manga

    fun getMangaByUrlAndSource(url: String, sourceId: Long): Manga?

    fun getFavoriteByUrlAndSource(url: String, sourceId: Long): Manga?

    fun getFavorites(): List<Manga>

    fun getMangaBySource(sourceId: Long): List<Manga>

    /** Each library manga with its number of unread chapters. */
    fun getLibraryManga(): List<Pair<Manga, Long>>

    fun getUpcomingManga(startOfDay: Instant?, statuses: Collection<Long>, includedCategories: Collection<Long>, excludedCategories: Collection<Long>): List<Manga>

    /** Stores a new manga (its id is ignored) and gives the id it got. */
    fun insert(manga: Manga): Long

    /** Writes the set fields of [update]; false when no manga has its id. */
    fun update(update: MangaUpdate): Boolean

    /** Puts manga [id] in the library since [favoriteAt], or takes it out when null; false when no manga has that id. */
    fun setFavorite(id: Long, favoriteAt: Instant?): Boolean

    /** The manga of every source with this title, case aside. */
    fun getMangaByTitle(title: String): List<Manga>

    /** Gives manga [to] the categories and (when [history]) the chapter history of manga [from]. */
    fun copyLibraryData(from: Long, to: Long, categories: Boolean, history: Boolean)
}
