// Stand-in for androidx.compose.foundation.layout's padding modifiers (source form).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Negative padding is recorded as given here, while Compose throws for it.
 */
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier =
    then(ModifierElement("padding", PaddingValues(horizontal, vertical, horizontal, vertical)))
