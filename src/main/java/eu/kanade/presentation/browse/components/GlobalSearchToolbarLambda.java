/*
 * Replays the global search toolbar for a Compose restart. The constructor copies the query text,
 * the progress and total counts, the filter state and all toolbar callbacks into fields. invoke
 * passes them back to GlobalSearchToolbar in the same order, together with the Composer it is
 * handed and two groups of changed flags.
 */
package eu.kanade.presentation.browse.components;

import androidx.compose.material3.PinnedScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;

import eu.kanade.tachiyomi.ui.browse.source.globalsearch.SourceFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GlobalSearchToolbarLambda implements Function2 {
    public final String searchQuery;
    public final int progress;
    public final int total;
    public final Function0 navigateUp;
    public final Function1 onChangeSearchQuery;
    public final Function1 onSearch;
    public final boolean hideSourceFilter;
    public final SourceFilter sourceFilter;
    public final Function1 onChangeSearchFilter;
    public final boolean onlyShowHasResults;
    public final Function0 onToggleResults;
    public final PinnedScrollBehavior scrollBehavior;
    public final int changedFlags;

    /**
     * Of the two trailing int parameters, only changedFlags1 is kept; it becomes the second flags
     * group passed on at replay.
     */
    public GlobalSearchToolbarLambda(String searchQuery, int progress, int total, Function0 navigateUp, Function1 onChangeSearchQuery, Function1 onSearch, boolean hideSourceFilter, SourceFilter sourceFilter,
                                     Function1 onChangeSearchFilter, boolean onlyShowHasResults, Function0 onToggleResults, PinnedScrollBehavior scrollBehavior, int changedFlags, int changedFlags1) {
        this.searchQuery = searchQuery;
        this.progress = progress;
        this.total = total;
        this.navigateUp = navigateUp;
        this.onChangeSearchQuery = onChangeSearchQuery;
        this.onSearch = onSearch;
        this.hideSourceFilter = hideSourceFilter;
        this.sourceFilter = sourceFilter;
        this.onChangeSearchFilter = onChangeSearchFilter;
        this.onlyShowHasResults = onlyShowHasResults;
        this.onToggleResults = onToggleResults;
        this.scrollBehavior = scrollBehavior;
        this.changedFlags = changedFlags1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The first flags group is a fixed constant and does not depend on how the toolbar was
        // first called; the second group comes from the stored changedFlags.
        int updateChangedFlags = Stack.updateChangedFlags(1572865);
        int updateChangedFlags2 = Stack.updateChangedFlags(this.changedFlags);
        // The argument order must match the GlobalSearchToolbar signature exactly, since the flag
        // ints share a type and so do the three Function1 callbacks, and a swap would still
        // compile.
        BrowseBadgesKt.GlobalSearchToolbar(this.searchQuery, this.progress, this.total, this.navigateUp, this.onChangeSearchQuery, this.onSearch, this.hideSourceFilter, this.sourceFilter, this.onChangeSearchFilter, this.onlyShowHasResults, this.onToggleResults, this.scrollBehavior, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
