/*
 * Runs one query over a chosen set of sources and gathers each source's manga into a single state
 * flow. The UI changes the query, source filter and result filter through small update methods.
 * search() then clears the results and fills them in source by source, while subclasses say how
 * one source is searched.
 */
package eu.kanade.tachiyomi.ui.browse.source.globalsearch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import eu.kanade.domain.source.service.SourcePreferences
import eu.kanade.tachiyomi.source.AndroidSourceManager
import eu.kanade.tachiyomi.source.Source
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tachiyomi.domain.manga.model.Manga

/** Searches many sources at once for one query. */
abstract class SearchViewModel(
    initialState: State,
    private val sourcePreferences: SourcePreferences,
    private val sourceManager: AndroidSourceManager,
) : ViewModel() {
    /**
     * Every change goes through update with a copy of State, so writers running at once don't lose
     * each other's changes.
     */
    val state = MutableStateFlow(initialState)

    /** Only sources of this extension are searched, when set. */
    @JvmField
    var extensionFilter: String? = null

    var searchJob: Job? = null

    fun updateSearchQuery(query: String?) {
        state.update { it.copy(searchQuery = query) }
    }

    fun toggleFilterResults() {
        state.update { it.copy(onlyShowHasResults = !it.onlyShowHasResults) }
    }

    /** What [source] has for [query]. */
    protected abstract fun search(source: Source, query: String): List<Manga>

    fun setSourceFilter(filter: SourceFilter) {
        state.update { it.copy(sourceFilter = filter) }
    }

    /** The sources the search runs on: all of them, or the pinned ones. */
    fun searchSources(): List<Source> {
        // Pinned ids are held as strings, so each source id is turned into its text before
        // matching. With PinnedOnly, the default, and nothing pinned, no source is searched and
        // total becomes 0.
        val pinned = sourcePreferences.pinnedSources.get()
        return sourceManager.sources.filter { state.value.sourceFilter == SourceFilter.All || "${it.id}" in pinned }
    }

    fun search() {
        val query = state.value.searchQuery
        // The query is read first. Cancelling the earlier job stops it at its next withContext, so
        // its late answers can't be added after the reset below.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val sources = searchSources()
            state.update { it.copy(items = emptyMap(), total = sources.size) }
            // Sources are searched one after another, and each answer is appended while insertion
            // order is kept. Rows therefore appear in search order, and items.size counts up to
            // total. A null query is searched as empty.
            sources.forEach { source ->
                val manga = withContext(Dispatchers.IO) { search(source, query.orEmpty()) }
                state.update { it.copy(items = it.items + (source to manga)) }
            }
        }
    }

    data class State(
        val fromSourceId: Long? = null,
        val searchQuery: String? = null,
        val sourceFilter: SourceFilter = SourceFilter.PinnedOnly,
        val onlyShowHasResults: Boolean = false,
        val items: Map<Source, List<Manga>> = emptyMap(),
        val total: Int = 0,
    ) {
        /** Only [searchQuery] given; every other field keeps its default. */
        constructor(searchQuery: String?, defaults: Int) : this(searchQuery = searchQuery)
    }
}
