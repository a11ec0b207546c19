/*
 * Draws browse and global-search results: two manga grids that differ only in putting the title
 * over or under the cover, a horizontal row of result cards, and the global search toolbar. Each
 * public function opens a restart group, emits its nodes through the GapComposer and registers a
 * rerun with its own arguments. The two grids share a private helper that emits one item per
 * loaded manga.
 */
package eu.kanade.presentation.browse.components

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.paging.compose.LazyPagingItems
import eu.kanade.tachiyomi.ui.browse.source.globalsearch.SourceFilter
import rikka.sui.Sui
import tachiyomi.domain.manga.model.Manga
import tachiyomi.i18n.MR

/** A grid of covers with the title over each; pressing one gives its manga to [onClick], a long press to [onLongClick]. */
fun BrowseSourceCompactGrid(
    mangaList: LazyPagingItems<Manga>,
    columns: GridCells,
    contentPadding: PaddingValues,
    onClick: (Manga) -> Unit,
    onLongClick: (Manga) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val gap = composer as GapComposer
    gap.startRestartGroup(-1300254107)
    MangaGrid(mangaList, columns, contentPadding) { manga ->
        Box(Modifier.combinedClickable(onLongClick = { onLongClick(manga) }, onClick = { onClick(manga) })) {
            MangaCover(manga)
            Text(manga.title, maxLines = 2)
        }
    }
    // This rerun differs from the comfortable grid's only in the trailing 0.
    gap.endRestartGroup()?.updateScope(BrowseSourceGridLambda(mangaList, columns, contentPadding, onClick, onLongClick, changed, 0))
}

/** A grid of covers with the title under each; presses as in the compact grid. */
fun BrowseSourceComfortableGrid(
    mangaList: LazyPagingItems<Manga>,
    columns: GridCells,
    contentPadding: PaddingValues,
    onClick: (Manga) -> Unit,
    onLongClick: (Manga) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val gap = composer as GapComposer
    gap.startRestartGroup(-1104385226)
    MangaGrid(mangaList, columns, contentPadding) { manga ->
        Column(Modifier.combinedClickable(onLongClick = { onLongClick(manga) }, onClick = { onClick(manga) })) {
            MangaCover(manga)
            Text(manga.title, maxLines = 2)
        }
    }
    gap.endRestartGroup()?.updateScope(BrowseSourceGridLambda(mangaList, columns, contentPadding, onClick, onLongClick, changed, 1))
}

/**
 * Needs a current GapComposer; the !! throws when this is called outside composition.
 */
private fun MangaGrid(mangaList: LazyPagingItems<Manga>, columns: GridCells, contentPadding: PaddingValues, item: (Manga) -> Unit) {
    val grid = Node("LazyVerticalGrid").also { it.props["columns"] = columns; it.props["contentPadding"] = contentPadding }
    // Walks every index up to itemCount and skips placeholders that are still null, so an unloaded
    // page leaves no cell.
    GapComposer.current!!.emit(grid) { (0 until mangaList.itemCount).forEach { index -> mangaList[index]?.let(item) } }
}

private fun MangaCover(manga: Manga) {
    // The cover node gets only the thumbnail address; a null thumbnailUrl is stored as it is.
    GapComposer.current!!.emit(Node("MangaCover").also { it.props["data"] = manga.thumbnailUrl })
}

/**
 * One source's results in a row of cards: [getManga] gives each item's manga as state, and a press
 * gives the manga the card holds then to [onClick] (a long press to [onLongClick]).
 */
fun GlobalSearchCardRow(
    titles: List<Any?>,
    getManga: Function3<Any?, Composer, Int, Any?>,
    onClick: (Manga) -> Unit,
    onLongClick: (Manga) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val gap = composer as GapComposer
    gap.startRestartGroup(-1636153917)
    // An empty list shows the no-results text and emits no row.
    if (titles.isEmpty()) {
        Text(Sui.stringResource(MR.strings.no_results_found, gap))
    } else {
        gap.emit(Node("LazyRow")) {
            titles.forEach { title ->
                @Suppress("UNCHECKED_CAST")
                val manga = getManga(title, gap, 0) as State<Manga>
                val click = GlobalSearchCardRowClickAction(onClick, manga, 0)
                val longClick = GlobalSearchCardRowClickAction(onLongClick, manga, 1)
                Column(Modifier.combinedClickable(onLongClick = { longClick() }, onClick = { click() })) {
                    // Reading value during composition makes the card redraw when that state
                    // changes.
                    MangaCover(manga.value)
                    Text(manga.value.title, maxLines = 2)
                }
            }
        }
    }
    gap.endRestartGroup()?.updateScope(GlobalSearchCardRowLambda(titles, getManga, onClick, onLongClick, changed, 0))
}

/**
 * The global search bar: back, the query (search runs [onSearch]), progress over the sources
 * searched while a search runs, and unless [hideSourceFilter] the chips choosing pinned or all
 * sources, plus the one showing only sources with results.
 */
fun GlobalSearchToolbar(
    searchQuery: String?,
    progress: Int,
    total: Int,
    navigateUp: () -> Unit,
    onChangeSearchQuery: (String) -> Unit,
    onSearch: (String) -> Unit,
    hideSourceFilter: Boolean,
    sourceFilter: SourceFilter,
    onChangeSearchFilter: (SourceFilter) -> Unit,
    onlyShowHasResults: Boolean,
    onToggleResults: () -> Unit,
    scrollBehavior: PinnedScrollBehavior?,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val gap = composer as GapComposer
    gap.startRestartGroup(1193393924)
    Column {
        Row {
            IconButton(onClick = navigateUp) { Icon(ImageVector("ArrowBack"), Sui.stringResource(MR.strings.action_back, gap)) }
            // A null query shows as an empty field.
            OutlinedTextField(value = searchQuery.orEmpty(), onValueChange = onChangeSearchQuery, singleLine = true)
            // The search button sends the query as shown, so a null query is searched as an empty
            // string.
            IconButton(onClick = { onSearch(searchQuery.orEmpty()) }) { Icon(ImageVector("Search"), Sui.stringResource(MR.strings.action_search, gap)) }
        }
        // The bar shows only while 0 <= progress < total. With 3 of 10 sources done it reads 0.3,
        // and at 10 of 10 it disappears. A total of 0 gives an empty range, so nothing is divided
        // by zero.
        if (progress in 0 until total) LinearProgressIndicator(progress / total.toFloat())
        if (!hideSourceFilter) {
            Row {
                // A chip is selected when the current filter equals its value, and pressing it
                // reports that value again even when it is already chosen.
                FilterChip(sourceFilter == SourceFilter.PinnedOnly, { onChangeSearchFilter(SourceFilter.PinnedOnly) }) {
                    Text(Sui.stringResource(MR.strings.pinned_sources, gap))
                }
                FilterChip(sourceFilter == SourceFilter.All, { onChangeSearchFilter(SourceFilter.All) }) { Text(Sui.stringResource(MR.strings.all, gap)) }
                // This chip leaves the source filter alone and only calls onToggleResults.
                FilterChip(onlyShowHasResults, onToggleResults) { Text(Sui.stringResource(MR.strings.has_results, gap)) }
            }
        }
    }
    // The rerun carries both changed words and the scroll behaviour along with the other
    // arguments.
    gap.endRestartGroup()?.updateScope(
        GlobalSearchToolbarLambda(
            searchQuery, progress, total, navigateUp, onChangeSearchQuery, onSearch, hideSourceFilter, sourceFilter,
            onChangeSearchFilter, onlyShowHasResults, onToggleResults, scrollBehavior, changed, changed1,
        ),
    )
}
