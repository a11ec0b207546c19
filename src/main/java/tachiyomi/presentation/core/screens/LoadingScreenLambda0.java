package tachiyomi.presentation.core.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingScreenLambda0 implements Function2 {
    public final Modifier f$0;
    public final byte f$1;
    public final boolean f$2;

    public LoadingScreenLambda0(int changedFlags, int defaultFlags, Modifier modifier) {
        f$0 = modifier;
        // Only the low 8 bits of changedFlags are kept.
        f$1 = (byte) changedFlags;
        // Only zero versus nonzero survives. It is passed back as 1 or 0.
        f$2 = defaultFlags != 0;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing in 1 forces the repeated LoadingScreen call to run.
        LoadingScreenKt.LoadingScreen(Stack.updateChangedFlags(f$1 | 1), f$2 ? 1 : 0, composer, f$0);
        return Unit.INSTANCE;
    }
}
