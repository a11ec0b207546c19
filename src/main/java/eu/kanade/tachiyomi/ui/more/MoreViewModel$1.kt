package eu.kanade.tachiyomi.ui.more

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Merged coroutine bodies; ids 3, 5 and 6 send a track selector's chosen value to its tracker. */
class `MoreViewModel$1`(
    private val id: Int,
    private val model: Any,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TODO("issue 12: update the tracker")
    }
}
