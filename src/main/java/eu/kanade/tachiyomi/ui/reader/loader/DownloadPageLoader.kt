package eu.kanade.tachiyomi.ui.reader.loader

import android.content.Context

/** Loads the pages of a downloaded chapter. */
class DownloadPageLoader(val context: Context)
