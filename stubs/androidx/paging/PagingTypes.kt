// Stand-in for androidx.paging: page events, the cached page-event flow (shared source and the
// controller recording the events it saw), the simple producer scope's channel and load states.
package androidx.paging

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableSharedFlow

sealed class PageEvent<T> {
    data class StaticList<T>(val data: List<T>) : PageEvent<T>()
}

class CombinedLoadStates(val refresh: LoadState = LoadState.NotLoading)

class SimpleProducerScopeImpl<T>(val channel: SendChannel<T>)

class FlattenedPageController<T> {
    val events = mutableListOf<IndexedValue<PageEvent<T>>>()

    fun record(event: IndexedValue<PageEvent<T>>) {
        events.add(event)
    }
}

class CachedPageEventFlow<T> {
    val mutableSharedSrc = MutableSharedFlow<IndexedValue<PageEvent<T>>>(replay = 1)
    val pageController = FlattenedPageController<T>()
}
