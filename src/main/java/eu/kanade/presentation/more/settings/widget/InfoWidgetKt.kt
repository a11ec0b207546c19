/*
 * A settings row that shows only the title inside a clickable Row, wrapped in a Compose restart
 * group so it can redraw itself later with the same arguments.
 */
package eu.kanade.presentation.more.settings.widget

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object InfoWidgetKt {
    /** A settings row showing [title]; pressing it runs [onPreferenceClick]. */
    @JvmStatic
    fun TextPreferenceWidget_3f6hBDE(
        modifier: Modifier?,
        title: String,
        subtitle: String?,
        icon: ImageVector?,
        iconTint: Long,
        widget: Any?,
        onPreferenceClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The `as` cast throws ClassCastException when the composer passed in is not a
        // GapComposer.
        val gap = composer as GapComposer
        // This group must be closed by endRestartGroup below. It uses a fixed key.
        gap.startRestartGroup(-1401412946)
        // The caller's modifier, or an empty Modifier when it is null, comes first, and the click
        // handler is chained after it.
        Row((modifier ?: Modifier).then(Modifier.clickable(onClick = onPreferenceClick))) { Text(title) }
        // A scope comes back only when one is needed. Its lambda reruns this function with the
        // same arguments and the given composer, with the lowest bit of changed set.
        gap.endRestartGroup()?.updateScope { c, _ ->
            TextPreferenceWidget_3f6hBDE(modifier, title, subtitle, icon, iconTint, widget, onPreferenceClick, c, changed or 1, default)
        }
    }
}
