// Stand-in for androidx.compose.runtime.Composer: the members the app's code calls; GapComposer implements it.
package androidx.compose.runtime;

public interface Composer {
    /** Holds the empty-slot marker that rememberedValue() returns for a slot not yet written. */
    final class Companion {
        public static final NeverEqualPolicy Empty = new NeverEqualPolicy();
    }

    boolean changed(Object value);

    boolean changedInstance(Object value);

    boolean shouldExecute(int executeFlag, boolean parametersChanged);

    void skipToGroupEnd();
}
