package priverix.testing

import android.os.Looper
import app.cash.sqldelight.db.QueryResult
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import priverix.app.App
import priverix.app.di.AppGraph

/** The app's graph under Robolectric, with [statements] run on its database. */
fun graphWith(vararg statements: String): AppGraph =
    (RuntimeEnvironment.getApplication() as App).graph.also { graph -> statements.forEach { graph.database.driver.execute(null, it, 0) } }

/** A manga row; [favoriteAt] null keeps it out of the library. */
fun mangaRow(id: Long, source: Long, title: String, favoriteAt: Long? = 1000, notes: String = "") =
    "INSERT INTO mangas VALUES ($id, $source, '/$id', '$title', NULL, NULL, NULL, NULL, 0, NULL, 0, CAST('{}' AS BLOB), $favoriteAt, '$notes', 0, 0, NULL, NULL, 0, NULL, 0)"

/** The first column of the first row of [sql]. */
fun AppGraph.longOf(sql: String): Long = database.driver.executeQuery(null, sql, { QueryResult.Value(it.next().value.let { _ -> it.getLong(0)!! }) }, 0).value

/** Runs the main looper (and lets other threads work) until [done] holds. */
fun settle(done: () -> Boolean) {
    repeat(1000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(5)
    }
    error("not settled")
}
