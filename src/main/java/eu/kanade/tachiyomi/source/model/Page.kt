package eu.kanade.tachiyomi.source.model

import android.net.Uri

/** One page of a chapter; [uri] is where its image is stored, once it is. */
class Page(val index: Int, var uri: Uri? = null)
