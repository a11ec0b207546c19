// Stand-in for androidx.fragment.app.FragmentManager$2, the fragment manager's menu provider.
package androidx.fragment.app;

public final class FragmentManager$2 {
    public final FragmentManager this$0;

    public FragmentManager$2(FragmentManager manager) {
        this$0 = manager;
    }
}
