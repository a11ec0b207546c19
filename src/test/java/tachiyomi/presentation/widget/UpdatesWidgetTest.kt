/*
 * Runs the updates widgets end to end under Robolectric. hostUpdates binds a widget id and sends
 * the update broadcast to the receiver the manifest declares. It then reads back the node tree
 * kept in GlanceAppWidget.shown for that id. glance composes a widget body alone, with the context
 * and size locals it reads. The tests cover the receivers' backgrounds and colours, the body's
 * loading, empty and grid states, the cover rows, and database rows whose cover tap opens
 * MainActivity on that manga.
 */
package tachiyomi.presentation.widget

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.runtime.Stack
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.glance.AndroidResourceImageProvider
import androidx.glance.CompositionLocalsKt.LocalContext
import androidx.glance.CompositionLocalsKt.LocalSize
import androidx.glance.GlanceModifier
import androidx.glance.UriImageProvider
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.layout.ColumnScopeImplInstance
import androidx.glance.unit.FixedColorProvider
import app.priverix.foss.R
import eu.kanade.tachiyomi.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import priverix.app.App
import priverix.testing.find
import tachiyomi.presentation.widget.components.UpdatesWidgetLambda0
import tachiyomi.presentation.widget.components.UpdatesWidgetLambda2

@RunWith(RobolectricTestRunner::class)
class UpdatesWidgetTest {
    private val app = RuntimeEnvironment.getApplication()
    private val white = FixedColorProvider(-4294967296L)

