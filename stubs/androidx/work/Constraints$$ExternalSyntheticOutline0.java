// Stand-in for the outlined call androidx.work.Constraints$$ExternalSyntheticOutline0.m$1: moko's
// StringDesc.Resource(id).toString(context), the string with its escaped quotes undone.
package androidx.work;

import android.content.Context;
import dev.icerock.moko.resources.desc.StringDesc;

public final class Constraints$$ExternalSyntheticOutline0 {
    public static String m$1(StringDesc.Companion companion, Context context, int resourceId, String escape, String quote) {
        return context.getString(resourceId).replace(escape + quote, quote);
    }
}
