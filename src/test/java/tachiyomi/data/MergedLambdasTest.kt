/*
 * Checks ExtensionStoreQueriesLambda1, MangaQueriesMapper and ExtensionStoreQueriesLambda3. Each
 * takes captured values and, for the first two, a class id, and invoke on an argument runs the
 * behaviour that id selects. The tests feed each id real inputs, such as a WorkManager database, a
 * web socket listener, semantics receivers, settings items, dates, a density and a zip archive,
 * and assert the result or side effect. The grid test composes LazyGridIntervalContent with
 * GapComposer and presses nodes to see which callback runs.
 */
package tachiyomi.data

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Density
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import androidx.work.WorkInfo
import androidx.work.impl.WorkDatabase
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.network.websocket.WebSocketListener
import com.eygraber.sqldelight.androidx.driver.AndroidxPreparedStatement
import app.cash.sqldelight.db.QueryResult
import eu.kanade.presentation.more.settings.Preference
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.core.archive.ArchiveEntry
import priverix.core.archive.ArchiveReader
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.xml.namespace.QName
import kotlin.time.Instant

@RunWith(RobolectricTestRunner::class)
class MergedLambdasTest {
    /**
     * Converts classId to the Byte the constructor takes, with text as the captured value.
     */
    private fun lambda1(text: String?, classId: Int, o: Any?) = ExtensionStoreQueriesLambda1(text, classId.toByte()).invoke(o)

    @Test
    fun backgroundWorkInfosLoadForATag() {
        AndroidSQLiteDriver().open(File(RuntimeEnvironment.getApplication().filesDir, "work.db").path).use { connection ->
            val work = WorkDatabase(connection)
            val (a, b) = listOf("00000000-0000-0000-0000-00000000000a", "00000000-0000-0000-0000-00000000000b")
            // Each WorkSpec row pairs an id with a state value, and only a carries the tag "sync".
            connection.execSQL("INSERT INTO WorkSpec VALUES ('$a', 1), ('$b', 2)")
            connection.execSQL("INSERT INTO WorkTag VALUES ('sync', '$a'), ('backup', '$b')")
            // Class id 1 with "sync" loads the WorkInfos for that tag: only a, whose state value 1
            // reads as RUNNING.
            val infos = lambda1("sync", 1, work) as List<WorkInfo>
            assertEquals(listOf(a to WorkInfo.State.RUNNING), infos.map { it.id.toString() to it.state })
            // The statement factory the driver uses prepares SQL on a connection.
            val statement = lambda1("SELECT count(*) FROM WorkTag", 3, connection) as AndroidxPreparedStatement
            assertEquals(2L, statement.executeQuery { it.next(); QueryResult.Value(it.getLong(0)) })
        }
    }

    @Test
    fun textFramesSemanticsSearchAndXmlEntries() {
        val frames = mutableListOf<String>()
        // Class id 2 passes the captured text to the listener's onMessage(String) exactly once.
        lambda1("{\"type\":\"ka\"}", 2, object : WebSocketListener {
            override fun onOpen() {}
            override fun onMessage(text: String) { frames += text }
            override fun onMessage(data: ByteArray) {}
            override fun onError(cause: ApolloException) {}
            override fun onClosed(code: Int?, reason: String?) {}
        })
        assertEquals(listOf("{\"type\":\"ka\"}"), frames)
        val semantics = mutableMapOf<String, Any?>()
        val receiver = SemanticsPropertyReceiver { key, value -> semantics[key] = value }
        // Class id 6 with a null capture sets no semantics property.
        lambda1(null, 6, receiver)
        assertEquals(emptyMap<String, Any?>(), semantics)
        // Class id 4 with "Open" marks the node as a button and uses the text as its description.
        lambda1("Open", 4, receiver)
        assertEquals(mapOf("role" to androidx.compose.ui.semantics.Role.Button, "contentDescription" to "Open"), semantics)
        val items = listOf(Preference.PreferenceItem("Reader"), Preference.PreferenceItem("Reading mode", visible = false), Preference.PreferenceItem(" "))
        // Class id 5 matches the captured query against the title, ignoring case. "read" hits
        // "Reader" but not the hidden "Reading mode" or the blank title.
        assertEquals(listOf(true, false, false), items.map { lambda1("read", 5, it) })
        assertEquals(false, lambda1("sync", 5, items[0]))
        // Class id 7 formats an entry as {namespace}key = "value", using the captured text as the
        // namespace.
        assertEquals("{urn:x}a = \"b\"", lambda1("urn:x", 7, mapOf("a" to "b").entries.first()))
        val entry = mapOf(QName("urn:x", "a") to "b").entries.first()
        // Class id 8 answers whether the QName key's namespace equals the captured text.
        assertEquals(listOf(true, false), listOf(lambda1("urn:x", 8, entry), lambda1("urn:y", 8, entry)))
    }

