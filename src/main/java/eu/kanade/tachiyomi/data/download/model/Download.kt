package eu.kanade.tachiyomi.data.download.model

import tachiyomi.domain.chapter.model.Chapter

/** A chapter being downloaded, with its progress in percent. */
data class Download(val chapter: Chapter) {
    var progress: Int = 0
}
