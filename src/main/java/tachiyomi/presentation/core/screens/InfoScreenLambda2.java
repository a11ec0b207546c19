/*
 * Holds the arguments of one of two composable calls, InfoScreen or Button, so the call can be run
 * again with the same inputs when Compose restarts its group. The constructor used fixes
 * $r8$classId, and invoke switches on it. The slots f$0 to f$11 are shared by both cases, but
 * several hold different types in each, so invoke casts them back to match the case. Each run
 * passes the current composer, the stored changed flags with bit 0 set and rewritten by
 * Stack.updateChangedFlags, and the stored default flags.
 */
package tachiyomi.presentation.core.screens;

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import sh.calvin.reorderable.ScrollerKt;

import tachiyomi.presentation.core.components.material.ButtonColors;
import tachiyomi.presentation.core.components.material.ButtonElevation;
import tachiyomi.presentation.core.theme.ColorKt;

// Shared recomposition lambda: $r8$classId 0 re-invokes InfoScreen, 1 re-invokes Button.
public final class InfoScreenLambda2 implements Function2 {
    /**
     * Set only by the constructors and never changed, so an instance always takes the same branch
     * of invoke.
     */
    public final byte $r8$classId;
    /**
     * f$0 to f$3, f$6 and f$9 hold InfoScreen's vector and strings in case 0 but Button's
     * modifier, interaction source, elevation, shape, colors and padding in case 1.
     */
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;
    public final Object f$3;
    /**
     * f$4 and f$7 are Function0 in both cases: accept and reject callbacks for InfoScreen, click
     * and long-click callbacks for Button.
     */
    public final Function0 f$4;
    public final boolean f$5;
    public final Object f$6;
    public final Function0 f$7;
    public final Function3 f$8;
    public final Object f$9;
    public final int f$10;
    /**
     * The default mask is narrowed to a short, so only its low 16 bits are kept and passed back on
     * the re-run.
     */
    public final short f$11;

    public InfoScreenLambda2(ImageVector vector, String headingText, String subtitleText, String acceptText,
            Function0 onAcceptClick, boolean canAccept, String rejectText, Function0 onRejectClick,
            Function3 slotContent, ComposableLambdaImpl content, int changedFlags, int defaultFlags) {
        $r8$classId = 0;
        f$0 = vector;
        f$1 = headingText;
        f$2 = subtitleText;
        f$3 = acceptText;
        f$4 = onAcceptClick;
        f$5 = canAccept;
        f$6 = rejectText;
        f$7 = onRejectClick;
        f$8 = slotContent;
        f$9 = content;
        f$10 = changedFlags;
        f$11 = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The shared slots are read once before the switch because both branches use them, each
        // with its own casts.
        byte classId = $r8$classId;
        int changedFlags = f$10;
        Object captured9 = f$9;
        Object captured6 = f$6;
        Object captured3 = f$3;
        Object captured2 = f$2;
        Object captured1 = f$1;
        Object captured0 = f$0;
        switch (classId) {
            case 0:
                {
                    ImageVector vector = (ImageVector) captured0;
                    String headingText = (String) captured1;
                    String subtitleText = (String) captured2;
                    String acceptText = (String) captured3;
                    String rejectText = (String) captured6;
                    ComposableLambdaImpl content = (ComposableLambdaImpl) captured9;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // ORing in 1 sets bit 0 of the stored flags before they are rewritten: stored
                    // flags of 6 become 7.
                    int updateChangedFlags = Stack.updateChangedFlags(changedFlags | 1);
                    ScrollerKt.InfoScreen(vector, headingText, subtitleText, acceptText, f$4, f$5, rejectText, f$7,
                            f$8, content, composer, updateChangedFlags, f$11);
                    return Unit.INSTANCE;
                }
            // Handles classId 1, the only other value either constructor sets.
            default:
                {
                    Modifier modifier = (Modifier) captured0;
                    MutableInteractionSourceImpl interactionSource = (MutableInteractionSourceImpl) captured1;
                    ButtonElevation elevation = (ButtonElevation) captured2;
                    Shape shape = (Shape) captured3;
                    ButtonColors colors = (ButtonColors) captured6;
                    PaddingValues contentPadding = (PaddingValues) captured9;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int updateChangedFlags = Stack.updateChangedFlags(changedFlags | 1);
                    ColorKt.Button(f$4, modifier, f$7, f$5, interactionSource, elevation, shape, colors,
                            contentPadding, f$8, composer, updateChangedFlags, f$11);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Maps Button's parameters onto the same slots in a different order, so invoke's default
     * branch reads them back in Button's parameter order.
     */
    public InfoScreenLambda2(Function0 onClick, Modifier modifier, Function0 onLongClick, boolean enabled,
            MutableInteractionSourceImpl interactionSource, ButtonElevation elevation, Shape shape,
            ButtonColors colors, PaddingValues contentPadding, Function3 content, int changedFlags,
            int defaultFlags) {
        $r8$classId = 1;
        f$4 = onClick;
        f$0 = modifier;
        f$7 = onLongClick;
        f$5 = enabled;
        f$1 = interactionSource;
        f$2 = elevation;
        f$3 = shape;
        f$6 = colors;
        f$9 = contentPadding;
        f$8 = content;
        f$10 = changedFlags;
        f$11 = (short) defaultFlags;
    }
}