    @Test
    fun datesDensityAndArchiveCover() {
        fun mapper(captured: Any, classId: Int, x: Any?) = MangaQueriesMapper(captured, classId.toByte()).invoke(x)
        val lateEvening = Instant.parse("2024-03-01T23:30:00Z")
        // Class id 23 turns an Instant into a date in the captured zone. 23:30 UTC is still 1
        // March in UTC but is 01:30 on 2 March at +02:00.
        assertEquals(listOf(LocalDate(2024, 3, 1), LocalDate(2024, 3, 2)),
            listOf(mapper(TimeZone.UTC, 23, lateEvening), mapper(TimeZone.of("+02:00"), 23, lateEvening)))
        // Class id 24 compares each date with the captured 2 January: 1 and 2 January give true, 3
        // January gives false.
        assertEquals(listOf(true, true, false), listOf(1, 2, 3).map { mapper(LocalDate(2024, 1, 2), 24, LocalDate(2024, 1, it)) })
        // Class id 25 ignores its argument and scales by density: with density 2 the result is
        // 112, which is 56 times 2.
        assertEquals(112f, mapper(object : Density { override val density = 2f }, 25, null))
        val zip = File(RuntimeEnvironment.getApplication().filesDir, "chapter.cbz")
        ZipOutputStream(zip.outputStream()).use { out ->
            for ((name, bytes) in listOf("10.jpg" to byteArrayOf(1), "2.dat" to byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10), "1.txt" to byteArrayOf(1))) {
                out.putNextEntry(ZipEntry(name)); out.write(bytes); out.closeEntry()
            }
        }
        // 0.png is not written to the zip, and it is the only entry whose second ArchiveEntry
        // argument is false.
        val entries = listOf("10.jpg", "2.dat", "1.txt", "0.png").map { ArchiveEntry(it, it != "0.png") }
        // 0.png is a directory and 1.txt is text; 2.dat is a PNG by its bytes and comes before 10.jpg.
        assertEquals(entries[1], mapper(ArchiveReader(zip), 26, entries.asSequence()))
        // With 2.dat removed, 10.jpg becomes the cover. Its content is the same single byte as the
        // rejected 1.txt, so its name is what accepts it.
        assertEquals(entries[0], mapper(ArchiveReader(zip), 26, entries.filter { it.name != "2.dat" }.asSequence()))
    }

    @Test
    fun gridShowsTheGlobalSearchHeaderThenOneKeyedItemPerTag() {
        val clicks = mutableListOf<String>()
        // Builds the grid from the query, a search callback, the tags, the selected set, the open,
        // long-press and select callbacks, and whether selection mode is on.
        fun grid(selecting: Boolean) = LazyGridIntervalContent(
            ExtensionStoreQueriesLambda3("naruto", { clicks += "search" }, listOf("a", "b"), setOf("b"), { tag: String -> clicks += "open $tag" },
                { tag: String -> clicks += "long $tag" }, { tag: String -> clicks += "select $tag" }, selecting)::invoke,
        )
        val shown = GapComposer().setContent { composer, _ -> grid(false).Content(composer) }
        // The header item is keyed "global_search", and each tag item is keyed by the tag itself.
        assertEquals(listOf("global_search", "a", "b"), shown.children.map { it.props["key"] })
        val (header, a, b) = shown.children.map { it.children.single() }
        assertEquals(listOf("naruto", "a", "b"), listOf(header.text, a.text, b.text))
        // Only b is in the selected set.
        assertEquals(listOf(false, true), listOf(a.props["selected"], b.props["selected"]))
        header.onClick!!(); a.onClick!!(); b.onLongClick!!()
        // In selection mode, a plain click on tag a calls the select callback instead of the open
        // callback.
        GapComposer().setContent { composer, _ -> grid(true).Content(composer) }.children[1].children.single().onClick!!()
        assertEquals(listOf("search", "open a", "long b", "select a"), clicks)
    }
}
