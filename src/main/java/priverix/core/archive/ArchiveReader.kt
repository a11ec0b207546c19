package priverix.core.archive

import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

/** Reads the entries of a zip-based archive (cbz, epub). */
class ArchiveReader(private val file: File) : Closeable {
    private val zip = ZipFile(file)

    fun getInputStream(entryName: String): InputStream? = zip.getEntry(entryName)?.let { zip.getInputStream(it) }

    /** Runs [block] over the archive's entries in stored order. */
    fun <T> useEntries(block: (Sequence<ArchiveEntry>) -> T): T =
        ArchiveInputStream(file.inputStream()).use { block(generateSequence(ArchiveReaderLambda(it, 0) as () -> ArchiveEntry?)) }

    override fun close() = zip.close()
}
