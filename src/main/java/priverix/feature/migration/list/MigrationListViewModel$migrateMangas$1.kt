package priverix.feature.migration.list

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Migrates every matched manga; [replace] removes the old entries from the library. */
class `MigrationListViewModel$migrateMangas$1`(
    private val model: MigrationListViewModel,
    private val replace: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TODO("issue 11: migrate the matched manga")
    }
}
