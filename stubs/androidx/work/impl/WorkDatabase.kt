// Stand-in for androidx.work.impl.WorkDatabase: WorkManager's work specs and tags in SQLite tables.
package androidx.work.impl

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.work.impl.model.WorkSpecDao_Impl

class WorkDatabase(connection: SQLiteConnection) : RoomDatabase(connection) {
    init {
        // WorkManager's own WorkSpec table has many more columns than id and state, and Room makes
        // its schema rather than an init block.
        connection.execSQL("CREATE TABLE IF NOT EXISTS WorkSpec(id TEXT NOT NULL PRIMARY KEY, state INTEGER NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS WorkTag(tag TEXT NOT NULL, work_spec_id TEXT NOT NULL)")
    }

    fun workSpecDao() = WorkSpecDao_Impl(this)
}
