/*
 * Downloads the app update for a NewUpdateScreenModel. The state first shows DOWNLOADING; then, on
 * the IO dispatcher, the model's downloadLink is fetched with its OkHttp client and the body is
 * copied into update.apk. The state then becomes DOWNLOADED, or FAILED if anything inside
 * runCatching throws.
 */
package eu.kanade.tachiyomi.ui.library

import eu.kanade.tachiyomi.ui.more.NewUpdateScreenModel
import eu.kanade.tachiyomi.ui.more.`NewUpdateScreenModel$State`
import eu.kanade.tachiyomi.ui.more.`NewUpdateScreenModel$State`.Stage
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/** Merged coroutine bodies; id 28 downloads the app update to update.apk in the external cache, then marks it ready to install (or failed). */
class `LibraryTab$Content$1$5$1$1`(
    private val id: Int,
    private val model: Any,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = model as NewUpdateScreenModel
        model.state.value = `NewUpdateScreenModel$State`(Stage.DOWNLOADING)
        val stage = withContext(Dispatchers.IO) {
            runCatching {
                // A reply that is not 2xx throws through check and so ends as FAILED. use closes
                // the response and the file stream on either path, and an existing update.apk is
                // overwritten.
                model.network.client.newCall(Request.Builder().url(model.downloadLink).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    File(model.context.externalCacheDir, "update.apk").outputStream().use { response.body.byteStream().copyTo(it) }
                }
                Stage.DOWNLOADED
            }.getOrDefault(Stage.FAILED)
        }
        model.state.value = `NewUpdateScreenModel$State`(stage)
    }
}
