/*
 * Lists a source's manga from those already stored in the app, not from its site. It looks the
 * source up through the view model's source manager, reads the stored manga for sourceId from the
 * app graph's repository and keeps those whose title contains listingQuery. The list and a load
 * state go to BrowseSourceContent, whose callbacks push WebViewScreen or MangaScreen onto the
 * navigator.
 */
package eu.kanade.tachiyomi.ui.browse.source.browse

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.room.TransactorKt
import cafe.adriel.voyager.navigator.LocalNavigator
import eu.kanade.presentation.browse.BrowseSourceContent
import eu.kanade.presentation.util.Screen
import eu.kanade.tachiyomi.source.online.HttpSource
import eu.kanade.tachiyomi.ui.manga.MangaScreen
import eu.kanade.tachiyomi.ui.webview.WebViewScreen
import java.io.IOException
import tachiyomi.domain.library.model.LibraryDisplayMode

/** The manga of the source [sourceId], for [listingQuery] (or its popular listing). */
class BrowseSourceScreen(@JvmField val sourceId: Long, @JvmField val listingQuery: String?) : Screen() {
    override fun Content(composer: Composer, changed: Int) {
        val model = assistedMetroViewModel<BrowseSourceViewModel>(composer, 6)
        // The !! throws unless a LocalNavigator is provided, as MainActivity provides one.
        val navigator = LocalNavigator.current!!
        // This is null for an unknown sourceId; a null source is no HttpSource, so the load never
        // errors and WebView does nothing.
        val source = model.sourceManager.get(sourceId)
        // The repository is read again on every composition. A null listingQuery keeps all stored
        // manga, and matching ignores case, so "piece" keeps "One Piece".
        val manga = TransactorKt.getAppGraph(LocalContext.current).mangaRepository.getMangaBySource(sourceId)
            .filter { listingQuery == null || it.title.contains(listingQuery, ignoreCase = true) }
        // A web source's listing is its site's, which nothing fetches here: with no stored manga its load fails.
        val refresh = if (manga.isEmpty() && source is HttpSource) LoadState.Error(IOException("${source.baseUrl} is not fetched")) else LoadState.NotLoading
        // The grid has three fixed columns in compact mode. A tap and a long press both open the
        // manga with fromSource true.
        BrowseSourceContent(
            source, LazyPagingItems(CombinedLoadStates(refresh), manga), GridCells.Fixed(3), LibraryDisplayMode.CompactGrid,
            SnackbarHostState(), PaddingValues(),
            onWebViewClick = { (source as? HttpSource)?.let { navigator.push(WebViewScreen(it.baseUrl, it.name, it.id)) } },
            // The stored manga need no reload, and the app has no help page to open.
            onHelpClick = {},
            onRetryClick = {},
            onMangaClick = { navigator.push(MangaScreen(it.id, true)) },
            onMangaLongClick = { navigator.push(MangaScreen(it.id, true)) },
            composer = composer,
            changed = 0,
        )
    }
}
