// Stand-in for the eygraber SQLDelight androidx driver (com.eygraber:sqldelight-androidx-driver):
// runs SQLDelight queries on an androidx.sqlite connection, so rows come from a real database.
package com.eygraber.sqldelight.androidx.driver

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.execSQL
import app.cash.sqldelight.Query
import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import tachiyomi.data.ExtensionStoreQueriesLambda1

class AndroidxCursor(private val statement: SQLiteStatement) : SqlCursor {
    override fun next() = QueryResult.Value(statement.step())

    override fun getString(index: Int) = if (statement.isNull(index)) null else statement.getText(index)

    override fun getLong(index: Int) = if (statement.isNull(index)) null else statement.getLong(index)

    override fun getBytes(index: Int) = if (statement.isNull(index)) null else statement.getBlob(index)

    override fun getDouble(index: Int) = if (statement.isNull(index)) null else statement.getDouble(index)

    override fun getBoolean(index: Int) = getLong(index)?.let { it == 1L }
}

interface AndroidxStatement : SqlPreparedStatement

/** SQLDelight's 0-based bind positions go to the statement's 1-based ones. */
class AndroidxPreparedStatement(private val statement: SQLiteStatement, val sql: String) : AndroidxStatement {
    override fun bindBytes(index: Int, bytes: ByteArray?) = if (bytes == null) statement.bindNull(index + 1) else statement.bindBlob(index + 1, bytes)

    override fun bindLong(index: Int, long: Long?) = if (long == null) statement.bindNull(index + 1) else statement.bindLong(index + 1, long)

    override fun bindDouble(index: Int, double: Double?) = if (double == null) statement.bindNull(index + 1) else statement.bindDouble(index + 1, double)

    override fun bindString(index: Int, string: String?) = if (string == null) statement.bindNull(index + 1) else statement.bindText(index + 1, string)

    override fun bindBoolean(index: Int, boolean: Boolean?) = bindLong(index, boolean?.let { if (it) 1L else 0L })

    fun <R> executeQuery(mapper: (SqlCursor) -> QueryResult<R>): R = statement.use { mapper(AndroidxCursor(it)).value }
}

/**
 * Unlike the library driver, which opens its own connections from an androidx SQLiteDriver, this
 * one runs every statement and transaction on the one connection it is given.
 */
class AndroidxSqliteDriver(private val connection: SQLiteConnection) : SqlDriver {
    private val listeners = mutableMapOf<String, MutableSet<Query.Listener>>()

    /** The statement factory is the library lambda that ExtensionStoreQueriesLambda1 holds as id 3. */
    private fun prepare(sql: String, binders: (SqlPreparedStatement.() -> Unit)?) =
        (ExtensionStoreQueriesLambda1(sql, 3).invoke(connection) as AndroidxPreparedStatement).also { binders?.invoke(it) }

    override fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (SqlCursor) -> QueryResult<R>,
        parameters: Int,
        binders: (SqlPreparedStatement.() -> Unit)?,
    ): QueryResult<R> = QueryResult.Value(prepare(sql, binders).executeQuery(mapper))

    /** Runs the statement to its end and gives the number of rows it changed. */
    override fun execute(identifier: Int?, sql: String, parameters: Int, binders: (SqlPreparedStatement.() -> Unit)?): QueryResult<Long> {
        prepare(sql, binders).executeQuery { cursor -> while (cursor.next().value) Unit; QueryResult.Unit }
        return QueryResult.Value(prepare("SELECT changes()", null).executeQuery { it.next(); QueryResult.Value(it.getLong(0)!!) })
    }

    private val transactions = ThreadLocal<Transacter.Transaction>()

    /** The outermost transaction of a thread begins with BEGIN IMMEDIATE and ends with COMMIT, or ROLLBACK when it failed. */
    override fun newTransaction(): QueryResult<Transacter.Transaction> {
        val enclosing = transactions.get()
        if (enclosing == null) connection.execSQL("BEGIN IMMEDIATE")
        return QueryResult.Value(Transaction(enclosing).also(transactions::set))
    }

    override fun currentTransaction(): Transacter.Transaction? = transactions.get()

    private inner class Transaction(override val enclosingTransaction: Transacter.Transaction?) : Transacter.Transaction() {
        override fun endTransaction(successful: Boolean): QueryResult<Unit> {
            if (enclosingTransaction == null) connection.execSQL(if (successful) "COMMIT" else "ROLLBACK")
            transactions.set(enclosingTransaction)
            return QueryResult.Unit
        }
    }

    override fun addListener(vararg queryKeys: String, listener: Query.Listener) {
        queryKeys.forEach { listeners.getOrPut(it) { linkedSetOf() } += listener }
    }

    override fun removeListener(vararg queryKeys: String, listener: Query.Listener) {
        queryKeys.forEach { listeners[it]?.remove(listener) }
    }

    override fun notifyListeners(vararg queryKeys: String) {
        queryKeys.flatMap { listeners[it].orEmpty() }.toSet().forEach { it.queryResultsChanged() }
    }

    override fun close() = connection.close()
}
