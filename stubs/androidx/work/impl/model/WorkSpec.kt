// Stand-in for androidx.work.impl.model.WorkSpec, WorkSpecDao_Impl and its query lambda:
// work rows read from WorkDatabase's tables and turned into WorkInfo.
package androidx.work.impl.model

import androidx.arch.core.util.Function
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.work.WorkInfo
import java.util.UUID

class WorkSpec {
    /** A work row as the DAO reads it. */
    class WorkInfoPojo(val id: String, val state: Int)

    companion object {
        @JvmField
        val WORK_INFO_MAPPER = Function<List<WorkInfoPojo>, List<WorkInfo>> { rows ->
            rows.map { WorkInfo(UUID.fromString(it.id), WorkInfo.State.entries[it.state]) }
        }
    }
}

class WorkSpecDao_Impl(@JvmField val __db: RoomDatabase)

/** Id 0: the work rows tagged [text]. */
class `WorkSpecDao_Impl$$ExternalSyntheticLambda19`(private val text: String?, private val dao: WorkSpecDao_Impl, private val classId: Int) :
    (SQLiteConnection) -> List<WorkSpec.WorkInfoPojo> {
    override fun invoke(connection: SQLiteConnection) =
        connection.prepare("SELECT id, state FROM WorkSpec WHERE id IN (SELECT work_spec_id FROM WorkTag WHERE tag = ?)").use { statement ->
            text?.let { statement.bindText(1, it) } ?: statement.bindNull(1)
            generateSequence { if (statement.step()) WorkSpec.WorkInfoPojo(statement.getText(0), statement.getLong(1).toInt()) else null }.toList()
        }
}
