// Stand-in for androidx.paging.ConflatedEventBus as the app's code uses it, in two roles:
// - the splash-screen view provider (core-splashscreen's ViewImpl): it builds the splash view over
//   the activity's window;
// - Compose's input method manager for a text-editing view (ComposeInputMethodManager): the view in
//   `state`, the platform InputMethodManager in `imm`, and stylus handwriting from API 34.
package androidx.paging

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting

open class ConflatedEventBus(@JvmField val state: Any) {
    private val activity get() = state as Activity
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

    val imm: InputMethodManager by lazy { (state as View).context.getSystemService(InputMethodManager::class.java)!! }

    fun requireImm(): InputMethodManager = imm

    fun startStylusHandwriting() {
        if (Build.VERSION.SDK_INT >= 34) Api34StartStylusHandwriting.startStylusHandwriting(imm, state as View)
    }
}
