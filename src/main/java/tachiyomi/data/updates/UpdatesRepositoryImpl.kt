/*
 * Lists recent library chapter updates, capped at limit, as UpdatesWithRelations built from the
 * row columns in order.
 */
package tachiyomi.data.updates

import tachiyomi.data.Database
import tachiyomi.domain.updates.model.UpdatesWithRelations

class UpdatesRepositoryImpl(private val database: Database) {
    fun getRecentUpdates(limit: Long): List<UpdatesWithRelations> =
        database.updatesQueries.getRecentUpdates(limit, ::UpdatesWithRelations).executeAsList()
}
