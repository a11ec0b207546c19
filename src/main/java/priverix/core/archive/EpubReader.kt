package priverix.core.archive

import java.io.Closeable

/** Reads an EPUB book through its archive [reader]. */
class EpubReader(val reader: ArchiveReader) : Closeable by reader
