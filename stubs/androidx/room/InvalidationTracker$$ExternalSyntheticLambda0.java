// Stand-in for the lambda androidx.room.InvalidationTracker$$ExternalSyntheticLambda0
// that the app's code uses as LayoutNode.Constructor: makes a layout node.
package androidx.room;

import androidx.compose.runtime.Node;
import kotlin.jvm.functions.Function0;

public final class InvalidationTracker$$ExternalSyntheticLambda0 implements Function0<Node> {
    @Override
    public Node invoke() {
        return new Node("Layout", null);
    }
}
