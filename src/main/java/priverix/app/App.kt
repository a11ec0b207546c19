/*
 * Builds the graph on first use and, on create, runs each migration in the app scope with a shared
 * database check.
 */
package priverix.app

import android.app.Application
import androidx.work.impl.WorkLauncherImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import priverix.app.di.AppGraph
import priverix.core.migration.MigrationContext
import priverix.core.migration.runMigration

class App : Application() {
    val graph by lazy { AppGraph(this) }

    override fun onCreate() {
        super.onCreate()
        // Each migration runs once the manga data (the database) is ready.
        graph.appScope.launch {
            // Created on first read, which is the first runMigration call, and shared by all later
            // ones; with no migrations the database is not opened here.
            val mangaData by lazy { async(Dispatchers.IO) { graph.database; true } }
            graph.migrations.forEach { runMigration(mangaData, it, WorkLauncherImpl(MigrationContext(graph))) }
        }
    }
}
