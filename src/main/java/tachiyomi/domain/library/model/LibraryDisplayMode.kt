package tachiyomi.domain.library.model

/** How a list of manga is laid out: covers with the title over them, or with the title under them. */
enum class LibraryDisplayMode { CompactGrid, ComfortableGrid }
