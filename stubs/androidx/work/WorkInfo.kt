// Stand-in for androidx.work.WorkInfo: a background job's id and state.
package androidx.work

import java.util.UUID

class WorkInfo(val id: UUID, val state: State) {
    enum class State { ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED }
}
