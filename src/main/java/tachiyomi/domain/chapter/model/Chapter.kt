package tachiyomi.domain.chapter.model

/** A chapter of a manga. */
data class Chapter(val id: Long, val chapterNumber: Double)
