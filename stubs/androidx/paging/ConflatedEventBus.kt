// Stand-in for the R8-merged androidx.paging.ConflatedEventBus, here the splash-screen view provider
// (core-splashscreen's ViewImpl): it builds the splash view over the activity's window.
package androidx.paging

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

open class ConflatedEventBus(@JvmField val activity: Activity) {
    private lateinit var view: ViewGroup
    private lateinit var icon: View

    open val splashScreenView: ViewGroup get() = view

    open val iconView: View get() = icon

    open fun createSplashScreenView() {
        view = FrameLayout(activity)
        icon = ImageView(activity).apply { setImageDrawable(activity.applicationInfo.loadIcon(activity.packageManager)) }
        view.addView(icon)
        (activity.window.decorView as ViewGroup).addView(view)
    }

    /** Takes the splash view off the window. */
    fun remove() {
        (splashScreenView.parent as? ViewGroup)?.removeView(splashScreenView)
    }
}
