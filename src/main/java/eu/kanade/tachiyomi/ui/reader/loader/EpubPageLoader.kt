package eu.kanade.tachiyomi.ui.reader.loader

import priverix.core.archive.EpubReader

/** Loads the pages of an EPUB chapter through its [reader]. */
class EpubPageLoader(val reader: EpubReader)
