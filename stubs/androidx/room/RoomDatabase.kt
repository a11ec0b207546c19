// Stand-in for androidx.room.RoomDatabase: a database over one androidx.sqlite connection.
package androidx.room

import androidx.sqlite.SQLiteConnection

abstract class RoomDatabase(val connection: SQLiteConnection)
