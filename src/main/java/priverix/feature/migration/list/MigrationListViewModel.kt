package priverix.feature.migration.list

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

/** Migrates the manga [mangaIds] to matches found on other sources. */
class MigrationListViewModel(
    val mangaIds: Collection<Long>,
    val extraSearchQuery: String?,
) : ViewModel() {
    val state = MutableStateFlow(State())
    var migrateJob: Job? = null

    data class State(val dialog: Dialog? = null)

    sealed class Dialog {
        /** Confirms migrating; [copy] keeps the old entries. */
        data class Migrate(val copy: Boolean) : Dialog()

        data object Exit : Dialog()
    }
}
