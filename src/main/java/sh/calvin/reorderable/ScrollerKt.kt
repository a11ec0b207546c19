package sh.calvin.reorderable

import android.content.Context
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SliderColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.glance.CompositionLocalsKt.LocalContext
import androidx.glance.GlanceModifier
import androidx.glance.layout.Box
import androidx.glance.unit.ColorProvider
import tachiyomi.presentation.core.components.material.SliderContent
import tachiyomi.presentation.core.screens.InfoScreenLambda2
import tachiyomi.presentation.core.theme.ColorKt
import tachiyomi.presentation.widget.components.UpdatesWidgetLambda0

/** App composables: an int slider, an information screen and the updates widget. */
object ScrollerKt {
    /** An int slider over [valueRange] with [steps]; moving it (props "onValueChange") calls [onValueChange] while [enabled]. */
    @JvmStatic
    fun Slider(
        value: Int,
        onValueChange: (Int) -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        valueRange: IntProgression,
        steps: Int,
        colors: SliderColors?,
        interactionSource: MutableInteractionSourceImpl?,
        thumb: Function3<*, *, *, *>?,
        track: Function3<*, *, *, *>?,
        composer: Composer,
        changed: Int,
    ) {
        val gap = composer as GapComposer
        gap.startRestartGroup(1459306939)
        val node = Node("Slider")
        modifier?.applyTo(node)
        node.props["value"] = value
        node.props["valueRange"] = valueRange
        node.props["steps"] = steps
        node.props["enabled"] = enabled
        if (enabled) node.props["onValueChange"] = onValueChange
        gap.emit(node)
        gap.endRestartGroup()?.updateScope(
            SliderContent(value, onValueChange, modifier, enabled, valueRange, steps, colors, interactionSource, thumb, track, changed),
        )
    }

    /**
     * An information screen: icon, heading, subtitle and [content], an accept button (enabled when
     * [canAccept]), a reject button when there is one, and [bottomContent] under them.
     */
    @JvmStatic
    fun InfoScreen(
        icon: ImageVector,
        headingText: String,
        subtitleText: String,
        acceptText: String,
        onAcceptClick: () -> Unit,
        canAccept: Boolean,
        rejectText: String?,
        onRejectClick: (() -> Unit)?,
        bottomContent: Function3<Any?, Any?, Any?, Any?>?,
        content: ComposableLambdaImpl,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val gap = composer as GapComposer
        gap.startRestartGroup(-1066712453)
        Column {
            Icon(icon, null)
            Text(headingText, style = MaterialTheme.typography.titleMedium)
            Text(subtitleText)
            content.invoke(ColumnScopeInstance, gap, 0)
            ColorKt.Button(
                onAcceptClick, Modifier, null, canAccept, null, null, null, null, null,
                { _: Any?, _: Any?, _: Any? -> Text(acceptText) }, gap, 0, 0,
            )
            if (rejectText != null && onRejectClick != null) TextButton(onClick = onRejectClick) { Text(rejectText) }
            bottomContent?.invoke(ColumnScopeInstance, gap, 0)
        }
        gap.endRestartGroup()?.updateScope(
            InfoScreenLambda2(
                icon, headingText, subtitleText, acceptText, onAcceptClick, canAccept, rejectText, onRejectClick,
                bottomContent, content, changed, default,
            ),
        )
    }

    /**
     * The updates widget: a box with [modifier] showing a progress indicator while [data] (manga id
     * and cover of each recent update) is null, the "no recent" text when it is empty, and otherwise
     * the rows of covers that fit the widget less its top and bottom padding.
     */
    @JvmStatic
    fun UpdatesWidget_vz2T9sI(
        data: List<Pair<Long, String?>>?,
        contentColor: ColorProvider,
        topPadding: Float,
        bottomPadding: Float,
        modifier: GlanceModifier,
        composer: Composer,
        changed: Int,
    ) {
        val gap = composer as GapComposer
        gap.startRestartGroup(1197541342)
        val context = gap.consume(LocalContext) as Context
        Box(modifier) { UpdatesWidgetLambda0(data, contentColor, context, topPadding, bottomPadding).invoke(gap, 0) }
        gap.endRestartGroup()?.updateScope(UpdatesWidgetLambda0(data, contentColor, topPadding, bottomPadding, modifier, changed))
    }
}
