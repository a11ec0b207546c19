/*
 * Chooses what a browsed source's screen shows from its paged manga and their refresh state. While
 * any item is loaded it shows a grid; otherwise it shows a loading indicator, an error panel or an
 * empty notice. The grid style comes from the display mode, and every action goes back out through
 * the callbacks.
 */
package eu.kanade.presentation.browse

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import eu.kanade.presentation.browse.components.BrowseSourceComfortableGrid
import eu.kanade.presentation.browse.components.BrowseSourceCompactGrid
import eu.kanade.tachiyomi.source.Source
import eu.kanade.tachiyomi.source.online.HttpSource
import rikka.sui.Sui
import tachiyomi.domain.library.model.LibraryDisplayMode
import tachiyomi.domain.manga.model.Manga
import tachiyomi.i18n.MR
import tachiyomi.presentation.core.screens.LoadingScreenKt

/**
 * A source's manga as a grid in [displayMode]; with none, the loading indicator or why: the load error with retry, WebView
 * (for a web source) and help, or that nothing was found.
 */
fun BrowseSourceContent(
    source: Source?,
    mangaList: LazyPagingItems<Manga>,
    columns: GridCells,
    displayMode: LibraryDisplayMode,
    snackbarHostState: SnackbarHostState,
    contentPadding: PaddingValues,
    onWebViewClick: () -> Unit,
    onHelpClick: () -> Unit,
    onRetryClick: () -> Unit,
    onMangaClick: (Manga) -> Unit,
    onMangaLongClick: (Manga) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val gap = composer as GapComposer
    gap.startRestartGroup(-1880154939)
    // Only a refresh error counts here; errors from appending or prepending pages leave this null.
    val error = (mangaList.loadState.refresh as? LoadState.Error)?.error
    // Branch order matters. Loaded items win over everything, so a failed refresh with items still
    // on hand keeps the grid, and Loading is tested before the error.
    when {
        mangaList.itemCount > 0 && displayMode == LibraryDisplayMode.CompactGrid ->
            BrowseSourceCompactGrid(mangaList, columns, contentPadding, onMangaClick, onMangaLongClick, gap, 0)
        mangaList.itemCount > 0 -> BrowseSourceComfortableGrid(mangaList, columns, contentPadding, onMangaClick, onMangaLongClick, gap, 0)
        // Example: zero items with refresh Loading gives the loading screen, while zero items with
        // refresh NotLoading and no error falls through to the no-results text.
        mangaList.loadState.refresh == LoadState.Loading -> LoadingScreenKt.LoadingScreen(0, 1, gap, null)
        error != null -> Column {
            // An error without a message shows its toString instead.
            Text(error.message ?: error.toString())
            TextButton(onClick = onRetryClick) { Text(Sui.stringResource(MR.strings.action_retry, gap)) }
            // Only HttpSource instances get the WebView button; a null source or any other source
            // gets none.
            if (source is HttpSource) TextButton(onClick = onWebViewClick) { Text(Sui.stringResource(MR.strings.action_webview, gap)) }
            TextButton(onClick = onHelpClick) { Text(Sui.stringResource(MR.strings.label_help, gap)) }
        }
        else -> Text(Sui.stringResource(MR.strings.no_results_found, gap))
    }
    gap.endRestartGroup()?.updateScope(
        `BrowseSourceScreenKt$$ExternalSyntheticLambda4`(
            source, mangaList, columns, displayMode, snackbarHostState, contentPadding, onWebViewClick, onHelpClick,
            onRetryClick, onMangaClick, onMangaLongClick, changed, 0,
        ),
    )
}
