/*
 * Maps source rows into Source values and deletes non-library manga by source.
 */
package tachiyomi.data.source

import tachiyomi.data.Database
import tachiyomi.domain.source.model.Source

class SourceRepositoryImpl(private val database: Database) {
    fun getSources(): List<Source> = database.sourceQueries.getSources { id, lang, name -> Source(id, lang, name) }.executeAsList()

    /**
     * Each pair holds a source and its count of manga outside the library.
     */
    fun getSourcesWithNonLibraryManga(): List<Pair<Source, Long>> =
        database.sourceQueries.getSourcesWithNonLibraryManga { id, lang, name, count -> Source(id, lang, name) to count }.executeAsList()

    /**
     * toMap keeps the last entry for a repeated id. Sources without a base url are absent from the
     * map.
     */
    fun getBaseUrls(): Map<Long, String> = database.sourceQueries.getBaseUrls { id, baseUrl -> id to baseUrl }.executeAsList().toMap()

    fun deleteNonLibraryManga(sourceIds: Collection<Long>) = database.mangaQueries.deleteMangasNotInLibraryBySourceIds(sourceIds)

    /**
     * Null when no source has the id.
     */
    fun getSource(id: Long): Source? = database.sourceQueries.findOne(id) { sourceId, lang, name -> Source(sourceId, lang, name) }.executeAsOneOrNull()
}
