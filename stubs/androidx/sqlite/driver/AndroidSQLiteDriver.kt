// Stand-in for androidx.sqlite.driver.AndroidSQLiteDriver: connections over android.database.sqlite
// (a real SQLite database under Robolectric).
package androidx.sqlite.driver

import android.database.Cursor
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

class AndroidSQLiteDriver {
    fun open(fileName: String): SQLiteConnection = Connection(SQLiteDatabase.openOrCreateDatabase(fileName, null))

    private class Connection(private val db: SQLiteDatabase) : SQLiteConnection {
        override fun prepare(sql: String): SQLiteStatement = Statement(db, sql)

        override fun close() = db.close()
    }

    /** Keeps the bound values; the first step runs the SQL (any statement) with them through a cursor. */
    private class Statement(private val db: SQLiteDatabase, private val sql: String) : SQLiteStatement {
        private val values = mutableMapOf<Int, Any?>()
        private var cursor: Cursor? = null

        override fun bindBlob(index: Int, value: ByteArray) = values.set(index, value)

        override fun bindDouble(index: Int, value: Double) = values.set(index, value)

        override fun bindLong(index: Int, value: Long) = values.set(index, value)

        override fun bindText(index: Int, value: String) = values.set(index, value)

        override fun bindNull(index: Int) = values.set(index, null)

        override fun getBlob(index: Int): ByteArray = cursor!!.getBlob(index)

        override fun getDouble(index: Int) = cursor!!.getDouble(index)

        override fun getLong(index: Int) = cursor!!.getLong(index)

        override fun getText(index: Int): String = cursor!!.getString(index)

        override fun isNull(index: Int) = cursor!!.isNull(index)

        /**
         * Each call only moves the one cursor on; unlike AndroidX's statement, this one has no
         * reset or clearBindings to run it again.
         */
        override fun step(): Boolean {
            val rows = cursor ?: db.rawQueryWithFactory({ _, driver, table, query ->
                values.forEach { (index, value) ->
                    when (value) {
                        null -> query.bindNull(index)
                        is ByteArray -> query.bindBlob(index, value)
                        is Double -> query.bindDouble(index, value)
                        is Long -> query.bindLong(index, value)
                        else -> query.bindString(index, value as String)
                    }
                }
                SQLiteCursor(driver, table, query)
            }, sql, null, "").also { cursor = it }
            return rows.moveToNext()
        }

        override fun close() {
            cursor?.close()
        }
    }
}
