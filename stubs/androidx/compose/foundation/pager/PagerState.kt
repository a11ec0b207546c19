// Stand-in for androidx.compose.foundation.pager.PagerState: the page size with spacing it last laid out.
package androidx.compose.foundation.pager

class PagerState(
    @JvmField val pageSize: Int,
    @JvmField val pageSpacing: Int,
) {
    val latestPageSizeWithSpacing: Int get() = pageSize + pageSpacing
}
