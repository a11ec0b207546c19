// Stand-in for material3 date-picker and menu internals: DisplayMode, WindowBoundsCalculator, and
// the lambdas the display-mode transition and focus search hand on (ChipKt id 11: a slide by the
// full height; DatePickerKt id 0: a slide to a fixed offset; SliderKt: a focus search's onFound).
package androidx.compose.material3

import android.view.View
import androidx.compose.ui.focus.FocusTargetNode

class DisplayMode(val value: Int)

class WindowBoundsCalculator(val view: View)

class `ChipKt$$ExternalSyntheticLambda4`(private val classId: Byte) : (Int) -> Int {
    override fun invoke(fullHeight: Int) = fullHeight
}

class `DatePickerKt$$ExternalSyntheticLambda21`(private val offset: Int, private val classId: Byte) : (Int) -> Int {
    override fun invoke(fullHeight: Int) = offset
}

fun interface `SliderKt$$ExternalSyntheticLambda0` {
    fun invoke(found: FocusTargetNode): Boolean
}
