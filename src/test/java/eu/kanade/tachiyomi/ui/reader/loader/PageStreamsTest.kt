/*
 * Checks that MainActivityExternalSyntheticLambda3 opens page bytes from three loaders: a
 * downloaded file under id 16, an entry inside an epub archive under id 17, and the chapter cache
 * under id 18. read builds the lambda around a loader and a page, invokes it, and decodes the
 * whole InputStream as text, closing it with use. A cache key with no file behind it throws
 * FileNotFoundException.
 */
package eu.kanade.tachiyomi.ui.reader.loader

import android.net.Uri
import eu.kanade.tachiyomi.data.cache.ChapterCache
import eu.kanade.tachiyomi.source.model.Page
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import priverix.core.archive.ArchiveReader
import priverix.core.archive.EpubReader
import priverix.testing.graphWith

@RunWith(RobolectricTestRunner::class)
class PageStreamsTest {
    private val graph = graphWith()
    private val cache = ChapterCache(graph.context.cacheDir)

    private fun read(loader: Any, page: Any, id: Byte) = (MainActivityExternalSyntheticLambda3(loader, page, id)() as InputStream).use { it.readBytes().decodeToString() }

    @Test
    fun pagesAreReadFromDownloadsEpubEntriesAndTheCache() {
        val downloaded = File(graph.downloadManager.getChapterDir(1, 100).apply { mkdirs() }, "001.jpg").apply { writeText("downloaded") }
        assertEquals("downloaded", read(DownloadPageLoader(graph.context), Page(0, Uri.fromFile(downloaded)), 16))
        val epub = File(graph.context.cacheDir, "book.epub")
        // Writes a minimal epub: one zip entry whose path is the page handed to the loader below.
        ZipOutputStream(epub.outputStream()).use { it.putNextEntry(ZipEntry("OEBPS/p1.jpg")); it.write("epub page".toByteArray()) }
        assertEquals("epub page", read(EpubPageLoader(EpubReader(ArchiveReader(epub))), "OEBPS/p1.jpg", 17))
        cache.getImageFile("key").writeText("cached")
        assertEquals("cached", read(HttpPageLoader(cache), "key", 18))
    }

    @Test(expected = FileNotFoundException::class)
    fun aMissingCacheEntryThrows() {
        MainActivityExternalSyntheticLambda3(HttpPageLoader(cache), "missing", 18)()
    }
}
