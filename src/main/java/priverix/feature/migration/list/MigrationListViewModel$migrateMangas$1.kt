package priverix.feature.migration.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Migrates every matched manga with the stored flags; [replace] takes the old entries out of the library. Migrated manga leave the list. */
class `MigrationListViewModel$migrateMangas$1`(
    private val model: MigrationListViewModel,
    private val replace: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flags = model.preferences.migrationFlags.get()
        model.state.value.items.forEach { item -> item.searchResult?.let { model.migrateManga(item.manga, it.manga, replace, flags) } }
        model.state.update { state -> state.copy(items = state.items.filter { it.searchResult == null }) }
    }
}
