package priverix.core.migration

import priverix.app.di.AppGraph

/** A step that brings the app's stored data up to [version]; gives whether it succeeded. */
interface Migration {
    val version: Int

    suspend operator fun invoke(context: MigrationContext): Boolean
}

/** What a migration works on: the app's object graph. */
class MigrationContext(val graph: AppGraph)
