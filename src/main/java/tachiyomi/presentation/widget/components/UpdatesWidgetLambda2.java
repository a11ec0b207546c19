/*
 * Fills the widget column with up to rowCount rows, each drawn from a fixed slice of items. For
 * row r it gathers the elements at r*columnCount to r*columnCount+columnCount-1. It skips indices
 * past the end of the list and any null elements. A row that ends up with items is drawn as a
 * padded, full-width Row, whose content lambda receives that row's items and the context. A row
 * with no items only opens and closes an empty group. When the composer reports nothing changed,
 * the whole body can be skipped.
 */
package tachiyomi.presentation.widget.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.glance.layout.ColumnScopeImplInstance;
import androidx.glance.layout.PaddingModifier;
import androidx.glance.layout.WidthModifier;
import androidx.glance.text.TextKt;
import androidx.glance.unit.Dimension$Fill;

import coil3.size.SizeKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.RangesKt;

import priverix.feature.support.SupportUsScreen$$ExternalSyntheticLambda1;

// Lays out the items as rows of the given column count inside the widget column.
public final class UpdatesWidgetLambda2 implements Function3 {
    /**
     * Each element of items must be a Pair.
     */
    public final int rowCount;
    public final int columnCount;
    public final List items;
    public final Context context;

    public UpdatesWidgetLambda2(int rowCount, int columnCount, List items, Context context) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.items = items;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScopeImplInstance columnScope = (ColumnScopeImplInstance) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // The mask keeps bits 0 and 4. changed = 16 gives shouldRun false and forceBit 0, so the
        // body can be skipped; changed = 17 or 0 makes it run.
        boolean shouldRun = (changed & 0x11) != 16;
        int forceBit = changed & 1;
        GapComposer gapComposer = (GapComposer) composer;
        if (gapComposer.shouldExecute(forceBit, shouldRun)) {
            // Rows run from 0 up to rowCount minus 1, so a rowCount of 0 or less draws nothing.
            IntIterator rowIterator = RangesKt.until(0, rowCount).iterator();
            while (((IntProgressionIterator) rowIterator).hasNext()) {
                int row = rowIterator.nextInt();
                int columns = columnCount;
                IntProgression columnRange = RangesKt.until(0, columns);
                ArrayList rowItems = new ArrayList<>();
                IntIterator columnIterator = columnRange.iterator();
                while (((IntProgressionIterator) columnIterator).hasNext()) {
                    // Row-major index, worked example: with 3 columns, row 2 covers indices 6, 7
                    // and 8, and with 7 items only index 6 exists, so that row holds one item.
                    int index = row * columns + columnIterator.nextInt();
                    // getOrNull returns null for an index past the end instead of throwing, so a
                    // short last row is allowed. A non-Pair element would fail this cast.
                    Pair item = (Pair) CollectionsKt.getOrNull(items, index);
                    if (item != null) {
                        rowItems.add(item);
                    }
                }
                if (!rowItems.isEmpty()) {
                    gapComposer.startReplaceGroup(-2145595294);
                    // The row fills the width, and its four padding values alternate between 0 and
                    // 4.
                    SizeKt.Row_lMAjyxE(new PaddingModifier(TextKt.toPadding_0680j_4(0.0F),
                            TextKt.toPadding_0680j_4(4.0F), TextKt.toPadding_0680j_4(0.0F),
                            TextKt.toPadding_0680j_4(4.0F)).then(new WidthModifier(Dimension$Fill.INSTANCE)), 1, 1,
                            Expect_jvmKt.rememberComposableLambda(-1072996747,
                            new SupportUsScreen$$ExternalSyntheticLambda1(rowItems, context, (byte) 10), gapComposer),
                            gapComposer, 3072);
                    gapComposer.end(false);
                    // Skips the empty group below, so each row opens exactly one group.
                    continue;
                }
                // An empty row still opens and closes a group with a different key, so Compose can
                // tell it apart from a filled row.
                gapComposer.startReplaceGroup(-2143830898);
                gapComposer.end(false);
            }
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
