// Stand-in for androidx.appcompat.widget.Toolbar$1, the toolbar's menu-item click listener.
package androidx.appcompat.widget;

public final class Toolbar$1 {
    public final Toolbar this$0;

    public Toolbar$1(Toolbar toolbar) {
        this$0 = toolbar;
    }
}
