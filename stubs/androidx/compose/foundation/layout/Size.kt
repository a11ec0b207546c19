// Stand-in for androidx.compose.foundation.layout's size modifiers (Java calls the lowered
// SizeKt.x_hash forms with Dp values as floats).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

fun width_3ABfNKs(modifier: Modifier, width: Float): Modifier = modifier.then(ModifierElement("width", Dp(width)))

fun defaultMinSize_VpY3zN4(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.then(ModifierElement("minSize", DpSize(Dp(minWidth), Dp(minHeight))))

fun Modifier.size(width: Dp, height: Dp): Modifier = then(ModifierElement("size", DpSize(width, height)))

fun Modifier.fillMaxWidth(): Modifier = then(ModifierElement("fillMaxWidth", true))
