package tachiyomi.presentation.core.theme

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpSize
import tachiyomi.presentation.core.components.material.ButtonColors
import tachiyomi.presentation.core.components.material.ButtonContent
import tachiyomi.presentation.core.components.material.ButtonElevation
import tachiyomi.presentation.core.components.material.PullRefreshContent
import tachiyomi.presentation.core.screens.InfoScreenLambda2

object ColorKt {
    /**
     * The content with pull-to-refresh: pulling (props "onRefresh") calls [onRefresh] while
     * [enabled], and a progress indicator shows while [refreshing].
     */
    @JvmStatic
    fun PullRefresh(
        refreshing: Boolean,
        enabled: Boolean,
        onRefresh: () -> Unit,
        modifier: Modifier?,
        indicatorPadding: PaddingValues?,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val gap = composer as GapComposer
        gap.startRestartGroup(-1363624283)
        val node = Node("PullRefresh")
        modifier?.applyTo(node)
        node.props["refreshing"] = refreshing
        if (enabled) node.props["onRefresh"] = onRefresh
        gap.emit(node) {
            content.invoke(gap, 0)
            if (refreshing) CircularProgressIndicator(SpacerKt.padding(Modifier, indicatorPadding ?: PaddingValues()))
        }
        gap.endRestartGroup()?.updateScope(PullRefreshContent(refreshing, enabled, onRefresh, modifier, indicatorPadding, content, changed, default))
    }

    /** The app's button: pressing runs [onClick], a long press [onLongClick]; disabled it does nothing. */
    @JvmStatic
    fun Button(
        onClick: () -> Unit,
        modifier: Modifier?,
        onLongClick: (() -> Unit)?,
        enabled: Boolean,
        interactionSource: MutableInteractionSourceImpl?,
        elevation: ButtonElevation?,
        shape: Shape?,
        colors: ButtonColors?,
        contentPadding: PaddingValues?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val gap = composer as GapComposer
        gap.startRestartGroup(-2006489024)
        val node = Node("Button")
        modifier?.applyTo(node)
        node.props["enabled"] = enabled
        if (enabled) {
            node.onClick = onClick
            node.onLongClick = onLongClick
        }
        gap.emit(node) { ButtonContent(contentPadding ?: ButtonDefaults.ContentPadding, content, 1).invoke(gap, 0) }
        gap.endRestartGroup()?.updateScope(
            InfoScreenLambda2(onClick, modifier, onLongClick, enabled, interactionSource, elevation, shape, colors, contentPadding, content, changed, default),
        )
    }

    /**
     * The rows and columns of covers that fit a widget of [size] (a packed DpSize) less its top and
     * bottom padding: a column is 64 dp wide, a row 96 dp high (a cover with 4 dp above and below).
     */
    @JvmStatic
    fun calculateRowAndColumnCount_SInxSuc(topPadding: Float, bottomPadding: Float, size: Long): Pair<Int, Int> {
        val dpSize = DpSize(size)
        return ((dpSize.height.value - topPadding - bottomPadding) / 96f).toInt() to (dpSize.width.value / 64f).toInt()
    }
}
