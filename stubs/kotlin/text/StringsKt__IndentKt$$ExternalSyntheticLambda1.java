// Stand-in for kotlin.text.StringsKt__IndentKt$$ExternalSyntheticLambda1 as the app's code uses it
// (app logic under a kotlin-stdlib synthetic name): id 17 tells the tracking sheet's home screen,
// where popUntil stops.
// A class in a kotlin.* package is loaded beside the standard library, so it names the screen's class
// instead of linking to it.
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class StringsKt__IndentKt$$ExternalSyntheticLambda1 implements Function1<Object, Boolean> {
    public final int classId;

    public StringsKt__IndentKt$$ExternalSyntheticLambda1(int classId) {
        this.classId = classId;
    }

    @Override
    public Boolean invoke(Object screen) {
        return screen.getClass().getName().equals("eu.kanade.tachiyomi.ui.manga.track.TrackInfoDialogHomeScreen");
    }
}
