package priverix.core.common.utils

import android.content.res.Resources

/** This many dp in pixels at the display's density. */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
