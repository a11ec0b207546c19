package eu.kanade.tachiyomi.ui.library

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Merged coroutine bodies; id 28 downloads the app update. */
class `LibraryTab$Content$1$5$1$1`(
    private val id: Int,
    private val model: Any,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TODO("issue 11: download the update")
    }
}
