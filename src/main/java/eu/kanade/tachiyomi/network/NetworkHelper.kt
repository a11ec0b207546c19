package eu.kanade.tachiyomi.network

import android.content.Context
import okhttp3.OkHttpClient

/** The app's HTTP client. */
class NetworkHelper(val context: Context) {
    val client = OkHttpClient()
}
