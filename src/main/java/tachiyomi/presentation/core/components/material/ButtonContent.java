package tachiyomi.presentation.core.components.material;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.MaterialTheme$Values;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.runtime.internal.PersistentCompositionLocalHashMap;
import androidx.compose.ui.Alignment$Companion;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.ComposeUiNode$Companion;
import androidx.compose.ui.node.LayoutNode;
import androidx.core.os.BundleCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable body for a button. Kind 0 emits the centred content row. Any other kind provides the
 * labelLarge text style and nests a kind-0 instance inside it.
 */
public final class ButtonContent implements Function2 {
    public final /* synthetic */ byte kind;
    public final PaddingValues contentPadding;
    public final Function3 content;

    public /* synthetic */ ButtonContent(PaddingValues contentPadding, Function3 content, byte kind) {
        this.kind = kind;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        GapComposer gapComposer = (GapComposer) composer;
        switch (this.kind) {
            case 0:
                boolean z = false;
                // Skipping is possible only when the low two bits are exactly 2. Any other value
                // makes the body run.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                if (gapComposer.shouldExecute(intValue & 1, z)) {
                    float minWidth = ButtonDefaults.MinWidth;
                    float minHeight = ButtonDefaults.getMinHeight_D9Ej5fM();
                    // The minimum size is applied outside the padding, so contentPadding counts
                    // toward the ButtonDefaults minimum instead of adding to it.
                    Modifier padding = SpacerKt.padding(SizeKt.defaultMinSize_VpY3zN4(Modifier.Companion, minWidth, minHeight), this.contentPadding);
                    // The row centres its children on both axes. This lets small content stay in
                    // the middle of a button stretched to its minimum size.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.Center, Alignment$Companion.CenterVertically, gapComposer, 54);
                    int hashCode = Long.hashCode(gapComposer.compositeKeyHashCode);
                    PersistentCompositionLocalHashMap currentCompositionLocalScope = gapComposer.currentCompositionLocalScope();
                    Modifier materializeModifier = BundleCompat.materializeModifier(gapComposer, padding);
                    ComposeUiNode.Companion.getClass();
                    gapComposer.startReusableNode();
                    if (gapComposer.inserting) {
                        gapComposer.createNode(LayoutNode.Constructor);
                    } else {
                        gapComposer.useNode();
                    }
                    Stack.set_impl(gapComposer, rowMeasurePolicy, ComposeUiNode$Companion.SetMeasurePolicy);
                    Stack.set_impl(gapComposer, currentCompositionLocalScope, ComposeUiNode$Companion.SetResolvedCompositionLocals);
                    Stack.set_impl(gapComposer, Integer.valueOf(hashCode), ComposeUiNode$Companion.SetCompositeKeyHash);
                    Stack.reconcile_impl(gapComposer);
                    Stack.set_impl(gapComposer, materializeModifier, ComposeUiNode$Companion.SetModifier);
                    // Content is invoked with RowScopeInstance, so it can use row-scoped modifiers
                    // such as weight.
                    this.content.invoke(RowScopeInstance.INSTANCE, gapComposer, Integer.valueOf(6));
                    gapComposer.end(true);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                boolean z2 = false;
                if ((intValue & 3) != 2) {
                    z2 = true;
                }
                if (gapComposer.shouldExecute(intValue & 1, z2)) {
                    // The fixed key lets the remembered lambda be found again on recomposition.
                    // The inner instance receives the same padding and content with kind 0.
                    TextKt.ProvideTextStyle(((MaterialTheme$Values) gapComposer.consume(MaterialThemeKt._localMaterialTheme)).typography.labelLarge, Expect_jvmKt.rememberComposableLambda(1120269373, new ButtonContent(this.contentPadding, this.content, (byte) 0), gapComposer), gapComposer, 48);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
