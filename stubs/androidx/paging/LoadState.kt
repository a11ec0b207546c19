// Stand-in for androidx.paging.LoadState: whether a load is running, done, or failed.
package androidx.paging

sealed class LoadState {
    object NotLoading : LoadState()

    object Loading : LoadState()

    data class Error(val error: Throwable) : LoadState()
}
