package eu.kanade.tachiyomi.data.backup

import android.content.Context

/** Checks that a file is a backup the app can restore. */
class BackupFileValidator(val context: Context)
