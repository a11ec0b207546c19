// Stand-in holder for androidx.compose.ui.platform's composition locals (read as CompositionLocalsKt.X from Java).
package androidx.compose.ui.platform

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.intl.Locale

object CompositionLocalsKt {
    @JvmField
    val LocalLocale = staticCompositionLocalOf { Locale(java.util.Locale.getDefault()) }

    @JvmField
    val LocalViewConfiguration = staticCompositionLocalOf { ViewConfiguration() }
}
