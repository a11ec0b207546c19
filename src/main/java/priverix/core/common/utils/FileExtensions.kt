package priverix.core.common.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/** A content uri that other apps may read [this] file through (the app's file provider). */
fun File.getUriCompat(context: Context): Uri =
    FileProvider.getUriForFile(context, "${context.packageName}.provider", this)
