/*
 * Supplies two bodies over one shared State, chosen by the byte given at construction. The first
 * is a composable body that shows a loading screen or the stats content depending on the state's
 * current value. The second is a measure policy that gives a child a width interpolated between a
 * fixed minimum and its intrinsic width. The state is read on every call, so output follows the
 * state as it changes. The value must be a StatsScreenState for the first body and a Number for
 * the second.
 */
package eu.kanade.tachiyomi.ui.stats

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.core.os.BundleKt
import coil3.compose.`ConstraintsSizeResolver$$ExternalSyntheticLambda0`
import eu.kanade.domain.track.model.TrackKt
import eu.kanade.presentation.more.stats.StatsScreenState
import tachiyomi.presentation.core.screens.LoadingScreenKt

/**
 * Lambdas capturing a [State]; [classId] selects which body runs.
 */
class StatsScreenLambda1(
    @JvmField val state: State<*>,
    @JvmField val classId: Byte,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Body 0 takes padding values, the composer and change flags. Every other classId takes the
     * measuring path with a measure scope, a measurable and constraints.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId.toInt()) {
            0 -> {
                val values = p1 as PaddingValues
                val composer = p2 as Composer
                var intValue = p3 as Int
                if ((intValue and 6) == 0) {
                    // Unset bits 1 and 2 mean the caller gave no verdict on the padding, so
                    // changed() sets 4 when it differs and 2 when it is the same.
                    intValue = intValue or (if (composer.changed(values)) 4 else 2)
                }
                val shouldCompose = (intValue and 0x13) != 18
                val executeFlag = intValue and 1
                val gapComposer = composer as GapComposer
                if (gapComposer.shouldExecute(executeFlag, shouldCompose)) {
                    // Loading and content use replace groups with different keys, so switching
                    // between them replaces the group instead of reusing mismatched slots. The
                    // Loading path closes its group before returning early.
                    if (state.value is StatsScreenState.Loading) {
                        gapComposer.startReplaceGroup(-417926765)
                        LoadingScreenKt.LoadingScreen(0, 1, gapComposer, null)
                        gapComposer.end(false)
                        return Unit
                    }
                    // The content group is opened and closed empty, so StatsScreenContent runs
                    // after it. Any value that is not Loading is cast to Success, and a different
                    // state type throws here.
                    gapComposer.startReplaceGroup(-417850846)
                    gapComposer.end(false)
                    // (intValue shl 3) and 0x70 moves the padding's bits 1 to 3 up to bits 4 to 6
                    // for the second parameter: flags 4 give 32.
                    TrackKt.StatsScreenContent(
                        state.value as StatsScreenState.Success, values, gapComposer,
                        (intValue shl 3) and 0x70,
                    )
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The intrinsic width is measured for the constraints' maximum height, so a taller
                // limit can change the upper bound of the interpolation.
                val maxIntrinsicWidth = measurable.maxIntrinsicWidth(Constraints.getMaxHeight_impl(constraints.value))
                // 56 is converted to whole pixels with the scope's density; at density 2.625 this
                // gives 147.
                val minWidth = scope.roundToPx_0680j_4(56.0f)
                // Interpolates the width between the minimum and the full intrinsic width by the state's fraction
                val width = BundleKt.lerp((state.value as Number).toFloat(), minWidth, maxIntrinsicWidth)
                // The child is measured with the unchanged constraints, so its own width can
                // differ from the reported layout width; only its height is reused.
                val placeable: Placeable = measurable.measure_BRTryo0(constraints.value)
                // The placement block receives the measured placeable and tag 12.
                return MeasureScope.`layout$default`(
                    scope, width, placeable.height,
                    `ConstraintsSizeResolver$$ExternalSyntheticLambda0`(placeable, 12.toByte()),
                )
            }
        }
    }
}
