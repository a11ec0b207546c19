/*
 * Supplies the app's dropdown menu and top app bar as restart-group functions that emit nodes
 * through the GapComposer and reschedule themselves with the same arguments. The menu emits its
 * content only while expanded. The bar puts the optional back button, title, subtitle and actions
 * into one TopAppBar node.
 */
package eu.kanade.presentation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import rikka.sui.Sui
import tachiyomi.i18n.MR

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
        // When not expanded nothing is emitted, so the menu and its content leave composition
        // entirely.
        if (expanded) {
            val menu = Node("DropdownMenu")
            // A null modifier leaves the node with none applied.
            modifier?.applyTo(menu)
            // The packed Long is unpacked into a DpOffset; the download menu passes the packed
            // DpOffset(0L) when it has no offset.
            menu.props["offset"] = DpOffset(offset)
            menu.props["onDismissRequest"] = onDismissRequest
            // The content runs inside the menu node with the column scope as its receiver.
            gap.emit(menu) { content.invoke(ColumnScopeInstance, gap, 0) }
        }
        gap.endRestartGroup()?.updateScope(
            DropdownMenuLambda(expanded, onDismissRequest, modifier, offset, scrollState, properties, content, changed, default),
        )
    }

    /** The top app bar: a back button running [navigateUp] when there is one, [title], [subtitle] and [actions]. */
    @JvmStatic
    fun AppBar_9pH1c0g(
        title: String?,
        modifier: Modifier?,
        backgroundColor: Any?,
        subtitle: String?,
        navigateUp: (() -> Unit)?,
        navigationIcon: ImageVector?,
        actions: ((RowScope, Composer, Int) -> Any?)?,
        actionModeCounter: Int,
        onCancelActionMode: (() -> Unit)?,
        actionModeActions: Any?,
        scrollBehavior: PinnedScrollBehavior?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        default: Int,
    ) {
        val gap = composer as GapComposer
        gap.startRestartGroup(-1386405421)
        // A null modifier falls back to the empty Modifier.
        gap.emit(Node("TopAppBar").also { (modifier ?: Modifier).applyTo(it) }) {
            // The back button exists only when there is a navigateUp callback; without a
            // navigationIcon it shows the ArrowBack icon.
            navigateUp?.let { IconButton(onClick = it) { Icon(navigationIcon ?: ImageVector("ArrowBack"), Sui.stringResource(MR.strings.action_back, gap)) } }
            title?.let { Text(it) }
            subtitle?.let { Text(it) }
            // Actions get the row scope and are emitted last, after the title and subtitle.
            actions?.invoke(RowScopeInstance, gap, 0)
        }
        // The rerun passes every argument back unchanged and sets only the low bit of changed.
        gap.endRestartGroup()?.updateScope { c, _ ->
            AppBar_9pH1c0g(
                title, modifier, backgroundColor, subtitle, navigateUp, navigationIcon, actions, actionModeCounter,
                onCancelActionMode, actionModeActions, scrollBehavior, c, changed or 1, changed1, default,
            )
        }
    }
}
