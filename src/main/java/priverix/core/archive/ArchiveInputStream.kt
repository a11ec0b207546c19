package priverix.core.archive

import java.io.FilterInputStream
import java.io.InputStream
import java.util.zip.ZipInputStream

/** Reads an archive (zip, cbz) from [stream] entry by entry; reads give the current entry's bytes. */
class ArchiveInputStream(stream: InputStream) : FilterInputStream(ZipInputStream(stream)) {
    /** Moves to the next entry and gives it, or null after the last one. */
    val nextEntry: ArchiveEntry?
        get() = (`in` as ZipInputStream).nextEntry?.let { ArchiveEntry(it.name, !it.isDirectory) }
}
