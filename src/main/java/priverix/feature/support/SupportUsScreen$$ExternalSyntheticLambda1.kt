package priverix.feature.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.UriImageProvider
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.layout.Box
import eu.kanade.tachiyomi.ui.main.MainActivity

/** A lambda chosen by [classId]; id 10 is a row of the updates widget: one cell per (manga id, cover), pressing it opens the manga. */
class `SupportUsScreen$$ExternalSyntheticLambda1`(
    private val items: List<Pair<Long, String?>>,
    private val context: Context,
    private val classId: Byte,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) {
        items.forEach { (mangaId, cover) ->
            val open = Intent(context, MainActivity::class.java).putExtra(MainActivity.MANGA_EXTRA, mangaId)
            Box(GlanceModifier.clickable(actionStartActivity(open))) { cover?.let { Image(UriImageProvider(Uri.parse(it)), null) } }
        }
    }
}
