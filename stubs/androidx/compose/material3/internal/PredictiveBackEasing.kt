// Stand-in for material3's PredictiveBackEasing, the cubic Bézier easing (0.1, 0.1, 0, 1) that
// predictive back applies to the gesture progress.
package androidx.compose.material3.internal

object PredictiveBackEasing {
    private fun bezier(t: Float, p1: Float, p2: Float) = 3 * (1 - t) * (1 - t) * t * p1 + 3 * (1 - t) * t * t * p2 + t * t * t

    /** Finds t where the curve's x is [fraction] (x grows with t) and returns the curve's y there. */
    fun transform(fraction: Float): Float {
        var low = 0f
        var high = 1f
        repeat(30) {
            val mid = (low + high) / 2
            if (bezier(mid, 0.1f, 0f) < fraction) low = mid else high = mid
        }
        return bezier((low + high) / 2, 0.1f, 1f)
    }
}
