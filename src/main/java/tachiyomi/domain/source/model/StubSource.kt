package tachiyomi.domain.source.model

/** A source that only the database knows (no installed extension provides it). */
class StubSource(source: Source) : eu.kanade.tachiyomi.source.Source {
    override val id = source.id
    override val name = source.name
}
