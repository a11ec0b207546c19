/*
 * Draws a global search from GlobalSearchViewModel's state: a toolbar for the query, progress and
 * filters, then one titled row of manga for each source that has answered. Edits go to the model,
 * which runs the search. Tapping or long-pressing any manga pushes its MangaScreen with fromSource
 * true.
 */
package eu.kanade.tachiyomi.ui.browse.source.globalsearch

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.browse.components.GlobalSearchCardRow
import eu.kanade.presentation.browse.components.GlobalSearchToolbar
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import tachiyomi.domain.manga.model.Manga

/** Searches all sources for [searchQuery], or only those of the extension [extensionFilter]. */
class GlobalSearchScreen(
    @JvmField val searchQuery: String = "",
    @JvmField val extensionFilter: String? = null,
) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val model = assistedMetroViewModel<GlobalSearchViewModel>(composer, 7)
        val state = model.state.collectAsState().value
        val navigator = LocalNavigator.current!!
        val openManga = { manga: Manga -> navigator.push(MangaScreen(manga.id, true)) }
        Column {
            // items.size and total mark progress, for example 2 and 5 once two of five sources
            // have answered. A new source filter is stored before search() runs, because the
            // search reads its sources from state.
            GlobalSearchToolbar(
                state.searchQuery, state.items.size, state.total, { navigator.pop() }, model::updateSearchQuery, { model.search() },
                extensionFilter != null, state.sourceFilter, { model.setSourceFilter(it); model.search() },
                state.onlyShowHasResults, model::toggleFilterResults, PinnedScrollBehavior(), composer, 0, 0,
            )
            // With onlyShowHasResults set, sources that returned nothing are hidden; toggling it
            // filters here and starts no new search. Sources that have not answered yet are not in
            // items, so they show no row.
            state.items.filter { !state.onlyShowHasResults || it.value.isNotEmpty() }.forEach { (source, manga) ->
                Text(source.name)
                GlobalSearchCardRow(manga, { item: Any?, _: Any?, _: Any? -> mutableStateOf(item) }, openManga, openManga, composer, 0)
            }
        }
    }
}
