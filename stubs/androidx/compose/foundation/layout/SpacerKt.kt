// Stand-in holder for foundation.layout members that R8 merged into SpacerKt (called as SpacerKt.x
// from Java and Kotlin).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

object SpacerKt {
    @JvmStatic
    fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier =
        modifier.then(ModifierElement("padding", paddingValues))
}
