// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion: the setters that Updater.set
// (Stack.set_impl) applies to a layout node being composed.
package androidx.compose.ui.node;

import androidx.compose.runtime.Node;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeUiNode$Companion {
    public static final Function2<Node, Object, Unit> SetMeasurePolicy = (node, policy) -> {
        node.props.put("layout", policy);
        return Unit.INSTANCE;
    };
    /** Locals and key hash change nothing that the node shows. */
    public static final Function2<Node, Object, Unit> SetResolvedCompositionLocals = (node, locals) -> Unit.INSTANCE;
    public static final Function2<Node, Object, Unit> SetCompositeKeyHash = (node, hash) -> Unit.INSTANCE;
    public static final Function2<Node, Object, Unit> SetModifier = (node, modifier) -> {
        ((Modifier) modifier).applyTo(node);
        return Unit.INSTANCE;
    };
}
