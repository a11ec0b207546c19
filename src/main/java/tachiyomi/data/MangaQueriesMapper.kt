/*
 * Adapts database cursors and prepared statements for manga, history, track and source queries
 * through one function object, with a byte selector that picks the behavior. Row-mapping branches
 * read columns by position from an AndroidxCursor and convert stored forms (epoch milliseconds, an
 * ordinal, a comma-joined string, a byte blob) into typed values. They pass those values to the
 * captured mapper function and return its result. Binder branches copy the parameters of the
 * captured query object into an AndroidxStatement by index and return Unit, and a few branches are
 * plain helpers over dates, screen density and archive entries. The caller must pair each selector
 * with the matching captured object and argument type, or the casts throw ClassCastException.
 */
package tachiyomi.data

import androidx.compose.ui.unit.dp
import app.cash.sqldelight.ExecutableQuery
import com.eygraber.sqldelight.androidx.driver.AndroidxCursor
import com.eygraber.sqldelight.androidx.driver.AndroidxStatement
import eu.kanade.tachiyomi.source.model.UpdateStrategy
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.JsonObject
import priverix.core.archive.ArchiveEntry
import priverix.core.common.extensions.toJsonObject
import kotlin.time.Instant
import tachiyomi.core.common.util.lang.compareToCaseInsensitiveNaturalOrder
import tachiyomi.view.HistoryViewQueries

/**
 * Shared row mapper / statement binder: [classId] selects the branch, and
 * [captured] is the mapper function or query object that branch works with.
 */
