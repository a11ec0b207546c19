package priverix.core.archive

import java.io.Closeable
import java.io.File
import java.io.InputStream
import java.util.zip.ZipFile

/** Reads the entries of a zip-based archive (cbz, epub). */
class ArchiveReader(file: File) : Closeable {
    private val zip = ZipFile(file)

    fun getInputStream(entryName: String): InputStream? = zip.getEntry(entryName)?.let { zip.getInputStream(it) }

    override fun close() = zip.close()
}
