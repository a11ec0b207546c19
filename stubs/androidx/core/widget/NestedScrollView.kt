// Stand-in for androidx.core.widget.NestedScrollView.
package androidx.core.widget

import android.content.Context
import android.widget.FrameLayout

/**
 * Does no scrolling, unlike AndroidX's.
 */
open class NestedScrollView(context: Context) : FrameLayout(context)
