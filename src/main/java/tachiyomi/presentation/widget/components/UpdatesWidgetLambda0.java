/*
 * Serves two roles, chosen by the constructor. In case 0 it draws the widget body for a list of
 * items. A null list shows a progress indicator, an empty list shows a "no recent" text, and any
 * other list becomes a grid whose rows and columns come from the current widget size and the two
 * paddings, laid out by UpdatesWidgetLambda2. In case 1 it calls UpdatesWidget again with the same
 * items, color, paddings and modifier. The slot f$2 holds the Context in case 0 and the
 * GlanceModifier in case 1.
 */
package tachiyomi.presentation.widget.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.ui.unit.DpSize;
import androidx.core.view.ViewKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.HeightModifier;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.Dimension$Fill;
import androidx.work.Constraints$$ExternalSyntheticOutline0;

import coil3.size.SizeKt;

import dev.icerock.moko.resources.desc.StringDesc;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sh.calvin.reorderable.ScrollerKt;

import tachiyomi.presentation.core.theme.ColorKt;

// $r8$classId 0 renders the widget content, 1 re-invokes UpdatesWidget on recomposition.
public final class UpdatesWidgetLambda0 implements Function2 {
    public final byte $r8$classId;
    public final List items;
    public final ColorProvider contentColor;
    public final float topPadding;
    public final float bottomPadding;
    /**
     * Typed Object because each case stores something different here; invoke casts it to match the
     * case.
     */
    public final Object f$2;

    /**
     * Case 1 constructor: changedFlags is not stored, so the re-run in invoke builds its flags
     * from the constant 1 alone.
     */
    public UpdatesWidgetLambda0(List items, ColorProvider contentColor, float topPadding, float bottomPadding,
            GlanceModifier modifier, int changedFlags) {
        $r8$classId = 1;
        this.items = items;
        this.contentColor = contentColor;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        f$2 = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte classId = $r8$classId;
        Object captured2 = f$2;
        switch (classId) {
            case 0:
                {
                    Context context = (Context) captured2;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Low two bits equal to 2 mean the caller reports nothing changed. With
                    // changed = 2, shouldRun is false and forceBit is 0, so shouldExecute can skip
                    // the body; with changed = 3 or 0, the body runs.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceBit = changed & 1;
                    GapComposer gapComposer = (GapComposer) composer;
                    if (gapComposer.shouldExecute(forceBit, shouldRun)) {
                        List list = items;
                        ColorProvider provider = contentColor;
                        // The three states each open a replace group with its own key, so
                        // switching between loading, empty and filled content replaces the old
                        // content rather than reusing its slots.
                        if (list == null) {
                            // Still loading
                            gapComposer.startReplaceGroup(-564373483);
                            ViewKt.CircularProgressIndicator(0, gapComposer, null, provider);
                            gapComposer.end(false);
                        } else if (list.isEmpty()) {
                            gapComposer.startReplaceGroup(-564273849);
                            // Throws NullPointerException before the string resource is read if
                            // the context is null.
                            context.getClass();
                            TextKt.Text(Constraints$$ExternalSyntheticOutline0.m$1(StringDesc.Companion, context,
                                    app.priverix.foss.R.string.information_no_recent, "\\", "\""), null,
                                    new TextStyle(provider, null, null, 126), 0, gapComposer, 0);
                            gapComposer.end(false);
                        } else {
                            gapComposer.startReplaceGroup(-564017417);
                            // The current widget size less the top and bottom padding gives the row
                            // and column counts.
                            long packedValue = ((DpSize) gapComposer.consume(CompositionLocalsKt.LocalSize)).packedValue;
                            // The pair holds the row count first and the column count second.
                            Pair pair = ColorKt.calculateRowAndColumnCount_SInxSuc(topPadding, bottomPadding, packedValue);
                            int rowCount = ((Number) pair.getFirst()).intValue();
                            int columnCount = ((Number) pair.getSecond()).intValue();
                            // The column fills the available height. Its content lambda is held by
                            // the composer under a fixed key through rememberComposableLambda.
                            SizeKt.Column_K4GKKTE(new HeightModifier(Dimension$Fill.INSTANCE), 1, 1,
                                    Expect_jvmKt.rememberComposableLambda(-1747102868,
                                    new UpdatesWidgetLambda2(rowCount, columnCount, list, context),
                                    gapComposer), gapComposer, 3072);
                            gapComposer.end(false);
                        }
                    } else {
                        // When shouldExecute returns false, the group is skipped and its earlier
                        // output is kept.
                        gapComposer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    GlanceModifier modifier = (GlanceModifier) captured2;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Only bit 0 goes into Stack.updateChangedFlags; this class keeps no earlier
                    // flags to pass on.
                    int updateChangedFlags = Stack.updateChangedFlags(1);
                    ScrollerKt.UpdatesWidget_vz2T9sI(items, contentColor, topPadding, bottomPadding, modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Case 0 constructor: the context goes into f$2 for the no-recent text and for the grid
     * lambda.
     */
    public UpdatesWidgetLambda0(List items, ColorProvider contentColor, Context context, float topPadding,
            float bottomPadding) {
        $r8$classId = 0;
        this.items = items;
        this.contentColor = contentColor;
        f$2 = context;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }
}
