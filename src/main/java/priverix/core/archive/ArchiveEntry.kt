package priverix.core.archive

/** An entry of an archive: its path inside it, and whether it is a file (not a directory). */
data class ArchiveEntry(val name: String, val isFile: Boolean)
