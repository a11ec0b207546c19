/*
 * Presents an available app version with its changelog rendered as Markdown and two buttons. One
 * opens the release page using the context and this screen. The other acts on NewUpdateScreenModel
 * through its state, and its label follows the download stage.
 */
package eu.kanade.tachiyomi.ui.more

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import eu.kanade.presentation.manga.components.MarkdownRender
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.ui.main.MainActivityExternalSyntheticLambda3
import eu.kanade.tachiyomi.ui.more.`NewUpdateScreenModel$State`.Stage

/** Offers a new app version: its changelog, release page and download. */
class NewUpdateScreen(
    @JvmField val versionName: String,
    @JvmField val changelogInfo: String,
    @JvmField val releaseLink: String,
    @JvmField val downloadLink: String,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        // The id 0 matches the factory branch that passes changelogInfo and downloadLink from this
        // screen.
        val model = assistedMetroViewModel<NewUpdateScreenModel>(composer, 0)
        val stage = model.state.value.stage
        Text(versionName)
        MarkdownRender(changelogInfo, null, null, null, true, composer, 0, 0)
        TextButton(onClick = MainActivityExternalSyntheticLambda3(LocalContext.current, this, 13)::invoke) { Text("Open the release page") }
        // The button is disabled only while the stage is DOWNLOADING. In FAILED it is enabled and
        // labelled Retry.
        TextButton(onClick = MainActivityExternalSyntheticLambda3(model, model.state, 14)::invoke, stage != Stage.DOWNLOADING) {
            Text(when (stage) { Stage.NOT_DOWNLOADED -> "Download"; Stage.DOWNLOADING -> "Downloading"; Stage.DOWNLOADED -> "Install"; Stage.FAILED -> "Retry" })
        }
    }
}
