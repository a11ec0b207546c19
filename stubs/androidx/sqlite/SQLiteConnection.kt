// Stand-in for androidx.sqlite's SQLiteConnection and SQLiteStatement (the KMP SQLite API):
// the members the driver stand-ins call; bind indices start at 1, column indices at 0.
package androidx.sqlite

interface SQLiteConnection : AutoCloseable {
    fun prepare(sql: String): SQLiteStatement
}

interface SQLiteStatement : AutoCloseable {
    fun bindBlob(index: Int, value: ByteArray)

    fun bindDouble(index: Int, value: Double)

    fun bindLong(index: Int, value: Long)

    fun bindText(index: Int, value: String)

    fun bindNull(index: Int)

    fun getBlob(index: Int): ByteArray

    fun getDouble(index: Int): Double

    fun getLong(index: Int): Long

    fun getText(index: Int): String

    fun isNull(index: Int): Boolean

    /** Runs the statement up to its next row; false when there is none. */
    fun step(): Boolean
}

fun SQLiteConnection.execSQL(sql: String) {
    prepare(sql).use { it.step() }
}
