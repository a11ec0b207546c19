package eu.kanade.tachiyomi.data.download

import android.content.Context
import java.io.File

/** The downloaded chapters: a folder of page files per chapter, in a folder per manga, under the app's files dir. */
class DownloadManager(context: Context) {
    private val root = File(context.filesDir, "downloads")

    fun getChapterDir(mangaId: Long, chapterId: Long) = File(root, "$mangaId/$chapterId")

    fun deleteChapter(mangaId: Long, chapterId: Long) {
        getChapterDir(mangaId, chapterId).deleteRecursively()
    }

    fun deleteManga(mangaId: Long) {
        File(root, "$mangaId").deleteRecursively()
    }
}
