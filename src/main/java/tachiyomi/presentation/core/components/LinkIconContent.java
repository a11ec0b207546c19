/*
 * Stores every argument of one PillKt.LinkIcon call so that invoke can repeat that call against
 * whichever Composer it is handed.
 */
package tachiyomi.presentation.core.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that runs PillKt.LinkIcon again with the label, icon, url and modifier
 * captured at the first call.
 */
public final class LinkIconContent implements Function2 {
    public final String url;
    public final ImageVector icon;
    public final Modifier modifier;
    public final String label;
    /**
     * The constructor narrows the int flags to a short, so only their low 16 bits are kept.
     */
    public final short changed;

    public /* synthetic */ LinkIconContent(String label, ImageVector icon, String url, Modifier modifier, int changed) {
        this.label = label;
        this.icon = icon;
        this.url = url;
        this.modifier = modifier;
        this.changed = (short) changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in 1 sets the force bit, so the repeated call runs its body instead of skipping.
        // The Integer argument is only cast and is otherwise ignored.
        int updateChangedFlags = Stack.updateChangedFlags(this.changed | 1);
        PillKt.LinkIcon(this.label, this.icon, this.url, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
