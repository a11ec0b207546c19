package eu.kanade.tachiyomi.source

/** A catalogue the app reads manga from. */
interface Source {
    val id: Long
    val name: String
}
