/*
 * Shows the extension's package name as text, after requesting an ExtensionDetailsViewModel
 * through assistedMetroViewModel.
 */
package eu.kanade.tachiyomi.ui.browse.extension.details

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import eu.kanade.presentation.util.Screen

/** An installed extension's details and sources. */
class ExtensionDetailsScreen(@JvmField val pkgName: String) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        assistedMetroViewModel<ExtensionDetailsViewModel>(composer, 2)
        Text(pkgName)
    }
}
