// Stand-in for androidx.slidingpanelayout.widget.SlidingPaneLayout: a layout holding the folding
// feature it lays its panes around. (No anonymous classes here: SlidingPaneLayout$1 is its own file.)
package androidx.slidingpanelayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.window.layout.HardwareFoldingFeature;

public class SlidingPaneLayout extends FrameLayout {
    public HardwareFoldingFeature mFoldingFeature;

    public SlidingPaneLayout(Context context) {
        super(context);
    }
}
