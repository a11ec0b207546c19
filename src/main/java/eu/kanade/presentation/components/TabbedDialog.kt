/*
 * Builds the chapter-download menu on the shared dropdown, with one entry per amount in the fixed
 * list. Each entry is labelled with a plural string and reports its amount before closing the
 * menu.
 */
package eu.kanade.presentation.components

import androidx.compose.foundation.ScrollState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import rikka.sui.Sui
import tachiyomi.i18n.MR

/** How many chapters the download menu offers to download. */
private val downloadAmounts = listOf(1, 5, 10, 25)

/** The download menu: each entry gives its number of chapters to [onDownloadClicked] and closes the menu. */
fun DownloadDropdownMenu_Iijcoaw(
    modifier: Modifier?,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    onDownloadClicked: (Int) -> Unit,
    offset: DpOffset?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val gap = composer as GapComposer
    gap.startRestartGroup(1370356213)
    // The context is read once here and captured by the entry lambda.
    val context = LocalContext.current
    // Remembered under its own key, so the menu content keeps one lambda across recompositions.
    val entries = Expect_jvmKt.rememberComposableLambda(-1020569102, { _: Any?, _: Any?, _: Any? ->
        downloadAmounts.forEach { amount ->
            DropdownMenuItem(
                text = { Text(Sui.pluralStringResource(context, MR.plurals.download_amount, amount, arrayOf(amount))) },
                onClick = {
                    onDownloadClicked(amount)
                    onDismissRequest()
                },
            )
        }
    }, gap)
    // A null offset becomes DpOffset(0L) before packing. A new ScrollState and PopupProperties are
    // made on every call, and a collapsed menu shows nothing.
    AppBarKt.DropdownMenu_4kj__NE(
        expanded, onDismissRequest, modifier, (offset ?: DpOffset(0L)).packedValue, ScrollState(), PopupProperties(), entries, gap, 0, 0,
    )
    gap.endRestartGroup()?.updateScope(DownloadDropdownMenuLambda(modifier, expanded, onDismissRequest, onDownloadClicked, offset, changed, default))
}
