/*
 * Waits for a deferred manga-data result, then runs one migration against a context cast from the
 * worker's processor. Ordinary exceptions are logged and count as failure, while cancellation is
 * rethrown.
 */
package priverix.core.migration

import androidx.work.impl.WorkLauncherImpl
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

/**
 * Runs a single migration once the manga data is ready; succeeds if either of them did.
 */
suspend fun CoroutineScope.runMigration(
    mangaDataFuture: Deferred<Boolean>,
    migration: Migration,
    workerInstance: WorkLauncherImpl,
): Boolean {
    // The migration starts only after this await returns; if the deferred fails, the await throws
    // and the migration never runs.
    val mangaSuccess = mangaDataFuture.await()
    val migrationSuccess = try {
        val migrationContext = workerInstance.processor as MigrationContext
        migration.invoke(migrationContext)
    } catch (e: CancellationException) {
        // Rethrown so cancellation reaches the caller instead of being logged as a failed
        // migration.
        throw e
    } catch (e: Exception) {
        logcat(LogPriority.ERROR) {
            val message = "Migration failed: { name = ${migration::class.simpleName}, version = ${migration.version} }"
            (if (message.isNotBlank()) message + "\n" else message) + e.asLog()
        }
        false
    }

    // False only when both the migration and the manga data failed.
    return migrationSuccess || mangaSuccess
}

suspend fun <T : Any> FlowCollector<T>.collectFlow(flow: Flow<T>) {
    emitAll(flow)
}
