// Stand-in for androidx.appcompat.widget.Toolbar: the menu host helper it holds.
package androidx.appcompat.widget;

import androidx.core.view.MenuHostHelper;

public class Toolbar {
    public final MenuHostHelper mMenuHostHelper = new MenuHostHelper();
}
