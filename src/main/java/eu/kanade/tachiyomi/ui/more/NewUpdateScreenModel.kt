package eu.kanade.tachiyomi.ui.more

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** Downloads and installs a new app version from [downloadLink]. */
class NewUpdateScreenModel(
    val changelogInfo: String,
    val downloadLink: String,
    val context: Context,
) : ViewModel() {
    var downloadJob: Job? = null
}
