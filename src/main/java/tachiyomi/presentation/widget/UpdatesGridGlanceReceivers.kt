package tachiyomi.presentation.widget

import androidx.glance.appwidget.GlanceAppWidgetReceiver

/** The updates grid widget's provider, which the home screen calls. */
class UpdatesGridGlanceReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = UpdatesGridGlanceWidget()
}

/** The cover-screen updates grid widget's provider. */
class UpdatesGridCoverScreenGlanceReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget = UpdatesGridCoverScreenGlanceWidget()
}
