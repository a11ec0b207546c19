// Stand-in for androidx.core.view.ScrollFeedbackProviderCompat: the API 35 implementation holds its view.
package androidx.core.view

import android.view.View

class ScrollFeedbackProviderCompat {
    class ScrollFeedbackProviderApi35Impl(val view: View)
}
