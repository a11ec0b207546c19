/*
 * Draws a text button that calls the stored callback and shows a remembered
 * TrackInfoDialogHomeLambda built from the in-progress flag. When shouldExecute declines, it skips
 * its group instead.
 */
package eu.kanade.presentation.more.settings.screen.browse.components;

import androidx.compose.material3.BadgeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.Expect_jvmKt;

import eu.kanade.presentation.track.TrackInfoDialogHomeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda drawing a text button that is enabled only while neither flag is set
public final class ExtensionStoresDialogsLambda implements Function2 {
    public final Function0 onClick;
    public final boolean disabled;
    public final boolean inProgress;

    public ExtensionStoresDialogsLambda(Function0 onClick, boolean disabled, boolean inProgress) {
        this.onClick = onClick;
        this.disabled = disabled;
        this.inProgress = inProgress;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int $changed = ((Integer) obj2).intValue();
        // The second argument is false only when the low two bits of $changed are 2; only then may
        // the composer decline and skip to the group end.
        if (!((GapComposer) composer).shouldExecute($changed & 1, ($changed & 3) != 2)) {
            ((GapComposer) composer).skipToGroupEnd();
        } else {
            // The enabled argument is true only when both flags are false. For example,
            // disabled=false with inProgress=true gives false, so the button stays disabled while
            // work is in progress.
            BadgeKt.TextButton(this.onClick, null, !this.disabled && !this.inProgress, null, null, null, Expect_jvmKt.rememberComposableLambda(-1775114691, new TrackInfoDialogHomeLambda((byte) 3, this.inProgress), composer), composer, 805306368, 506);
        }
        return Unit.INSTANCE;
    }
}
