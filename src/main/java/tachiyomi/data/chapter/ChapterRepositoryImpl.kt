/*
 * Reads a manga's chapters, building each one through the Chapter constructor.
 */
package tachiyomi.data.chapter

import tachiyomi.data.Database
import tachiyomi.domain.chapter.model.Chapter

class ChapterRepositoryImpl(private val database: Database) {
    fun getChaptersByMangaId(mangaId: Long): List<Chapter> = database.chapterQueries.getChaptersByMangaId(mangaId, ::Chapter).executeAsList()
}
