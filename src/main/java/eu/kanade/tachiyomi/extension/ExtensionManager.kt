package eu.kanade.tachiyomi.extension

import android.content.Context

/** Keeps the installed source extensions. */
class ExtensionManager(val context: Context)
