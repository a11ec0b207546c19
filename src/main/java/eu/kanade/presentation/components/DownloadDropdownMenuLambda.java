/*
 * One Function2 class replays either of two composables after a Compose restart. Each constructor
 * fixes $classId and stores its call's arguments in shared fields: a modifier, a boolean, three
 * untyped slots, the changed flags and a flags byte. invoke switches on $classId, casts the
 * untyped slots back to the types that constructor stored, and calls the matching composable with
 * the current Composer.
 */
package eu.kanade.presentation.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Stack;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.DpOffset;

import com.mikepenz.markdown.model.DefaultMarkdownAnnotator;

import eu.kanade.presentation.manga.components.MarkdownRenderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import priverix.domain.common.PartialUpdate;

public final class DownloadDropdownMenuLambda implements Function2 {
    // 0 renders the download dropdown menu, 1 renders markdown
    public final byte $classId;
    public final Modifier modifier;
    /**
     * Holds expanded for the menu and enabled for the markdown renderer.
     */
    public final boolean expanded;
    /**
     * The slot's type depends on $classId: for 0 the slots hold the dismiss callback, the download
     * callback and the DpOffset; for 1 they hold the markdown string, the PartialUpdate and the
     * annotator.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final short changed;
    public final byte flags;

    public DownloadDropdownMenuLambda(Modifier modifier, boolean expanded, Function0 onDismissRequest, Function1 onDownloadClicked, DpOffset dpOffset, int changed, int flags) {
        this.$classId = 0;
        this.modifier = modifier;
        this.expanded = expanded;
        this.first = onDismissRequest;
        this.second = onDownloadClicked;
        this.third = dpOffset;
        // The values are narrowed to short and byte, so only the low 16 bits of changed and the
        // low 8 bits of flags reach the replayed call.
        this.changed = (short) changed;
        this.flags = (byte) flags;
    }

    public DownloadDropdownMenuLambda(String markdown, Modifier modifier, PartialUpdate partialUpdate, DefaultMarkdownAnnotator annotator, boolean enabled, int changed, int flags) {
        this.$classId = 1;
        this.first = markdown;
        this.modifier = modifier;
        this.second = partialUpdate;
        this.third = annotator;
        this.expanded = enabled;
        this.changed = (short) changed;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte classId = this.$classId;
        int changed = this.changed;
        byte flags = this.flags;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (classId) {
            case 0:
                Function0 function0 = (Function0) first;
                Function1 function1 = (Function1) second;
                DpOffset dpOffset = (DpOffset) third;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = Stack.updateChangedFlags(changed | 1);
                TabbedDialogKt.DownloadDropdownMenu_Iijcoaw(this.modifier, this.expanded, function0, function1, dpOffset, composer, updateChangedFlags, flags);
                return Unit.INSTANCE;
            default:
                // Any classId other than 0 lands here. The casts succeed because the second
                // constructor is the only one that sets 1, and it fills the slots with these
                // types.
                String markdown = (String) first;
                PartialUpdate partialUpdate = (PartialUpdate) second;
                DefaultMarkdownAnnotator annotator = (DefaultMarkdownAnnotator) third;
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = Stack.updateChangedFlags(changed | 1);
                MarkdownRenderKt.MarkdownRender(markdown, this.modifier, partialUpdate, annotator, this.expanded, composer2, updateChangedFlags2, flags);
                return Unit.INSTANCE;
        }
    }
}