class MangaQueriesMapper(
    private val captured: Any,
    private val classId: Byte,
) : (Any?) -> Any? {

    constructor(captured: Any, query: ExecutableQuery<*>, classId: Byte) : this(captured, classId)

    /**
     * Single entry point for every branch. Depending on classId, the argument is a cursor, a
     * statement, an Instant, a LocalDate or an entry sequence, or it is not read at all. The
     * unchecked casts below are only correct when the selector and the captured value were chosen
     * together.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cursor: Any?): Any? {
        // Selectors 0 to 28 have their own branch; every other value, including negative bytes,
        // falls through to the history search binder at the end.
        when (classId.toInt()) {
            0 -> {
                val cursor_ = cursor as AndroidxCursor
                // Full manga row of 21 columns read by position, so indices 0 to 20 must follow
                // the SELECT's column order exactly. Column 7 splits a comma-space string:
                // "Action, Drama" becomes [Action, Drama], an empty string becomes an empty list
                // and NULL stays null. Column 10 maps a stored ordinal back to UpdateStrategy and
                // falls back to ALWAYS_UPDATE when the number is outside the entries. Column 11 is
                // a byte blob turned into a JsonObject.
                val s = captured as (Long, Long, String, String, String?, String?, String?, List<String>?, Long, String?, UpdateStrategy, JsonObject, Instant?, String, Long, Long, Instant?, Instant?, Long, Instant?, Boolean) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getString(2)!!,
                    cursor_.getString(3)!!,
                    cursor_.getString(4),
                    cursor_.getString(5),
                    cursor_.getString(6),
                    cursor_.getString(7)?.let { valueStr -> if (valueStr.isEmpty()) emptyList() else valueStr.split(", ") },
                    cursor_.getLong(8)!!,
                    cursor_.getString(9),
                    eu.kanade.tachiyomi.source.model.UpdateStrategy.entries.getOrElse(cursor_.getLong(10)!!.toInt()) { eu.kanade.tachiyomi.source.model.UpdateStrategy.ALWAYS_UPDATE },
                    cursor_.getBytes(11)!!.toJsonObject(),
                    cursor_.getLong(12)!!.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getString(13)!!,
                    cursor_.getLong(14)!!,
                    cursor_.getLong(15)!!,
                    cursor_.getLong(16)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(17)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(18)!!,
                    cursor_.getLong(19)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getBoolean(20)!!,
                )
                // In this branch column 12 is read with !!, so a NULL there throws
                // NullPointerException before the mapper runs, although the mapper's parameter
                // type allows null.
                return rv_
            }
            1 -> {
                val cursor_ = cursor as AndroidxCursor
                // Five-column row in which only column 3 may be NULL, giving the mapper a null
                // Instant. A stored 1500 becomes an Instant one and a half seconds after the
                // epoch, because values are epoch milliseconds.
                val s = captured as (Long, Long, Long, Instant?, Long) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getLong(2)!!,
                    cursor_.getLong(3)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(4)!!,
                )
                return rv_
            }
            2 -> {
                val cursor_ = cursor as AndroidxCursor
                // Four-column layout, with the nullable timestamp at column 2 and required Longs
                // in the other three columns.
                val s = captured as (Long, Long, Instant?, Long) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getLong(2)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(3)!!,
                )
                return rv_
            }
            3 -> {
                val cursor_ = cursor as AndroidxStatement
                // Binds the single id placeholder at index 0, the same binding branch 22 performs.
                val q = captured as SourceQueries.FindOneQuery<*>
                run {
                    cursor_.bindLong(0, q.id)
                }
                // Binder branches return Unit because their whole effect is on the statement
                // passed in.
                return Unit
            }
            4 -> {
                val cursor_ = cursor as AndroidxStatement
                val q = captured as HistoryQueries.GetHistoryByMangaIdsQuery<*>
                // Binds one placeholder per id in list order, starting at index 0. Ids [7, 9, 4]
                // go to indices 0, 1 and 2, so the statement must hold exactly as many
                // placeholders as the list has ids, and an empty list binds nothing.
                var variableIdx_ = 0
                // The post-increment hands the current index to the lambda before advancing the
                // counter, and subtracting 0 leaves that index unchanged.
                q.mangaIds.forEach { mangaId -> variableIdx_++.let { k -> 
                cursor_.bindLong(k - 0, mangaId)
                } }
                return Unit
            }
            5 -> {
                val cursor_ = cursor as AndroidxCursor
                // Same 21-column layout as branch 0, except column 12 is read as nullable, so a
                // NULL there reaches the mapper as null instead of throwing.
                val s = captured as (Long, Long, String, String, String?, String?, String?, List<String>?, Long, String?, UpdateStrategy, JsonObject, Instant?, String, Long, Long, Instant?, Instant?, Long, Instant?, Boolean) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getString(2)!!,
                    cursor_.getString(3)!!,
                    cursor_.getString(4),
                    cursor_.getString(5),
                    cursor_.getString(6),
                    cursor_.getString(7)?.let { valueStr -> if (valueStr.isEmpty()) emptyList() else valueStr.split(", ") },
                    cursor_.getLong(8)!!,
                    cursor_.getString(9),
                    eu.kanade.tachiyomi.source.model.UpdateStrategy.entries.getOrElse(cursor_.getLong(10)!!.toInt()) { eu.kanade.tachiyomi.source.model.UpdateStrategy.ALWAYS_UPDATE },
                    cursor_.getBytes(11)!!.toJsonObject(),
                    cursor_.getLong(12)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getString(13)!!,
                    cursor_.getLong(14)!!,
                    cursor_.getLong(15)!!,
                    cursor_.getLong(16)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(17)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(18)!!,
                    cursor_.getLong(19)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getBoolean(20)!!,
                )
                return rv_
            }
            6 -> {
                val cursor_ = cursor as AndroidxCursor
                // Identical to branch 0, including the required read of column 12.
                val s = captured as (Long, Long, String, String, String?, String?, String?, List<String>?, Long, String?, UpdateStrategy, JsonObject, Instant?, String, Long, Long, Instant?, Instant?, Long, Instant?, Boolean) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getString(2)!!,
                    cursor_.getString(3)!!,
                    cursor_.getString(4),
                    cursor_.getString(5),
                    cursor_.getString(6),
                    cursor_.getString(7)?.let { valueStr -> if (valueStr.isEmpty()) emptyList() else valueStr.split(", ") },
                    cursor_.getLong(8)!!,
                    cursor_.getString(9),
                    eu.kanade.tachiyomi.source.model.UpdateStrategy.entries.getOrElse(cursor_.getLong(10)!!.toInt()) { eu.kanade.tachiyomi.source.model.UpdateStrategy.ALWAYS_UPDATE },
                    cursor_.getBytes(11)!!.toJsonObject(),
                    cursor_.getLong(12)!!.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getString(13)!!,
                    cursor_.getLong(14)!!,
                    cursor_.getLong(15)!!,
                    cursor_.getLong(16)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(17)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(18)!!,
                    cursor_.getLong(19)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getBoolean(20)!!,
                )
                return rv_
            }
            7 -> {
                val cursor_ = cursor as AndroidxCursor
                // Identical to branch 0, with column 12 required.
                val s = captured as (Long, Long, String, String, String?, String?, String?, List<String>?, Long, String?, UpdateStrategy, JsonObject, Instant?, String, Long, Long, Instant?, Instant?, Long, Instant?, Boolean) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getString(2)!!,
                    cursor_.getString(3)!!,
                    cursor_.getString(4),
                    cursor_.getString(5),
                    cursor_.getString(6),
                    cursor_.getString(7)?.let { valueStr -> if (valueStr.isEmpty()) emptyList() else valueStr.split(", ") },
                    cursor_.getLong(8)!!,
                    cursor_.getString(9),
                    eu.kanade.tachiyomi.source.model.UpdateStrategy.entries.getOrElse(cursor_.getLong(10)!!.toInt()) { eu.kanade.tachiyomi.source.model.UpdateStrategy.ALWAYS_UPDATE },
                    cursor_.getBytes(11)!!.toJsonObject(),
                    cursor_.getLong(12)!!.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getString(13)!!,
                    cursor_.getLong(14)!!,
                    cursor_.getLong(15)!!,
                    cursor_.getLong(16)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(17)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(18)!!,
                    cursor_.getLong(19)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getBoolean(20)!!,
                )
                return rv_
            }
            8 -> {
                val cursor_ = cursor as AndroidxCursor
                // Matches branch 5: column 12 may be NULL and is passed on as a null Instant.
                val s = captured as (Long, Long, String, String, String?, String?, String?, List<String>?, Long, String?, UpdateStrategy, JsonObject, Instant?, String, Long, Long, Instant?, Instant?, Long, Instant?, Boolean) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getString(2)!!,
                    cursor_.getString(3)!!,
                    cursor_.getString(4),
                    cursor_.getString(5),
                    cursor_.getString(6),
                    cursor_.getString(7)?.let { valueStr -> if (valueStr.isEmpty()) emptyList() else valueStr.split(", ") },
                    cursor_.getLong(8)!!,
                    cursor_.getString(9),
                    eu.kanade.tachiyomi.source.model.UpdateStrategy.entries.getOrElse(cursor_.getLong(10)!!.toInt()) { eu.kanade.tachiyomi.source.model.UpdateStrategy.ALWAYS_UPDATE },
                    cursor_.getBytes(11)!!.toJsonObject(),
                    cursor_.getLong(12)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getString(13)!!,
                    cursor_.getLong(14)!!,
                    cursor_.getLong(15)!!,
                    cursor_.getLong(16)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(17)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(18)!!,
                    cursor_.getLong(19)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getBoolean(20)!!,
                )
                return rv_
            }
            9 -> {
                val cursor_ = cursor as AndroidxCursor
                // The 21 manga columns of branch 0 plus a required Long at column 21, passed as
                // the mapper's last argument; a NULL in that column throws.
                val s = captured as (Long, Long, String, String, String?, String?, String?, List<String>?, Long, String?, UpdateStrategy, JsonObject, Instant?, String, Long, Long, Instant?, Instant?, Long, Instant?, Boolean, Long) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getString(2)!!,
                    cursor_.getString(3)!!,
                    cursor_.getString(4),
                    cursor_.getString(5),
                    cursor_.getString(6),
                    cursor_.getString(7)?.let { valueStr -> if (valueStr.isEmpty()) emptyList() else valueStr.split(", ") },
                    cursor_.getLong(8)!!,
                    cursor_.getString(9),
                    eu.kanade.tachiyomi.source.model.UpdateStrategy.entries.getOrElse(cursor_.getLong(10)!!.toInt()) { eu.kanade.tachiyomi.source.model.UpdateStrategy.ALWAYS_UPDATE },
                    cursor_.getBytes(11)!!.toJsonObject(),
                    cursor_.getLong(12)!!.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getString(13)!!,
                    cursor_.getLong(14)!!,
                    cursor_.getLong(15)!!,
                    cursor_.getLong(16)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(17)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(18)!!,
                    cursor_.getLong(19)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getBoolean(20)!!,
                    cursor_.getLong(21)!!,
                )
                return rv_
            }
            10 -> {
                val cursor_ = cursor as AndroidxStatement
                // Binds sourceId into indices 0 and 1 and remoteUrl into indices 2 and 3, so the
                // statement must carry four placeholders in that order.
                val q = captured as MangaQueries.GetFavoriteByUrlAndSourceQuery<*>
                run {
                    cursor_.bindLong(0, q.sourceId)
                    cursor_.bindLong(1, q.sourceId)
                    cursor_.bindString(2, q.remoteUrl)
                    cursor_.bindString(3, q.remoteUrl)
                }
                return Unit
            }
            11 -> {
                val cursor_ = cursor as AndroidxStatement
                // Single id binding at index 0, the same binding branch 12 performs.
                val q = captured as MangaQueries.GetMangaByIdQuery<*>
                run {
                    cursor_.bindLong(0, q.id)
                }
                return Unit
            }
            12 -> {
                val cursor_ = cursor as AndroidxStatement
                val q = captured as MangaQueries.GetMangaByIdQuery<*>
                run {
                    cursor_.bindLong(0, q.id)
                }
                return Unit
            }
            13 -> {
                val cursor_ = cursor as AndroidxStatement
                val q = captured as MangaQueries.GetMangaByUrlAndSourceQuery<*>
                run {
                    // This query takes each value once, unlike the query of branch 10.
                    cursor_.bindLong(0, q.sourceId)
                    cursor_.bindString(1, q.remoteUrl)
                }
                return Unit
            }
            14 -> {
                val cursor_ = cursor as AndroidxStatement
                val q = captured as MangaQueries.GetUpcomingMangaQuery<*>
                // Index 0 holds startOfDay, so the counter starts at 1. For example, statuses [1,
                // 2], included [5] and excluded [8] bind as follows: startOfDay at 0, the statuses
                // at 1 and 2, includedEmpty at 3, category 5 at 4 and 5, excludedEmpty at 6, and
                // category 8 at 7 and 8.
                var variableIdx_ = 1
                run {
                    // A null startOfDay binds NULL; otherwise the Instant is stored as epoch
                    // milliseconds.
                    cursor_.bindLong(0, q.startOfDay?.toEpochMilliseconds())
                }
                // Each status takes the next free index, so n statuses use indices 1 to n.
                q.statuses.forEach { status -> variableIdx_++.let { k -> 
                cursor_.bindLong(k, status)
                } }
                cursor_.bindBoolean(variableIdx_++, q.includedEmpty)
                // The whole included list is bound here and then bound again by the next loop, so
                // n included ids consume 2n indices.
                q.includedCategories.forEach { categoryId -> variableIdx_++.let { k ->
                cursor_.bindLong(k, categoryId)
                } }
                q.includedCategories.forEach { categoryId -> variableIdx_++.let { k ->
                cursor_.bindLong(k, categoryId)
                } }
                // The excluded flag and list follow the same pattern as the included ones. The
                // order of these calls must match the placeholder order in the statement, or
                // values land in the wrong slots.
                cursor_.bindBoolean(variableIdx_++, q.excludedEmpty)
                q.excludedCategories.forEach { categoryId -> variableIdx_++.let { k ->
                cursor_.bindLong(k, categoryId)
                } }
                q.excludedCategories.forEach { categoryId -> variableIdx_++.let { k ->
                cursor_.bindLong(k, categoryId)
                } }
                return Unit
            }
            15 -> {
                val cursor_ = cursor as AndroidxStatement
                // Binds twenty values at indices 0 to 19 for an insert. Genre, update strategy and
                // timestamps are written in the forms the manga-row readers above convert back.
                val q = captured as MangaQueries.InsertReturningIdQuery<*>
                run {
                    cursor_.bindLong(0, q.sourceId)
                    cursor_.bindString(1, q.remoteUrl)
                    cursor_.bindString(2, q.remoteTitle)
                    cursor_.bindString(3, q.remoteAuthor)
                    cursor_.bindString(4, q.remoteArtist)
                    cursor_.bindString(5, q.remoteDescription)
                    // Genres are joined with ", ", the separator the readers split on. A null list
                    // binds NULL, and an empty list binds an empty string, which reads back as an
                    // empty list.
                    cursor_.bindString(6, q.remoteGenre?.joinToString(", "))
                    cursor_.bindLong(7, q.remoteStatus)
                    cursor_.bindString(8, q.remoteCover)
                    // The enum is stored by its ordinal, so reordering the UpdateStrategy entries
                    // changes the meaning of rows already stored.
                    cursor_.bindLong(9, q.remoteUpdateStrategy.ordinal.toLong())
                    // The memo object is written as the UTF-8 bytes of its string form.
                    cursor_.bindBytes(10, q.remoteMemo.toString().encodeToByteArray())
                    // Timestamps bind as epoch milliseconds, and a null Instant binds NULL.
                    cursor_.bindLong(11, q.userFavoriteAt?.toEpochMilliseconds())
                    cursor_.bindString(12, q.userNotes)
                    cursor_.bindLong(13, q.userReaderFlags)
                    cursor_.bindLong(14, q.userChapterFlags)
                    cursor_.bindLong(15, q.stateChapterLastUpdate?.toEpochMilliseconds())
                    // Indices 16 and 17 always receive NULL and 0, whatever the query object
                    // holds.
                    cursor_.bindLong(16, null)
                    cursor_.bindLong(17, 0L)
                    cursor_.bindLong(18, q.stateCoverLastModified?.toEpochMilliseconds())
                    cursor_.bindBoolean(19, q.stateInitialized)
                }
                return Unit
            }
            16 -> {
                val cursor_ = cursor as AndroidxCursor
                // Fourteen-column row with Doubles at columns 7 and 10. Column 5 and the
                // timestamps at 11 and 12 may be NULL; every other column is read with !! and
                // throws on NULL.
                val s = captured as (Long, Long, Long, Long, String, Long?, String, Double, Long, Long, Double, Instant?, Instant?, Boolean) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getLong(2)!!,
                    cursor_.getLong(3)!!,
                    cursor_.getString(4)!!,
                    cursor_.getLong(5),
                    cursor_.getString(6)!!,
                    cursor_.getDouble(7)!!,
                    cursor_.getLong(8)!!,
                    cursor_.getLong(9)!!,
                    cursor_.getDouble(10)!!,
                    cursor_.getLong(11)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(12)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getBoolean(13)!!,
                )
                return rv_
            }
            17 -> {
                val cursor_ = cursor as AndroidxCursor
                // Same layout and null rules as branch 16.
                val s = captured as (Long, Long, Long, Long, String, Long?, String, Double, Long, Long, Double, Instant?, Instant?, Boolean) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getLong(2)!!,
                    cursor_.getLong(3)!!,
                    cursor_.getString(4)!!,
                    cursor_.getLong(5),
                    cursor_.getString(6)!!,
                    cursor_.getDouble(7)!!,
                    cursor_.getLong(8)!!,
                    cursor_.getLong(9)!!,
                    cursor_.getDouble(10)!!,
                    cursor_.getLong(11)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(12)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getBoolean(13)!!,
                )
                return rv_
            }
            18 -> {
                val cursor_ = cursor as AndroidxStatement
                // Single id binding at index 0, the same binding branch 19 performs.
                val q = captured as Manga_trackQueries.GetTrackByIdQuery<*>
                run {
                    cursor_.bindLong(0, q.id)
                }
                return Unit
            }
            19 -> {
                val cursor_ = cursor as AndroidxStatement
                val q = captured as Manga_trackQueries.GetTrackByIdQuery<*>
                run {
                    cursor_.bindLong(0, q.id)
                }
                return Unit
            }
            20 -> {
                val cursor_ = cursor as AndroidxStatement
                val q = captured as Manga_trackQueries.GetTracksByMangaIdsQuery<*>
                // Same list binding as branch 4: the ids fill indices 0 upward in list order.
                var variableIdx_ = 0
                q.mangaIds.forEach { mangaId -> variableIdx_++.let { k -> 
                cursor_.bindLong(k - 0, mangaId)
                } }
                return Unit
            }
            21 -> {
                val cursor_ = cursor as AndroidxCursor
                // Three required columns, a Long and two Strings, passed straight to the mapper.
                val s = captured as (Long, String, String) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getString(1)!!,
                    cursor_.getString(2)!!,
                )
                return rv_
            }
            22 -> {
                val cursor_ = cursor as AndroidxStatement
                val q = captured as SourceQueries.FindOneQuery<*>
                run {
                    cursor_.bindLong(0, q.id)
                }
                return Unit
            }
            23 -> {
                val self = cursor as Instant
                // Converts an Instant to its calendar date in the captured time zone, so the same
                // instant can give different dates in zones on either side of midnight.
                return self.toLocalDateTime(captured as kotlinx.datetime.TimeZone).date
            }
            24 -> {
                val t = cursor as kotlinx.datetime.LocalDate
                val threshold = captured as kotlinx.datetime.LocalDate
                // True when the date is on or before the captured threshold, so a date equal to
                // the threshold counts.
                return t <= threshold
            }
            25 -> {
                val density = captured as androidx.compose.ui.unit.Density
                // Converts 56 dp to pixels with the captured density, which gives 112f at a
                // density of 2.0. The invoke argument is not read.
                return with(density) { 56.dp.toPx() }
            }
            26 -> {
                val entries = cursor as Sequence<ArchiveEntry>
                // Sorting a Sequence reads every entry before yielding the first, and firstOrNull
                // then stops at the first match. The && skips the image check for entries that are
                // not files. The stream lambda uses !!, so a null stream from the reader throws.
                val reader = captured as priverix.core.archive.ArchiveReader
                // First image file in natural name order, or null when there is none
                return entries.sortedWith({ a, b -> a.name.compareToCaseInsensitiveNaturalOrder(b.name) }).firstOrNull { entry -> entry.isFile && tachiyomi.core.common.util.system.ImageUtil.isImage(entry.name) { reader.getInputStream(entry.name)!! } }
            }
            27 -> {
                val cursor_ = cursor as AndroidxCursor
                // Eleven-column row in which columns 4, 7 and 9 may be NULL; the rest are read
                // with !! and throw on NULL.
                val s = captured as (Long, Long, Long, String, String?, Long, Boolean, Instant?, Double, Instant?, Long) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getLong(2)!!,
                    cursor_.getString(3)!!,
                    cursor_.getString(4),
                    cursor_.getLong(5)!!,
                    cursor_.getBoolean(6)!!,
                    cursor_.getLong(7)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getDouble(8)!!,
                    cursor_.getLong(9)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(10)!!,
                )
                return rv_
            }
            28 -> {
                val cursor_ = cursor as AndroidxCursor
                // Same layout as branch 27, except column 9 is required, so a NULL there throws
                // instead of giving a null Instant.
                val s = captured as (Long, Long, Long, String, String?, Long, Boolean, Instant?, Double, Instant?, Long) -> Any?
                val rv_ = s.invoke(
                    cursor_.getLong(0)!!,
                    cursor_.getLong(1)!!,
                    cursor_.getLong(2)!!,
                    cursor_.getString(3)!!,
                    cursor_.getString(4),
                    cursor_.getLong(5)!!,
                    cursor_.getBoolean(6)!!,
                    cursor_.getLong(7)?.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getDouble(8)!!,
                    cursor_.getLong(9)!!.let { valueLong -> Instant.fromEpochMilliseconds(valueLong) },
                    cursor_.getLong(10)!!,
                )
                return rv_
            }
            else -> {
                // Any selector not matched above lands here and binds the search text at index 0;
                // a captured object of another type throws ClassCastException.
                val cursor_ = cursor as AndroidxStatement
                val q = captured as HistoryViewQueries.HistoryQuery<*>
                run {
                    cursor_.bindString(0, q.query)
                }
                return Unit
            }
        }
    }
}
