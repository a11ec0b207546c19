// Stand-in for androidx.core.splashscreen.SplashScreenViewProvider: the API 31 provider, which shows
// the platform's splash view when it has one and the built one otherwise.
package androidx.core.splashscreen

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import androidx.paging.ConflatedEventBus

class SplashScreenViewProvider {
    class ViewImpl31(activity: Activity) : ConflatedEventBus(activity) {
        lateinit var platformView: SplashScreenView

        override val splashScreenView: ViewGroup
            get() = if (::platformView.isInitialized) platformView else super.splashScreenView

        override val iconView: View
            get() = if (::platformView.isInitialized) platformView.iconView!! else super.iconView
    }
}
