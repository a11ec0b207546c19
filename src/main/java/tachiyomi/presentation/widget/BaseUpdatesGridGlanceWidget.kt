/*
 * A base for Glance widgets that show recent-update covers. provideGlance reads up to 100 recent
 * updates, keeps one per manga, and returns a composable that passes the id and cover URL pairs to
 * UpdatesWidget. Subclasses choose the foreground colour and background image, and may add bottom
 * padding, which both the modifier and UpdatesWidget use.
 */
package tachiyomi.presentation.widget

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.background
import androidx.glance.layout.PaddingModifier
import androidx.glance.text.TextKt.toPadding_0680j_4
import androidx.glance.unit.ColorProvider
import priverix.app.App
import sh.calvin.reorderable.ScrollerKt

/** The updates grid widget: the covers of the library's most recently updated manga, in [getForeground] on [getBackground]. */
abstract class BaseUpdatesGridGlanceWidget : GlanceAppWidget() {
    abstract fun getForeground(): ColorProvider

    abstract fun getBackground(): ImageProvider

    open fun getBottomPadding_D9Ej5fM() = 0f

    override fun provideGlance(context: Context): (Composer, Int) -> Any? {
        // distinctBy keeps each manga's first update in the returned order, so many chapters of
        // one manga still fill a single cell.
        val updates = (context.applicationContext as App).graph.updatesRepository.getRecentUpdates(UPDATES_LIMIT)
            .distinctBy { it.mangaId }.map { it.mangaId to it.coverUrl }
        val none = toPadding_0680j_4(0f)
        val modifier = GlanceModifier.background(getBackground()).then(PaddingModifier(none, none, none, toPadding_0680j_4(getBottomPadding_D9Ej5fM())))
        return { composer, _ -> ScrollerKt.UpdatesWidget_vz2T9sI(updates, getForeground(), 0f, getBottomPadding_D9Ej5fM(), modifier, composer, 0) }
    }

    companion object {
        const val UPDATES_LIMIT = 100L
    }
}
