package priverix.core.common.utils

import android.content.Context
import android.net.Uri
import java.io.File

/** A content uri that other apps may read [this] file through (the app's file provider). */
fun File.getUriCompat(context: Context): Uri =
    Uri.Builder().scheme("content").authority("${context.packageName}.provider").path(path).build()
