/*
 * Shares one ValueAnimator.AnimatorUpdateListener across several animations, with the byte index
 * choosing how each frame is applied to the single captured object. Depending on the index, a
 * frame moves a view down, invalidates a parent view, updates an indicator's amplitude, or fades a
 * splash view. Branch 0 and the default branch cast animatedValue to Float, so they need a float
 * animator.
 */
package eu.kanade.tachiyomi.ui.main

import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.app.WindowDecorActionBar
import androidx.compose.ui.draw.DrawResult
import androidx.paging.ConflatedEventBus
import com.google.android.material.progressindicator.DeterminateDrawable
import priverix.core.common.utils.dpToPx

// Merged animator listener; index selects which body runs.
class MainActivityExternalSyntheticLambda9(
    val field: Any?,
    val index: Byte,
) : ValueAnimator.AnimatorUpdateListener {

    /**
     * Stores only the DrawResult with index 1; the view argument is discarded.
     */
    constructor(result: DrawResult, view: View) : this(result, 1)

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (index.toInt()) {
            0 -> {
                val view = field as View
                val animatedValue = animator.animatedValue
                // Scales the animated value by 16 dp in pixels; for example, 0.5 moves the view
                // down by 8 dp.
                view.translationY = (animatedValue as Float) * 16.dpToPx
            }
            // Invalidates the action bar container's parent so it redraws each frame; the animated
            // value is not read.
            1 -> {
                (field as DrawResult).let {
                    (it.block as WindowDecorActionBar).mContainerView.parent.let {
                        (it as View).invalidate()
                    }
                }
            }
            2 -> {
                val drawable = field as DeterminateDrawable
                // Uses the drawable's own amplitude animator fraction, not the animator passed in,
                // shaped by the amplitude interpolator.
                drawable.activeIndicator.amplitudeFraction =
                    drawable.amplitudeInterpolator.getInterpolation(drawable.amplitudeAnimator.animatedFraction)
            }
            else -> {
                // Indices above 2 land here and set the splash view's alpha directly from the
                // animated value; for example, 0.25 gives a quarter-opaque view.
                val result = field as DrawResult
                val animatedValue = animator.animatedValue
                (result.block as ConflatedEventBus).splashScreenView.alpha = animatedValue as Float
            }
        }
    }
}
