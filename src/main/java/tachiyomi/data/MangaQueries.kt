/*
 * Runs the SQL behind manga records. Each read returns a DriverQuery on the mangas table, whose
 * cursor reader rows makes from the caller's mapper and a branch number, and whose parameters are
 * bound by a binder, often a MangaQueriesMapper built over the query object itself. The insert,
 * notes, favourite and delete methods call the driver directly, then call notifyQueries with the
 * tables they touched, so listening queries can re-run. Placeholder lists for collections are
 * sized when the query object is made, and deleting manga outside the library runs in one
 * transaction, child rows first.
 */
package tachiyomi.data

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlinx.serialization.json.JsonObject
import kotlin.time.Instant

/** A reader of the manga table's 21 columns, in order. */
typealias MangaMapper<T> = (Long, Long, String, String, String?, String?, String?, List<String>?, Long, String?, UpdateStrategy, JsonObject, Instant?, String, Long, Long, Instant?, Instant?, Long, Instant?, Boolean) -> T

class MangaQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Branch 5 is shared with getMangaBySource and getMangaByTitle, which also select every
     * column; getLibrary, whose rows carry one extra count column, uses 9.
     */
    fun <T : Any> getMangaById(id: Long, mapper: MangaMapper<T>): Query<T> = GetMangaByIdQuery(id, rows(mapper, 5))

    /**
     * The query class takes sourceId first, the order of the source and url placeholders in its
     * SQL.
     */
    fun <T : Any> getMangaByUrlAndSource(remoteUrl: String, sourceId: Long, mapper: MangaMapper<T>): Query<T> =
        GetMangaByUrlAndSourceQuery(sourceId, remoteUrl, rows(mapper, 8))

    fun <T : Any> getFavoriteByUrlAndSource(remoteUrl: String, sourceId: Long, mapper: MangaMapper<T>): Query<T> =
        GetFavoriteByUrlAndSourceQuery(sourceId, remoteUrl, rows(mapper, 6))

    fun <T : Any> getMangaBySource(sourceId: Long, mapper: MangaMapper<T>): Query<T> =
        object : DriverQuery<T>(driver, "mangas", "SELECT * FROM mangas WHERE source = ? ORDER BY title", rows(mapper, 5)) {
            override val binder get() = { statement: Any? -> (statement as SqlPreparedStatement).bindLong(0, sourceId) }
        }

    /**
     * With no placeholders, the subclass keeps DriverQuery's null binder, which execute passes to
     * the driver as no binding step.
     */
    fun <T : Any> getFavorites(mapper: MangaMapper<T>): Query<T> =
        object : DriverQuery<T>(driver, "mangas", "SELECT * FROM mangas WHERE favorite_at IS NOT NULL ORDER BY title", rows(mapper, 0)) {}

    /** Favourites with their count of chapters that have no history yet. */
    fun <T : Any> getLibrary(mapper: (Long, Long, String, String, String?, String?, String?, List<String>?, Long, String?, UpdateStrategy, JsonObject, Instant?, String, Long, Long, Instant?, Instant?, Long, Instant?, Boolean, Long) -> T): Query<T> =
        object : DriverQuery<T>(
            driver, "mangas",
            """SELECT mangas.*, (SELECT count(*) FROM chapters LEFT JOIN history ON history.chapter_id = chapters._id
               WHERE chapters.manga_id = mangas._id AND history._id IS NULL) FROM mangas WHERE favorite_at IS NOT NULL ORDER BY title""",
            rows(mapper, 9),
        ) {}

    /**
     * includedEmpty and excludedEmpty are derived here and bound ahead of their lists, so an empty
     * list makes its whole clause true. For example, with no included categories and excluded [3],
     * every listed-status library manga due from startOfDay on passes unless it sits in category
     * 3.
     */
    fun <T : Any> getUpcomingManga(
        startOfDay: Instant?,
        statuses: Collection<Long>,
        includedCategories: Collection<Long>,
        excludedCategories: Collection<Long>,
        mapper: MangaMapper<T>,
    ): Query<T> = GetUpcomingMangaQuery(
        startOfDay, statuses, includedCategories.isEmpty(), includedCategories,
        excludedCategories.isEmpty(), excludedCategories, rows(mapper, 7),
    )

    /**
     * The RETURNING query yields the new _id from column 0, and executeAsOne expects exactly one
     * row; the mangas table is notified only after that id has been read.
     */
    fun insertReturningId(
        sourceId: Long, remoteUrl: String, remoteTitle: String, remoteAuthor: String?, remoteArtist: String?,
        remoteDescription: String?, remoteGenre: List<String>?, remoteStatus: Long, remoteCover: String?,
        remoteUpdateStrategy: UpdateStrategy, remoteMemo: JsonObject, userFavoriteAt: Instant?, userNotes: String,
        userReaderFlags: Long, userChapterFlags: Long, stateChapterLastUpdate: Instant?, stateCoverLastModified: Instant?,
        stateInitialized: Boolean,
    ): Long = InsertReturningIdQuery(
        sourceId, remoteUrl, remoteTitle, remoteAuthor, remoteArtist, remoteDescription, remoteGenre, remoteStatus,
        remoteCover, remoteUpdateStrategy, remoteMemo, userFavoriteAt, userNotes, userReaderFlags, userChapterFlags,
        stateChapterLastUpdate, stateCoverLastModified, stateInitialized,
    ) { it.getLong(0)!! }.executeAsOne().also { notifyQueries(0) { emit -> emit("mangas") } }

    /** Sets the notes of manga [id]; a null [notes] keeps them. Gives the number of rows changed. */
    fun updateNotes(notes: String?, id: Long): Long = driver.execute(null, "UPDATE mangas SET notes = coalesce(?, notes) WHERE _id = ?", 2) {
        // Thanks to coalesce, a null notes keeps the stored text, while any non-null string
        // replaces it.
        bindString(0, notes)
        bindLong(1, id)
    }.value.also { notifyQueries(1) { emit -> emit("mangas") } }

    /** Puts manga [id] in the library since [favoriteAt], or takes it out when null. Gives the number of rows changed. */
    fun updateFavorite(favoriteAt: Instant?, id: Long): Long = driver.execute(null, "UPDATE mangas SET favorite_at = ? WHERE _id = ?", 2) {
        // Stored as epoch milliseconds; a null binds SQL NULL, which the library queries treat as
        // not favourite through favorite_at IS NULL.
        bindLong(0, favoriteAt?.toEpochMilliseconds())
        bindLong(1, id)
    }.value.also { notifyQueries(2) { emit -> emit("mangas") } }

    /** Deletes the manga outside the library of the sources [sourceIds], with their chapters, history and tracks. Gives the number of manga deleted. */
    fun deleteMangasNotInLibraryBySourceIds(sourceIds: Collection<Long>): Long = transactionWithResult {
        // One placeholder per source id; each statement below holds exactly one copy of this list,
        // so each binds the same ids at indices 0 to n-1.
        val sources = createArguments(sourceIds.size)
        val delete = { sql: String -> driver.execute(null, sql, sourceIds.size) { sourceIds.forEachIndexed { index, id -> bindLong(index, id) } }.value }
        val mangas = "SELECT _id FROM mangas WHERE favorite_at IS NULL AND source IN $sources"
        // Order matters: history is reached through chapters, and chapters through the manga rows,
        // so deleting either parent first would put these rows out of reach of the subqueries.
        delete("DELETE FROM history WHERE chapter_id IN (SELECT _id FROM chapters WHERE manga_id IN ($mangas))")
        delete("DELETE FROM chapters WHERE manga_id IN ($mangas)")
        delete("DELETE FROM manga_track WHERE manga_id IN ($mangas)")
        // The last expression is the transaction's result, so the count returned covers manga rows
        // only, not the chapters, history or tracks removed.
        delete("DELETE FROM mangas WHERE favorite_at IS NULL AND source IN $sources")
    }.also { notifyQueries(3) { emit -> listOf("mangas", "chapters", "history", "manga_track").forEach(emit) } }

    /** The manga of every source whose title is [title], case aside. */
    fun <T : Any> getMangaByTitle(title: String, mapper: MangaMapper<T>): Query<T> =
        object : DriverQuery<T>(driver, "mangas", "SELECT * FROM mangas WHERE lower(title) = lower(?)", rows(mapper, 5)) {
            // lower() on both the column and the bound title makes the match ignore case; index 0
            // fills the only placeholder.
            override val binder: (Any?) -> Any? get() = { (it as SqlPreparedStatement).bindString(0, title) }
        }

    /** Puts manga [to] in the categories of manga [from]. */
    fun copyCategories(from: Long, to: Long) = driver.execute(null, "INSERT INTO mangas_categories SELECT ?, category_id FROM mangas_categories WHERE manga_id = ?", 2) {
        // Bind 0 is the constant manga id written into each new row, and bind 1 is the manga whose
        // categories are read, so the arguments reach SQL as to, then from.
        bindLong(0, to)
        bindLong(1, from)
    }

    /** Gives the chapters of manga [to] the reading history of manga [from]'s chapters with the same number. */
    fun copyHistory(from: Long, to: Long) = driver.execute(
        null,
        """INSERT OR REPLACE INTO history(chapter_id, last_read, time_read) SELECT target._id, history.last_read, history.time_read
           FROM chapters JOIN history ON history.chapter_id = chapters._id
           JOIN chapters target ON target.manga_id = ? AND target.chapter_number = chapters.chapter_number WHERE chapters.manga_id = ?""",
        2,
    ) {
        // Bind 0 picks the target chapters and bind 1 the source ones. Chapters pair by equal
        // chapter_number, so a read source chapter 5 gives a history row to every target chapter
        // numbered 5, and target chapters with no match get none.
        bindLong(0, to)
        bindLong(1, from)
    }

    inner class GetMangaByIdQuery<T : Any>(val id: Long, mapper: (SqlCursor) -> T) :
        DriverQuery<T>(driver, "mangas", "SELECT * FROM mangas WHERE _id = ?", mapper) {
        override val binder get() = MangaQueriesMapper(this, 11)
    }

    inner class GetMangaByUrlAndSourceQuery<T : Any>(val sourceId: Long, val remoteUrl: String, mapper: (SqlCursor) -> T) :
        DriverQuery<T>(driver, "mangas", "SELECT * FROM mangas WHERE source = ? AND url = ?", mapper) {
        override val binder get() = MangaQueriesMapper(this, 13)
    }

    /** The library's manga with this url in this source; each key is read twice, as SQLDelight binds `(x = :key OR :key IS NULL)`. */
    inner class GetFavoriteByUrlAndSourceQuery<T : Any>(val sourceId: Long, val remoteUrl: String, mapper: (SqlCursor) -> T) :
        DriverQuery<T>(
            driver, "mangas",
            "SELECT * FROM mangas WHERE favorite_at IS NOT NULL AND (source = ? OR ? IS NULL) AND (url = ? OR ? IS NULL)",
            mapper,
        ) {
        override val binder get() = MangaQueriesMapper(this, 10)
    }

    /**
     * Library manga expected from [startOfDay] on, in [statuses]. A manga passes the category filters when it is in an
     * included category (0 standing for "no category"), and in no excluded one; an empty list filters nothing.
     */
    inner class GetUpcomingMangaQuery<T : Any>(
        val startOfDay: Instant?,
        val statuses: Collection<Long>,
        val includedEmpty: Boolean,
        val includedCategories: Collection<Long>,
        val excludedEmpty: Boolean,
        val excludedCategories: Collection<Long>,
        mapper: (SqlCursor) -> T,
    ) : DriverQuery<T>(
        driver, "mangas",
        """SELECT * FROM mangas WHERE favorite_at IS NOT NULL AND next_update >= ifnull(?, 0) AND status IN ${createArguments(statuses.size)}
           AND (? OR _id IN (SELECT manga_id FROM mangas_categories WHERE category_id IN ${createArguments(includedCategories.size)})
               OR (0 IN ${createArguments(includedCategories.size)} AND _id NOT IN (SELECT manga_id FROM mangas_categories)))
           AND (? OR _id NOT IN (SELECT manga_id FROM mangas_categories WHERE category_id IN ${createArguments(excludedCategories.size)})
               AND (0 NOT IN ${createArguments(excludedCategories.size)} OR _id IN (SELECT manga_id FROM mangas_categories)))
           ORDER BY next_update""",
        mapper,
    ) {
        /**
         * The SQL's placeholders run startOfDay, each status, includedEmpty, the included list
         * twice, excludedEmpty, then the excluded list twice, so the binder must follow that
         * order. A null startOfDay becomes 0 through ifnull. Because AND binds tighter than OR,
         * excluding 0 also drops manga in no category, while including 0 keeps them.
         */
        override val binder get() = MangaQueriesMapper(this, 14)
    }

    /**
     * The first column gets NULL rather than a bound value, and RETURNING _id hands the stored id
     * back as the single row the mapper reads.
     */
    inner class InsertReturningIdQuery<T : Any>(
        val sourceId: Long, val remoteUrl: String, val remoteTitle: String, val remoteAuthor: String?, val remoteArtist: String?,
        val remoteDescription: String?, val remoteGenre: List<String>?, val remoteStatus: Long, val remoteCover: String?,
        val remoteUpdateStrategy: UpdateStrategy, val remoteMemo: JsonObject, val userFavoriteAt: Instant?, val userNotes: String,
        val userReaderFlags: Long, val userChapterFlags: Long, val stateChapterLastUpdate: Instant?,
        val stateCoverLastModified: Instant?, val stateInitialized: Boolean, mapper: (SqlCursor) -> T,
    ) : DriverQuery<T>(
        driver, "mangas",
        "INSERT INTO mangas VALUES (NULL, ${List(20) { "?" }.joinToString()}) RETURNING _id",
        mapper,
    ) {
        override val binder get() = MangaQueriesMapper(this, 15)
    }
}
