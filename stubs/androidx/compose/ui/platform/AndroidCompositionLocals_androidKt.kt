// Stand-in holder for androidx.compose.ui.platform's Android composition locals (read as
// AndroidCompositionLocals_androidKt.X from Java).
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf

object AndroidCompositionLocals_androidKt {
    @JvmField
    val LocalContext = staticCompositionLocalOf<Context> { error("CompositionLocal LocalContext not present") }
}
