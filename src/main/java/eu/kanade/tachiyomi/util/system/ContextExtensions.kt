/*
 * Fires a view intent for the url; the new-task flag lets non-activity contexts start it.
 */
package eu.kanade.tachiyomi.util.system

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens [url] in the browser. */
fun Context.openInBrowser(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
