/*
 * Shows the given title and a button for each entry, in list order. Pressing a button builds that
 * entry's screen and pushes it onto the navigator.
 */
package eu.kanade.tachiyomi.ui.home

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator

/** The root screen: the app's title and one entry per screen that can be opened from it. */
class HomeScreen(
    private val title: String,
    private val entries: List<Pair<String, () -> Screen>>,
) : eu.kanade.presentation.util.Screen() {

    override fun Content(composer: Composer, changed: Int) {
        // The composer must be a GapComposer, because the navigator is read from it directly. Each
        // press calls the factory again, so every push gets a new screen.
        val navigator = (composer as GapComposer).consume(LocalNavigator) as Navigator
        Column {
            Text(title)
            entries.forEach { (label, screen) ->
                TextButton(onClick = { navigator.push(screen()) }) { Text(label) }
            }
        }
    }
}
