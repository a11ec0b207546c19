/*
 * Replays a DropdownMenu for a Compose restart. The constructor records the expanded state,
 * dismiss callback, modifier, a packed long, scroll state, popup properties, content lambda and
 * flags. invoke hands them all back to DropdownMenu_4kj__NE with the Composer it receives.
 */
package eu.kanade.presentation.components;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuLambda implements Function2 {
    public final boolean expanded;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final long packedValue;
    public final ScrollState scrollState;
    public final PopupProperties properties;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final byte flags;

    public DropdownMenuLambda(boolean expanded, Function0 onDismissRequest, Modifier modifier, long packedValue, ScrollState scrollState, PopupProperties popupProperties, ComposableLambdaImpl composableLambdaImpl, int changed, int flags) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.packedValue = packedValue;
        this.scrollState = scrollState;
        this.properties = popupProperties;
        this.content = composableLambdaImpl;
        this.changed = changed;
        // The value is narrowed to a byte, so only the low 8 bits of flags reach the replayed
        // call.
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // changed goes down with its lowest bit set, so the menu recomposes as forced; packedValue
        // is passed as the raw long without unpacking.
        AppBarKt.DropdownMenu_4kj__NE(this.expanded, this.onDismissRequest, this.modifier, this.packedValue, this.scrollState, this.properties, this.content, (Composer) composerArg, Stack.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
