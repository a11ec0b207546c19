// Stand-in for androidx.compose.ui.node.LayoutNode: its constructor reference, which makes the
// stand-in's layout Node.
package androidx.compose.ui.node;

import androidx.room.InvalidationTracker$$ExternalSyntheticLambda0;

public final class LayoutNode {
    public static final InvalidationTracker$$ExternalSyntheticLambda0 Constructor = new InvalidationTracker$$ExternalSyntheticLambda0();
}
