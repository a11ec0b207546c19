/*
 * Packs two unrelated composable callbacks into one Function2 class, and the constructor that ran
 * decides which one it is; invoke casts the stored fields back to the types that constructor took.
 * Variant 0 passes a source, its count, a selected flag and a click handler to
 * SupportUsScreen.ClearDatabaseItem. Variant 1 makes the stored ViewConfiguration the provided
 * local and composes a remembered MangaInfoHeaderLambda inside it, or skips the group when told
 * to.
 */
package eu.kanade.presentation.more.settings.screen.advanced;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.Stack;
import androidx.compose.runtime.internal.Expect_jvmKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import eu.kanade.presentation.manga.components.MangaInfoHeaderLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import priverix.feature.support.SupportUsScreen;

import tachiyomi.domain.source.model.Source;

// Composable lambdas implementing Function2; classId selects which body runs
public final class ClearDatabaseScreenLambda implements Function2 {
    /**
     * Set to 0 or 1 by the constructor; invoke runs the variant 1 body for any value other than 0.
     */
    public final byte classId;
    public final boolean flag;
    /**
     * Holds the count in variant 0 and the minimum touch target size in variant 1; flag, owner,
     * subject and handler are likewise reused per variant.
     */
    public final long value;
    public final Object owner;
    public final Object subject;
    public final Object handler;

    public ClearDatabaseScreenLambda(SupportUsScreen supportUsScreen, Source source, long count, boolean selected, Function0 onClick, int changed) {
        this.classId = 0;
        this.owner = supportUsScreen;
        this.subject = source;
        this.value = count;
        this.flag = selected;
        this.handler = onClick;
    }

    public ClearDatabaseScreenLambda(ViewConfiguration viewConfiguration, long minTouchTargetSize, boolean isStartHandle, Modifier modifier, OffsetProvider offsetProvider) {
        this.classId = 1;
        this.owner = viewConfiguration;
        this.subject = modifier;
        this.handler = offsetProvider;
        this.value = minTouchTargetSize;
        this.flag = isStartHandle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                SupportUsScreen screen = (SupportUsScreen) this.owner;
                Source source = (Source) this.subject;
                Function0 onClick = (Function0) this.handler;
                // The changed flags arriving in obj2 are not read here; a fixed value is passed
                // through updateChangedFlags instead.
                screen.ClearDatabaseItem(source, this.value, this.flag, onClick, (Composer) obj, Stack.updateChangedFlags(32769));
                return Unit.INSTANCE;
            default:
                ViewConfiguration viewConfiguration = (ViewConfiguration) this.owner;
                Modifier modifier = (Modifier) this.subject;
                OffsetProvider offsetProvider = (OffsetProvider) this.handler;
                Composer $composer = (Composer) obj;
                int $changed = ((Integer) obj2).intValue();
                // With $changed = 2, ($changed & 3) equals 2, so the second argument is false and
                // the composer may skip; other low-bit patterns make it false only for that value.
                if (((GapComposer) $composer).shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    // The inner lambda gets the stored size, flag, modifier and offset provider,
                    // and it is composed where the stored view configuration is the provided
                    // local.
                    Stack.CompositionLocalProvider(CompositionLocalsKt.LocalViewConfiguration.defaultProvidedValue$androidx_compose_runtime_runtime(viewConfiguration), Expect_jvmKt.rememberComposableLambda(1260045569, new MangaInfoHeaderLambda(this.value, this.flag, modifier, offsetProvider, (byte) 1), $composer), $composer, 48);
                } else {
                    ((GapComposer) $composer).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
