/*
 * Captures every argument of one ColorKt.PullRefresh call, including the content lambda and the
 * refresh callback, so that invoke can repeat that call with a new Composer. All state lives in
 * the final fields set by the constructor.
 */
package tachiyomi.presentation.core.components.material;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import tachiyomi.presentation.core.theme.ColorKt;

public final class PullRefreshContent implements Function2 {
    public final ComposableLambdaImpl content;
    public final PaddingValues contentPadding;
    public final boolean enabled;
    public final int changed;
    /**
     * The constructor narrows this to a byte, so only the low 8 bits of the defaults mask reach
     * PullRefresh, while changed keeps all 32 bits.
     */
    public final byte defaults;
    /**
     * This is a snapshot taken at construction, so every later invoke passes this same value
     * rather than a newer one.
     */
    public final boolean isRefreshing;
    public final Modifier modifier;
    public final Function0 onRefresh;

    public /* synthetic */ PullRefreshContent(boolean isRefreshing, boolean enabled, Function0 onRefresh, Modifier modifier, PaddingValues contentPadding, ComposableLambdaImpl content, int changed, int defaults) {
        this.isRefreshing = isRefreshing;
        this.enabled = enabled;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
        this.defaults = (byte) defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The Integer argument is ignored. changed is reused with bit 0 set to force execution,
        // while defaults is passed through unchanged.
        int updateChangedFlags = Stack.updateChangedFlags(this.changed | 1);
        ColorKt.PullRefresh(this.isRefreshing, this.enabled, this.onRefresh, this.modifier, this.contentPadding, this.content, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
