/*
 * Rebuilds a browse-source paging grid when Compose asks for it again, choosing between two grid
 * layouts. The constructor captures every argument of the grid call plus the caller's changed
 * flags. invoke replays that call with the current Composer, so the restarted grid sees the same
 * items, cells, padding and click handlers as before. Only the choice of layout depends on
 * $classId; every other value is passed through unchanged.
 */
package eu.kanade.presentation.browse.components;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BrowseSourceGridLambda implements Function2 {
    // 0 renders the compact grid, anything else the comfortable grid
    public final byte $classId;
    public final LazyPagingItems items;
    public final GridCells cells;
    public final PaddingValues contentPadding;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int changed;

    /**
     * The classId argument decides which grid invoke draws; the other values are stored only for
     * the replay and are never modified.
     */
    public BrowseSourceGridLambda(LazyPagingItems lazyPagingItems, GridCells gridCells, PaddingValues paddingValues, Function1 onClick, Function1 onLongClick, int changed, byte classId) {
        this.$classId = classId;
        this.items = lazyPagingItems;
        this.cells = gridCells;
        this.contentPadding = paddingValues;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function1 onClick = this.onClick;
        byte classId = this.$classId;
        int changed = this.changed;
        PaddingValues paddingValues = this.contentPadding;
        Function1 onLongClick = this.onLongClick;
        GridCells gridCells = this.cells;
        LazyPagingItems lazyPagingItems = this.items;
        switch (classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The stored flags go down, not the ones handed to invoke, with the lowest bit
                // set, which Compose reads as a forced recomposition of the grid.
                int updateChangedFlags = Stack.updateChangedFlags(changed | 1);
                BrowseBadgesKt.BrowseSourceCompactGrid(lazyPagingItems, gridCells, paddingValues, onClick, onLongClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = Stack.updateChangedFlags(changed | 1);
                BrowseBadgesKt.BrowseSourceComfortableGrid(lazyPagingItems, gridCells, paddingValues, onClick, onLongClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
