// Stand-in for androidx.appcompat.app.WindowDecorActionBar: its container view.
package androidx.appcompat.app;

import android.view.View;

public class WindowDecorActionBar {
    public View mContainerView;

    public WindowDecorActionBar(View containerView) {
        mContainerView = containerView;
    }
}
