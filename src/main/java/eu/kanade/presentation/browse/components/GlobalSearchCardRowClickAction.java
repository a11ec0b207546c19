/*
 * Click handler for a global search card: when invoked, it reads the current Manga from mangaState
 * and hands it to onClick.
 */
package eu.kanade.presentation.browse.components;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import tachiyomi.domain.manga.model.Manga;

public final class GlobalSearchCardRowClickAction implements Function0 {
    public final byte $classId;
    public final Function1 onClick;
    public final State mangaState;

    public GlobalSearchCardRowClickAction(Function1 onClick, State state, byte classId) {
        this.$classId = classId;
        this.onClick = onClick;
        this.mangaState = state;
    }

    @Override
    public final Object invoke() {
        byte classId = this.$classId;
        State state = this.mangaState;
        Function1 onClick = this.onClick;
        switch (classId) {
            case 0:
                // The State is read at click time, not at construction, so onClick gets the value
                // held at that moment; a non-Manga value would fail the cast.
                onClick.invoke((Manga) state.getValue());
                return Unit.INSTANCE;
            default:
                onClick.invoke((Manga) state.getValue());
                return Unit.INSTANCE;
        }
    }
}
