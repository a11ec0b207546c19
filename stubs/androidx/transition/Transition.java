// Stand-in for androidx.transition.Transition: hands on to the platform transition it wraps.
// (No anonymous classes here: Transition$1 is its own class.)
package androidx.transition;

import android.animation.TimeInterpolator;

public class Transition {
    final android.transition.Transition platform;

    Transition(android.transition.Transition platform) {
        this.platform = platform;
    }

    public Transition setDuration(long duration) {
        platform.setDuration(duration);
        return this;
    }

    public Transition setInterpolator(TimeInterpolator interpolator) {
        platform.setInterpolator(interpolator);
        return this;
    }
}
