// Stand-in for okio's zip-entry filter lambda (okio.internal.ZipFilesKt$$ExternalSyntheticLambda0);
// id 1, the one the app uses, is ResourceFileSystem's keepPath: entries that are not .class files.
package okio.internal;

import java.util.Locale;
import kotlin.jvm.functions.Function1;

public final class ZipFilesKt$$ExternalSyntheticLambda0 implements Function1<ZipEntry, Boolean> {
    /** [id] picks one of the filters; the app only uses 1. */
    public ZipFilesKt$$ExternalSyntheticLambda0(int id) {
    }

    @Override
    public Boolean invoke(ZipEntry entry) {
        return !entry.getCanonicalPath().name().toLowerCase(Locale.ROOT).endsWith(".class");
    }
}
