// Stand-in for androidx.room.util.performBlocking: runs a block on the database's connection, in a transaction when asked.
package androidx.room.util

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

fun <R> performBlocking(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R {
    if (!inTransaction) return block(db.connection)
    db.connection.execSQL(if (isReadOnly) "BEGIN DEFERRED" else "BEGIN IMMEDIATE")
    return runCatching { block(db.connection) }
        .also { db.connection.execSQL(if (it.isSuccess) "COMMIT" else "ROLLBACK") }
        .getOrThrow()
}
