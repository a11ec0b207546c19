// Stand-in for com.google.android.material.progressindicator.DeterminateDrawable: the amplitude
// fields of its wavy active indicator.
package com.google.android.material.progressindicator;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Material's DeterminateDrawable is a Drawable; this one extends nothing and draws nothing.
 */
public class DeterminateDrawable {
    public static final class ActiveIndicator {
        public float amplitudeFraction;
    }

    public final ActiveIndicator activeIndicator = new ActiveIndicator();
    public TimeInterpolator amplitudeInterpolator;
    public ValueAnimator amplitudeAnimator;

    public DeterminateDrawable(TimeInterpolator amplitudeInterpolator, ValueAnimator amplitudeAnimator) {
        this.amplitudeInterpolator = amplitudeInterpolator;
        this.amplitudeAnimator = amplitudeAnimator;
    }
}