    /** The host binds widget [id] of [receiver] at 130 x 200 dp and sends the update to the receiver the app declares. */
    private fun hostUpdates(id: Int, receiver: Class<*>): Node {
        // The minimum-size options give the widget a 130 by 200 dp cell; glance defaults to the
        // same size.
        val size = Bundle().apply { putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 130); putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 200) }
        AppWidgetManager.getInstance(app).bindAppWidgetIdIfAllowed(id, ComponentName(app, receiver), size)
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, receiver).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id))
        // single() fails unless exactly one manifest receiver answers the explicit update intent;
        // that receiver is then built by reflection and its onReceive is called directly.
        val declared = app.packageManager.queryBroadcastReceivers(update, 0).single().activityInfo.name
        (Class.forName(declared).getDeclaredConstructor().newInstance() as BroadcastReceiver).onReceive(app, update)
        // !! fails the test if nothing was shown for this id.
        return GlanceAppWidget.shown[id]!!
    }

    private fun glance(size: DpSize = DpSize(Dp(130f), Dp(200f)), content: (Composer, Int) -> Any?) = GapComposer().setContent { c, _ ->
        Stack.CompositionLocalProvider(arrayOf(LocalContext provides app, LocalSize provides size), content, c, 0)
    }

    /**
     * Lists every node type in tree order, starting with the node itself.
     */
    private fun Node.types() = all().map { it.type }.toList()

    @Test
    fun eachGridWidgetShowsItsColourBackgroundAndPadding() {
        val grid = hostUpdates(1, UpdatesGridGlanceReceiver::class.java).find("Box")
        assertEquals(AndroidResourceImageProvider(R.drawable.appwidget_background), grid.props["background"])
        // With an empty database both widgets show the no-updates text, dark on the grid widget
        // and white on the cover screen.
        assertEquals("#FF1D192B", grid.find("Text", "No recent updates").props["color"])
        val cover = hostUpdates(2, UpdatesGridCoverScreenGlanceReceiver::class.java).find("Box")
        assertEquals(AndroidResourceImageProvider(R.drawable.appwidget_coverscreen_background), cover.props["background"])
        // Only the cover-screen widget keeps 24 dp free at the bottom.
        assertEquals("[0.0dp, 0.0dp, 0.0dp, 24.0dp]", cover.props["padding"].toString())
        assertEquals("#FFFFFFFF", cover.find("Text", "No recent updates").props["color"])
    }

    @Test
    fun widgetBodyShowsLoadingNoRecentOrTheRowsThatFit() {
        // A null item list means loading, and an empty list means nothing recent.
        assertEquals("#FFFFFFFF", glance { c, _ -> UpdatesWidgetLambda0(null, white, app, 0f, 0f).invoke(c, 0) }.find("CircularProgressIndicator").props["color"])
        glance { c, _ -> UpdatesWidgetLambda0(emptyList<Any>(), white, app, 0f, 0f).invoke(c, 0) }.find("Text", "No recent updates")
        val items = (1L..5L).map { it to null }
        // 200 dp high and 130 wide: 2 rows of 2 columns; less 24 dp of bottom padding, 1 row.
        val grid = glance { c, _ -> UpdatesWidgetLambda0(items, white, app, 0f, 0f).invoke(c, 0) }.find("Column")
        assertEquals("fill", grid.props["height"].toString())
        // Only four of the five items get a cell.
        assertEquals(listOf("Column", "Row", "Box", "Box", "Row", "Box", "Box"), grid.types())
        // 24 as the last argument is the bottom padding counted in the comment above.
        assertEquals(listOf("Column", "Row", "Box", "Box"), glance { c, _ -> UpdatesWidgetLambda0(items, white, app, 0f, 24f).invoke(c, 0) }.find("Column").types())
        // The restart lambda shows the widget again.
        glance { c, _ -> UpdatesWidgetLambda0(emptyList<Any>(), white, 0f, 0f, GlanceModifier, 0).invoke(c, 0) }.find("Box").find("Text", "No recent updates")
    }

    @Test
    fun coverRowsSkipMissingItemsAndEmptyRows() {
        // Read as rows of two, (a, null) yields one cover, (b, c) yields two, and the lone null
        // yields no row.
        val items = listOf(1L to "a", null, 2L to "b", 3L to "c", null)
        val column = glance { c, _ -> UpdatesWidgetLambda2(3, 2, items, app).invoke(ColumnScopeImplInstance, c, 0) }
        val rows = column.children
        assertEquals(listOf(1, 2), rows.map { it.children.size })
        // Every row gets the same 4 dp vertical padding and the full width.
        assertEquals("[0.0dp, 4.0dp, 0.0dp, 4.0dp] fill", rows.map { "${it.props["padding"]} ${it.props["width"]}" }.distinct().single())
        // The covers keep item order, and each string becomes a Uri image.
        assertEquals(listOf("a", "b", "c").map { UriImageProvider(Uri.parse(it)) }, column.all().filter { it.type == "Image" }.map { it.props["image"] }.toList())
    }

    @Test
    fun theWidgetShowsTheLibrarysRecentUpdatesAndACoverOpensItsManga() {
        (app as App).graph.database.driver.apply {
            execute(null, "INSERT INTO mangas VALUES (1, 10, '/1', 'One', NULL, NULL, NULL, NULL, 1, 'https://c/1.jpg', 0, CAST('{}' AS BLOB), 5000, '', 0, 0, NULL, NULL, 0, NULL, 1)", 0)
            execute(null, "INSERT INTO mangas VALUES (2, 10, '/2', 'Two', NULL, NULL, NULL, NULL, 1, 'https://c/2.jpg', 0, CAST('{}' AS BLOB), 5000, '', 0, 0, NULL, NULL, 0, NULL, 1)", 0)
            // Manga 3 holds NULL where the other two hold 5000, and its cover is expected to stay
            // out of the widget.
            execute(null, "INSERT INTO mangas VALUES (3, 10, '/3', 'Out', NULL, NULL, NULL, NULL, 1, 'https://c/3.jpg', 0, CAST('{}' AS BLOB), NULL, '', 0, 0, NULL, NULL, 0, NULL, 1)", 0)
            // Manga 1 has two chapters yet gets one cover, and manga 3's chapter does not bring
            // its cover in.
            execute(null, "INSERT INTO chapters VALUES (10, 1, 1.0, 'One 1'), (11, 2, 1.0, 'Two 1'), (12, 1, 2.0, 'One 2'), (13, 3, 1.0, 'Out 1')", 0)
        }
        val widget = hostUpdates(3, UpdatesGridGlanceReceiver::class.java)
        // Only the clickable boxes are covers, in the order manga 1 then manga 2.
        val covers = widget.all().filter { it.type == "Box" && it.onClick != null }.toList()
        assertEquals(listOf("https://c/1.jpg", "https://c/2.jpg"), covers.map { (it.children.single().props["image"] as UriImageProvider).uri.toString() })
        // covers[1] is manga 2's cover, so its tap must start an activity that carries id 2.
        covers[1].onClick!!()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(2L, open.getLongExtra(MainActivity.MANGA_EXTRA, 0))
        val activity = Robolectric.buildActivity(MainActivity::class.java, open).setup().get()
        // The launched activity must show the manga's title, Two.
        activity.screen().find("Text", "Two")
    }
}
