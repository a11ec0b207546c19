// Stand-in for androidx.glance.appwidget's GlanceAppWidget and GlanceAppWidgetReceiver: the
// receiver is the app widget provider the host calls; on each update or resize the widget's
// content is composed through the Compose stand-in with Glance's LocalContext and LocalSize (the
// minimum size in the widget's options), and the node tree is kept as what the host shows.
package androidx.glance.appwidget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.runtime.Stack
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.glance.CompositionLocalsKt.LocalContext
import androidx.glance.CompositionLocalsKt.LocalSize

abstract class GlanceAppWidget {
    /** Loads what the widget shows and gives its content. */
    abstract fun provideGlance(context: Context): (Composer, Int) -> Any?

    fun update(context: Context, appWidgetId: Int) {
        val options = AppWidgetManager.getInstance(context).getAppWidgetOptions(appWidgetId)
        val size = DpSize(
            Dp(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH).toFloat()),
            Dp(options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT).toFloat()),
        )
        val content = provideGlance(context)
        shown[appWidgetId] = GapComposer().setContent { c, _ ->
            Stack.CompositionLocalProvider(arrayOf(LocalContext provides context, LocalSize provides size), content, c, 0)
        }
    }

    companion object {
        /** What the host shows, by app widget id. */
        val shown = HashMap<Int, Node>()
    }
}

abstract class GlanceAppWidgetReceiver : AppWidgetProvider() {
    abstract val glanceAppWidget: GlanceAppWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) =
        appWidgetIds.forEach { glanceAppWidget.update(context, it) }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) =
        glanceAppWidget.update(context, appWidgetId)
}
