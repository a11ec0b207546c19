// Stand-in for androidx.fragment.app.FragmentManager: options-item dispatch to its added fragments.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

public class FragmentManager {
    /** Each added fragment's options-item handler; true when it handled the item. */
    public final List<BooleanSupplier> mAdded = new ArrayList<>();

    public boolean dispatchOptionsItemSelected() {
        for (BooleanSupplier fragment : mAdded) {
            if (fragment.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
