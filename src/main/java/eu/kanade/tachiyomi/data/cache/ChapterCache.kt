package eu.kanade.tachiyomi.data.cache

import java.io.File

/** Page images of online chapters, cached as files under [directory] by key. */
class ChapterCache(private val directory: File) {
    fun getImageFile(key: String): File = File(directory, key)
}
