// The R8-merged kotlin.text.StringsKt__IndentKt$$ExternalSyntheticLambda1 (app logic merged into a
// kotlin-stdlib synthetic name): id 17 tells the tracking sheet's home screen, where popUntil stops.
package kotlin.text;

import cafe.adriel.voyager.core.screen.Screen;
import eu.kanade.tachiyomi.ui.manga.track.TrackInfoDialogHomeScreen;
import kotlin.jvm.functions.Function1;

public final class StringsKt__IndentKt$$ExternalSyntheticLambda1 implements Function1<Screen, Boolean> {
    public final int classId;

    public StringsKt__IndentKt$$ExternalSyntheticLambda1(int classId) {
        this.classId = classId;
    }

    @Override
    public Boolean invoke(Screen screen) {
        return screen instanceof TrackInfoDialogHomeScreen;
    }
}
