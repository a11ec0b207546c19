package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import tachiyomi.view.HistoryViewQueries

/** The app's database: the query holders over one driver. Opening it lays out the schema that ships in resources. */
class Database(val driver: SqlDriver) {
    init {
        Database::class.java.getResource("schema.sql")!!.readText().split(";").filter { it.isNotBlank() }
            .forEach { driver.execute(null, it, 0) }
    }

    val mangaQueries = MangaQueries(driver)
    val historyQueries = HistoryQueries(driver)
    val historyViewQueries = HistoryViewQueries(driver)
    val manga_trackQueries = Manga_trackQueries(driver)
    val sourceQueries = SourceQueries(driver)
    val chapterQueries = ChapterQueries(driver)
    val extensionStoreQueries = ExtensionStoreQueries(driver)
    val updatesQueries = UpdatesQueries(driver)
}

/** A query in SQLDelight's generated shape: [sql] read from [table], bound by [binder] (a statement binder lambda), rows read by [mapper]. */
abstract class DriverQuery<T : Any>(
    private val driver: SqlDriver,
    private val table: String,
    private val sql: String,
    mapper: (SqlCursor) -> T,
) : Query<T>(mapper) {
    protected open val binder: ((Any?) -> Any?)? get() = null

    override fun addListener(listener: Listener) = driver.addListener(table, listener = listener)

    override fun removeListener(listener: Listener) = driver.removeListener(table, listener = listener)

    @Suppress("UNCHECKED_CAST")
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>) =
        driver.executeQuery(null, sql, mapper, 0, binder as (SqlPreparedStatement.() -> Unit)?)
}

/** The row mapper of [MangaQueriesMapper] branch [classId] over the caller's [mapper]. */
@Suppress("UNCHECKED_CAST")
fun <T> rows(mapper: Any, classId: Int) = MangaQueriesMapper(mapper, classId.toByte()) as (SqlCursor) -> T
