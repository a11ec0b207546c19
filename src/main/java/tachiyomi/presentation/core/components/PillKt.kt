/*
 * Composables that each open a restart group, emit one piece of UI and, on closing the group,
 * register a block built from the same arguments so the scope can rerun alone. LinkIcon makes a
 * clickable icon for a URL. TwoPanelBox places two content lambdas in a BoxWithConstraints with
 * start and end padding.
 */
package tachiyomi.presentation.core.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import androidx.compose.ui.platform.AndroidUriHandler

object PillKt {
    /** An icon button described by [label]; pressing it opens [url]. */
    @JvmStatic
    fun LinkIcon(label: String, icon: ImageVector, url: String, modifier: Modifier, composer: Composer, changed: Int) {
        val gap = composer as GapComposer
        gap.startRestartGroup(-1510208209)
        // The URI handler is built from LocalContext.current on every run, so it uses the
        // composition's current context.
        val open = LinkIconOpenUriAction(AndroidUriHandler(LocalContext.current), url, 0)
        IconButton(onClick = { open.invoke() }, modifier = modifier) { Icon(icon, label) }
        gap.endRestartGroup()?.updateScope(LinkIconContent(label, icon, url, modifier, changed))
    }

    /** Two panels side by side in the width available, start and end padding from [contentPadding]. */
    @JvmStatic
    fun TwoPanelBox(
        startContent: ComposableLambdaImpl,
        endContent: ComposableLambdaImpl,
        modifier: Modifier,
        contentPadding: PaddingValues?,
        composer: Composer,
        changed: Int,
    ) {
        val gap = composer as GapComposer
        gap.startRestartGroup(-1939520318)
        val padding = contentPadding ?: PaddingValues()
        BoxWithConstraints(modifier, TwoPanelContent(padding.start.value, padding.end.value, startContent, endContent))
        // The restart block passes the original, possibly null contentPadding, so the default is
        // applied again on each rerun. It also sets the lowest bit of changed.
        gap.endRestartGroup()?.updateScope { c, _ -> TwoPanelBox(startContent, endContent, modifier, contentPadding, c, changed or 1) }
    }
}
