package eu.kanade.tachiyomi.ui.reader.loader

import eu.kanade.tachiyomi.data.cache.ChapterCache

/** Loads the pages of an online chapter through the chapter cache. */
class HttpPageLoader(val chapterCache: ChapterCache)
