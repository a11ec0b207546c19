package eu.kanade.tachiyomi.ui.more

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen

/** Offers a new app version: its changelog, release page and download. */
class NewUpdateScreen(
    @JvmField val versionName: String,
    @JvmField val changelogInfo: String,
    @JvmField val releaseLink: String,
    @JvmField val downloadLink: String,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<NewUpdateScreenModel>(composer, 0)
        Text(versionName)
        Text(changelogInfo)
    }
}
