package eu.kanade.tachiyomi.ui.updates

import tachiyomi.domain.updates.model.UpdatesWithRelations

/** Asks before deleting the downloads of [toDelete]. */
class `UpdatesViewModel$Dialog$DeleteConfirmation`(val toDelete: List<UpdatesWithRelations>)
