package tachiyomi.presentation.core.components;

import androidx.collection.LongIntMap$$ExternalSyntheticOutline0;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.Dp;
import androidx.core.os.BundleCompat;
import androidx.room.InvalidationTracker$$ExternalSyntheticLambda0;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Lays out two side-by-side boxes inside a BoxWithConstraints. The start box is capped in width
 * and the end box takes the rest.
 */
public final class TwoPanelContent implements Function3 {
    public final ComposableLambdaImpl endContent;
    public final float endPadding;
    public final ComposableLambdaImpl startContent;
    public final float startPadding;

    public TwoPanelContent(float startPadding, float endPadding, ComposableLambdaImpl startContent, ComposableLambdaImpl endContent) {
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.startContent = startContent;
        this.endContent = endContent;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScopeImpl boxWithConstraintsScopeImpl = (BoxWithConstraintsScopeImpl) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        boxWithConstraintsScopeImpl.getClass();
        Integer contentFlags = 6;
        // The scope's changed bits are unset, so ask the composer. 4 means the scope changed and 2
        // means it is the same.
        if ((intValue & 6) == 0) {
            intValue |= ((GapComposer) composer).changed(boxWithConstraintsScopeImpl) ? 4 : 2;
        }
        GapComposer gapComposer = (GapComposer) composer;
        // Executes when bit 0 is set or the masked flags differ from 18. Otherwise the whole group
        // is skipped and the previous layout is kept.
        if (gapComposer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
            float maxWidth = new Dp(boxWithConstraintsScopeImpl.getMaxWidth_D9Ej5fM()).value;
            float startPadding = this.startPadding;
            float endPadding = this.endPadding;
            // Example: maxWidth 1000dp with 16dp on each side gives 968dp available and 484dp for
            // each half.
            float available = ((maxWidth - startPadding) + 0.0f) - endPadding + 0.0f;
            float half = available / 2.0f;
            // The start panel takes half of the available width, at most 450dp
            float startWidth = RangesKt.coerceAtMost(new Dp(half + 0.0f), new Dp(450.0f)).value;
            // The end panel gets the remainder. In the example, start is capped to 450dp and end
            // is 518dp. With both paddings added back, 466 + 534 = 1000dp.
            float endWidth = (available - startWidth) + 0.0f;
            Modifier.Companion companion = Modifier.Companion;
            BiasAlignment biasAlignment = Alignment$Companion.TopStart;
            // The start padding is added to the box width, so the padding sits inside the box and
            // the content still gets startWidth.
            Modifier startPanelModifier = SizeKt.width_3ABfNKs(boxWithConstraintsScopeImpl.align(companion, biasAlignment), startWidth + startPadding + 0.0f);
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode = Long.hashCode(gapComposer.compositeKeyHashCode);
            PersistentCompositionLocalHashMap currentCompositionLocalScope = gapComposer.currentCompositionLocalScope();
            Modifier materializeModifier = BundleCompat.materializeModifier(gapComposer, startPanelModifier);
            ComposeUiNode.Companion.getClass();
            gapComposer.startReusableNode();
            boolean inserting = gapComposer.inserting;
            InvalidationTracker$$ExternalSyntheticLambda0 nodeConstructor = LayoutNode.Constructor;
            // On first composition a new LayoutNode is created. On later passes the existing node
            // is reused and only its properties are updated.
            if (inserting) {
                gapComposer.createNode(nodeConstructor);
            } else {
                gapComposer.useNode();
            }
            // The measure policy, locals and key hash are applied before the modifier. The panel
            // content is emitted only after the node is fully configured.
            Stack.set_impl(gapComposer, maybeCachedBoxMeasurePolicy, ComposeUiNode$Companion.SetMeasurePolicy);
            Stack.set_impl(gapComposer, currentCompositionLocalScope, ComposeUiNode$Companion.SetResolvedCompositionLocals);
            Stack.set_impl(gapComposer, Integer.valueOf(hashCode), ComposeUiNode$Companion.SetCompositeKeyHash);
            Stack.reconcile_impl(gapComposer);
            Stack.set_impl(gapComposer, materializeModifier, ComposeUiNode$Companion.SetModifier);
            ComposableLambdaImpl composableLambdaImpl = this.startContent;
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            composableLambdaImpl.invoke(boxScopeInstance, gapComposer, contentFlags);
            // Closes the node opened by startReusableNode. Every open must have exactly one end,
            // or the next panel would nest inside this one.
            gapComposer.end(true);
            Modifier endPanelModifier = SizeKt.width_3ABfNKs(boxWithConstraintsScopeImpl.align(companion, Alignment$Companion.TopEnd), endWidth + endPadding + 0.0f);
            // Only the end box itself is aligned TopEnd. Its children are still placed at TopStart
            // inside it.
            MeasurePolicy maybeCachedBoxMeasurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(biasAlignment, false);
            int hashCode2 = Long.hashCode(gapComposer.compositeKeyHashCode);
            PersistentCompositionLocalHashMap currentCompositionLocalScope2 = gapComposer.currentCompositionLocalScope();
            Modifier materializeModifier2 = BundleCompat.materializeModifier(gapComposer, endPanelModifier);
            gapComposer.startReusableNode();
            if (gapComposer.inserting) {
                gapComposer.createNode(nodeConstructor);
            } else {
                gapComposer.useNode();
            }
            Stack.set_impl(gapComposer, maybeCachedBoxMeasurePolicy2, ComposeUiNode$Companion.SetMeasurePolicy);
            Stack.set_impl(gapComposer, currentCompositionLocalScope2, ComposeUiNode$Companion.SetResolvedCompositionLocals);
            LongIntMap$$ExternalSyntheticOutline0.m(hashCode2, gapComposer, ComposeUiNode$Companion.SetCompositeKeyHash, gapComposer);
            Stack.set_impl(gapComposer, materializeModifier2, ComposeUiNode$Companion.SetModifier);
            this.endContent.invoke(boxScopeInstance, gapComposer, contentFlags);
            gapComposer.end(true);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
