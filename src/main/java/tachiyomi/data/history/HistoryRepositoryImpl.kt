/*
 * Reads reading history, either as raw rows or as joined view rows, through the database's history
 * queries.
 */
package tachiyomi.data.history

import tachiyomi.data.Database
import tachiyomi.domain.history.model.History
import tachiyomi.domain.history.model.HistoryWithRelations

/**
 * getHistoryByMangaIds drops the manga id from each History and groups the rows by it. A manga
 * with no rows is absent from the map, not mapped to an empty list.
 */
class HistoryRepositoryImpl(private val database: Database) {
    fun getHistory(): List<History> = database.historyQueries.getHistory(::History).executeAsList()

    /** Each manga's history, by manga id. */
    fun getHistoryByMangaIds(mangaIds: Collection<Long>): Map<Long, List<History>> =
        database.historyQueries.getHistoryByMangaIds(mangaIds) { id, mangaId, chapterId, readAt, duration -> mangaId to History(id, chapterId, readAt, duration) }
            .executeAsList().groupBy({ it.first }, { it.second })

    /**
     * The search text is passed to the view query unchanged.
     */
    fun getHistory(query: String): List<HistoryWithRelations> = database.historyViewQueries.history(query, ::HistoryWithRelations).executeAsList()

    /**
     * Null when there is no history; executeAsOneOrNull throws if the query yields more than one
     * row.
     */
    fun getLastHistory(): HistoryWithRelations? = database.historyViewQueries.getLatestHistory(::HistoryWithRelations).executeAsOneOrNull()
}
