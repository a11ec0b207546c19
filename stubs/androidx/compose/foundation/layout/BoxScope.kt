// Stand-in for androidx.compose.foundation.layout.BoxScope and its one instance.
package androidx.compose.foundation.layout

import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.ModifierElement

interface BoxScope {
    /**
     * Compose's align takes any Alignment.
     */
    fun Modifier.align(alignment: BiasAlignment): Modifier = then(ModifierElement("align", alignment))
}

object BoxScopeInstance : BoxScope
