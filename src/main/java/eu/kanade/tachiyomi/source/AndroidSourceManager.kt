package eu.kanade.tachiyomi.source

/** The sources the app can read from, by id. */
class AndroidSourceManager(val sources: List<Source>) {
    fun get(sourceKey: Long): Source? = sources.find { it.id == sourceKey }
}
