// Stand-in for androidx.transition.TransitionManager: the platform's TransitionManager runs the transition.
package androidx.transition;

import android.view.ViewGroup;

public class TransitionManager {
    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        android.transition.TransitionManager.beginDelayedTransition(sceneRoot, transition.platform);
    }
}
