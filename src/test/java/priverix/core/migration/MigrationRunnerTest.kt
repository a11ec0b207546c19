/*
 * Checks runMigration, which awaits a manga-data result and then runs one Migration with a worker,
 * and collectFlow, which forwards a flow from inside another flow builder. The shared worker wraps
 * a MigrationContext built from the application graph. The run helper passes an already completed
 * deferred, so each result depends only on the flag it is given and on what the migration does. A
 * migration that throws still yields the manga-data flag, its failure is logged, and cancellation
 * is rethrown.
 */
package priverix.core.migration

import androidx.work.impl.WorkLauncherImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import logcat.LogPriority
import logcat.LogcatLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import priverix.app.App

@RunWith(RobolectricTestRunner::class)
class MigrationRunnerTest {
    /**
     * Built once per test instance; the first test expects the migration to receive this
     * launcher's processor as its context.
     */
    private val worker = WorkLauncherImpl(MigrationContext((RuntimeEnvironment.getApplication() as App).graph))

    class Succeeds : Migration {
        override val version = 2
        var ranWith: MigrationContext? = null
        // Records the context it was given so a test can tell whether it ran and with what.
        override suspend fun invoke(context: MigrationContext) = true.also { ranWith = context }
    }

    class Broken(private val failure: Exception) : Migration {
        override val version = 3
        /**
         * Throws whatever exception it was built with, so a test can pick an ordinary failure or a
         * cancellation.
         */
        override suspend fun invoke(context: MigrationContext): Boolean = throw failure
    }

    /**
     * CompletableDeferred(mangaData) is already complete, so awaiting it inside runMigration
     * returns at once.
     */
    private fun run(mangaData: Boolean, migration: Migration) = runBlocking { runMigration(CompletableDeferred(mangaData), migration, worker) }

    @Test
    fun migrationSucceedsWhenItOrTheMangaDataDid() {
        val migration = Succeeds()
        assertEquals(true, run(false, migration))
        assertEquals(worker.processor, migration.ranWith)
        // A migration that throws yields the manga-data flag: true gives true and false gives
        // false.
        assertEquals(listOf(true, false), listOf(true, false).map { run(it, Broken(IllegalStateException())) })
    }

    @Test
    fun failedMigrationIsLoggedAndCancellationPropagates() {
        val logged = mutableListOf<String>()
        val logger = object : LogcatLogger {
            override fun isLoggable(priority: LogPriority, tag: String) = true
            override fun log(priority: LogPriority, tag: String, message: String) { logged += "$priority $message" }
        }
        // The logger is added just before the run and removed just after, so only that run's lines
        // are captured; single() then demands exactly one logged line.
        LogcatLogger.install()
        LogcatLogger.loggers += logger
        run(false, Broken(IllegalStateException("bad row")))
        LogcatLogger.loggers -= logger
        // The line is the priority, the message naming the migration's class and version, and then
        // the exception on the next line.
        assertTrue(logged.single(), logged.single().startsWith("ERROR Migration failed: { name = Broken, version = 3 }\njava.lang.IllegalStateException: bad row"))
        // Cancellation is rethrown even when the manga data is true, unlike the
        // IllegalStateException above.
        assertThrows(CancellationException::class.java) { run(true, Broken(CancellationException())) }
        val mangaData = CompletableDeferred<Boolean>().apply { completeExceptionally(IllegalStateException("no data")) }
        val migration = Succeeds()
        // A failed manga-data deferred surfaces its own exception from runMigration.
        assertThrows(IllegalStateException::class.java) { runBlocking { runMigration(mangaData, migration, worker) } }
        // The migration never ran, so the manga data is awaited before the migration is invoked.
        assertEquals(null, migration.ranWith)
    }

    @Test
    fun collectFlowEmitsEveryValue() {
        // Each upstream value reaches the outer collector in order, so toList sees 1, 2, 3.
        assertEquals(listOf(1, 2, 3), runBlocking { flow { collectFlow(flowOf(1, 2, 3)) }.toList() })
    }
}
