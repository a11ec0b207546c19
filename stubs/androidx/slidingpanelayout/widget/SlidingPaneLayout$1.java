// Stand-in for androidx.slidingpanelayout.widget.SlidingPaneLayout$1, the layout's folding-feature
// change listener.
package androidx.slidingpanelayout.widget;

public final class SlidingPaneLayout$1 {
    public final SlidingPaneLayout this$0;

    public SlidingPaneLayout$1(SlidingPaneLayout layout) {
        this$0 = layout;
    }
}
