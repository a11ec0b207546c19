// Stand-in for androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow.
package androidx.compose.foundation.lazy.layout

import androidx.compose.ui.unit.Density

interface LazyLayoutCacheWindow {
    fun Density.calculateAheadWindow(viewport: Int): Int

    fun Density.calculateBehindWindow(viewport: Int): Int

    fun isNonScrollCachingEnabled(): Boolean
}
