package tachiyomi.data.source

import tachiyomi.data.Database
import tachiyomi.domain.source.model.Source

class SourceRepositoryImpl(private val database: Database) {
    fun getSource(id: Long): Source? = database.sourceQueries.findOne(id) { sourceId, lang, name -> Source(sourceId, lang, name) }.executeAsOneOrNull()
}
