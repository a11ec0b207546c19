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
    public final String query;
    public final int progress;
    public final int total;
    public final Function0 onBackClick;
    public final Function1 onChangeSearchFilter;
    public final Function1 onSearch;
    public final boolean enabled;
    public final SourceFilter filter;
    public final Function1 onToggleFilter;
    public final boolean pinned;
    public final Function0 onOpenFilters;
    public final PinnedScrollBehavior scrollBehavior;
    public final int changedFlags;

    /**
     * Of the two trailing int parameters, only changedFlags1 is kept; it becomes the second flags
     * group passed on at replay.
     */
    public GlobalSearchToolbarLambda(String query, int progress, int total, Function0 onBackClick, Function1 onChangeSearchFilter, Function1 onSearch, boolean enabled, SourceFilter filter,
                                     Function1 onToggleFilter, boolean pinned, Function0 onOpenFilters, PinnedScrollBehavior scrollBehavior, int changedFlags, int changedFlags1) {
        this.query = query;
        this.progress = progress;
        this.total = total;
        this.onBackClick = onBackClick;
        this.onChangeSearchFilter = onChangeSearchFilter;
        this.onSearch = onSearch;
        this.enabled = enabled;
        this.filter = filter;
        this.onToggleFilter = onToggleFilter;
        this.pinned = pinned;
        this.onOpenFilters = onOpenFilters;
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
        BrowseBadgesKt.GlobalSearchToolbar(this.query, this.progress, this.total, this.onBackClick, this.onChangeSearchFilter, this.onSearch, this.enabled, this.filter, this.onToggleFilter, this.pinned, this.onOpenFilters, this.scrollBehavior, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
