/*
 * Re-runs LoadingScreen with the stored modifier, the stored changed flags with bit 0 set, and 1
 * or 0 in place of the default mask.
 */
package tachiyomi.presentation.core.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingScreenLambda0 implements Function2 {
    public final Modifier modifier;
    public final byte changed;
    public final boolean hasDefaults;

    public LoadingScreenLambda0(int changedFlags, int defaultFlags, Modifier modifier) {
        this.modifier = modifier;
        // Only the low 8 bits of the changed flags are kept.
        changed = (byte) changedFlags;
        // Any nonzero default mask collapses to true, so it is passed back as 1 whatever its
        // original bits.
        hasDefaults = defaultFlags != 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        LoadingScreenKt.LoadingScreen(Stack.updateChangedFlags(changed | 1), hasDefaults ? 1 : 0, composer, modifier);
        return Unit.INSTANCE;
    }
}
