// Stand-in for androidx.compose.ui.platform.ViewConfiguration: touch timings and sizes (Android's defaults).
package androidx.compose.ui.platform

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

open class ViewConfiguration(val touchSlop: Float = 8f, val minimumTouchTargetSize: DpSize = DpSize(48.dp, 48.dp))
