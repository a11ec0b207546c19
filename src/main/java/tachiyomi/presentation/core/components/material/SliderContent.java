/*
 * Captures all arguments of one ScrollerKt.Slider call, an integer slider over an IntProgression
 * with thumb and track lambdas. invoke can then repeat that call against a new Composer with the
 * stored flags.
 */
package tachiyomi.presentation.core.components.material;

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntProgression;

import sh.calvin.reorderable.ScrollerKt;

public final class SliderContent implements Function2 {
    public final SliderColors colors;
    public final boolean enabled;
    public final MutableInteractionSourceImpl interactionSource;
    public final Modifier modifier;
    /**
     * This class never updates value itself, so any change made through the slider goes out only
     * by way of this captured callback.
     */
    public final Function1 onValueChange;
    public final int steps;
    public final Function3 thumb;
    public final Function3 track;
    /**
     * value, valueRange and steps are stored exactly as given, and this class does not check that
     * value lies inside the range.
     */
    public final IntProgression valueRange;
    public final int value;
    public final int changed;

    public /* synthetic */ SliderContent(int value, Function1 onValueChange, Modifier modifier, boolean enabled, IntProgression valueRange, int steps, SliderColors colors, MutableInteractionSourceImpl interactionSource, Function3 thumb, Function3 track, int changed) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.valueRange = valueRange;
        this.steps = steps;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.thumb = thumb;
        this.track = track;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 0 forces the repeated Slider call to execute instead of skipping. The
        // Integer passed to invoke is cast and then discarded.
        int updateChangedFlags = Stack.updateChangedFlags(this.changed | 1);
        ScrollerKt.Slider(this.value, this.onValueChange, this.modifier, this.enabled, this.valueRange, this.steps, this.colors, this.interactionSource, this.thumb, this.track, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
