// Stand-in for the outlined call androidx.collection.LongIntMap$$ExternalSyntheticOutline0.m: Compose's
// set-composite-key-hash step (Updater.set then reconcile) on the node being composed.
package androidx.collection;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Node;
import androidx.compose.runtime.Stack;
import kotlin.jvm.functions.Function2;

public final class LongIntMap$$ExternalSyntheticOutline0 {
    public static void m(int hash, GapComposer composer, Function2<Node, Object, ?> setCompositeKeyHash, GapComposer applier) {
        Stack.set_impl(composer, hash, setCompositeKeyHash);
        Stack.reconcile_impl(applier);
    }
}
