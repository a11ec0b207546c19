/*
 * Replays a global search card row for a Compose restart. It holds the item list, the per-item
 * content lambda and the click handlers, and invoke calls GlobalSearchCardRow with the Composer it
 * receives. Both values of $classId take the same call.
 */
package eu.kanade.presentation.browse.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GlobalSearchCardRowLambda implements Function2 {
    public final byte $classId;
    public final List items;
    /**
     * Passed through untouched to GlobalSearchCardRow, which decides how each element of items is
     * drawn.
     */
    public final Function3 itemContent;
    public final Function1 onClick;
    public final Function1 onLongClick;

    public GlobalSearchCardRowLambda(List list, Function3 itemContent, Function1 onClick, Function1 onLongClick, int changed, byte classId) {
        this.$classId = classId;
        this.items = list;
        this.itemContent = itemContent;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Function1 onClick = this.onClick;
        byte classId = this.$classId;
        Function1 onLongClick = this.onLongClick;
        Function3 itemContent = this.itemContent;
        List list = this.items;
        switch (classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The flags are a fixed 1 rather than a stored value, so every replay of the row
                // is treated as forced, whatever changed.
                int updateChangedFlags = Stack.updateChangedFlags(1);
                BrowseBadgesKt.GlobalSearchCardRow(list, itemContent, onClick, onLongClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = Stack.updateChangedFlags(1);
                BrowseBadgesKt.GlobalSearchCardRow(list, itemContent, onClick, onLongClick, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
