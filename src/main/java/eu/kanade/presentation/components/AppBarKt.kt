package eu.kanade.presentation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties

object AppBarKt {
    /** A menu at [offset] (packed DpOffset) holding [content], shown only while [expanded]; a press outside it calls [onDismissRequest]. */
    @JvmStatic
    fun DropdownMenu_4kj__NE(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier?,
        offset: Long,
        scrollState: ScrollState?,
        properties: PopupProperties?,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val gap = composer as GapComposer
        gap.startRestartGroup(-1249407410)
        if (expanded) {
            val menu = Node("DropdownMenu")
            modifier?.applyTo(menu)
            menu.props["offset"] = DpOffset(offset)
            menu.props["onDismissRequest"] = onDismissRequest
            gap.emit(menu) { content.invoke(ColumnScopeInstance, gap, 0) }
        }
        gap.endRestartGroup()?.updateScope(
            DropdownMenuLambda(expanded, onDismissRequest, modifier, offset, scrollState, properties, content, changed, default),
        )
    }
}
