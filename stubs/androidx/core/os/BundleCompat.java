// Stand-in for the member R8 merged into androidx.core.os.BundleCompat: Compose's materializeModifier
// (the stand-in's modifiers need no composition-local resolution, so the chain is used as it is).
package androidx.core.os;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class BundleCompat {
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }
}
