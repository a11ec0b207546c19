package priverix.core.common.utils

import android.content.Context
import android.content.res.Resources

/** This many dp in pixels at the display's density. */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Whether the screen is wide enough for the tablet layouts (two panels, dialogs rather than sheets). */
val Context.isTabletUi: Boolean
    get() = resources.configuration.smallestScreenWidthDp >= 720
