// Stand-in holder for androidx.glance's composition locals (read as CompositionLocalsKt.X from Java):
// the context a widget is composed in and the size the host gives it.
package androidx.glance

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.DpSize

object CompositionLocalsKt {
    @JvmField
    val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }

    @JvmField
    val LocalSize = staticCompositionLocalOf<DpSize> { error("CompositionLocal LocalSize not present") }
}
