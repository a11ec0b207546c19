// Stand-in holder for foundation.layout members that the app's code calls on SpacerKt (as SpacerKt.x
// from Java and Kotlin).
package androidx.compose.foundation.layout

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext

object SpacerKt {
    @JvmStatic
    fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier =
        modifier.then(ModifierElement("padding", paddingValues))

    /** The window insets of the composition's context (WindowInsetsHolder.current). */
    @JvmStatic
    fun current(composer: Composer): WindowInsetsHolder =
        WindowInsetsHolder.viewMap.getOrPut((composer as GapComposer).consume(LocalContext) as Context) { WindowInsetsHolder() }

    @JvmStatic
    fun windowInsetsPadding(modifier: Modifier, insets: LimitInsets): Modifier = modifier.then(ModifierElement("windowInsetsPadding", insets))

    @JvmStatic
    fun consumeWindowInsets(modifier: Modifier, insets: LimitInsets): Modifier = modifier.then(ModifierElement("consumeWindowInsets", insets))
}
