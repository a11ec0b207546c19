/*
 * Holds the backup uri along with the validator and context used for a restore, plus the factory
 * types that supply them.
 */
package eu.kanade.presentation.more.settings.screen.data

import android.content.Context
import androidx.lifecycle.ViewModel
import dev.zacsweers.metro.Provider
import eu.kanade.tachiyomi.data.backup.BackupFileValidator
import priverix.app.di.InstanceFactory

/** Restores the backup at [uri]. */
class RestoreBackupViewModel(
    val uri: String,
    val backupFileValidator: BackupFileValidator,
    val context: Context,
) : ViewModel() {
    interface Factory {
        class Impl(@JvmField val delegateFactory: MetroFactory) : Factory
    }

    /**
     * Provides the validator and context; the uri is not among them.
     */
    class MetroFactory(
        @JvmField val backupFileValidator: Provider<BackupFileValidator>,
        @JvmField val context: InstanceFactory<Context>,
    )
}
