// Stand-in for the members the app's code calls on androidx.core.os.BundleCompat: Compose's
// materializeModifier (the stand-in's modifiers need no composition-local resolution, so the chain
// is used as it is) and IntSize.toSize.
package androidx.core.os;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.IntSize;

public final class BundleCompat {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Size toSize_ozmzZPI(IntSize size) {
        return new Size(size.getWidth(), size.getHeight());
    }
}
