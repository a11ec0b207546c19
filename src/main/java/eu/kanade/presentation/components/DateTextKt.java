/*
 * Turns a LocalDate into display text during composition. It reads the context and locale from
 * composition locals, then caches the UI preferences, the relative-time switch and a
 * DateTimeFormatter in three remembered slots. A date within about a week either way becomes a
 * relative phrase from plural or string resources, and any other date is formatted absolutely. A
 * null date gives the not-applicable string instead.
 */
package eu.kanade.presentation.components;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.NeverEqualPolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.intl.Locale;
import androidx.room.TransactorKt;
import androidx.work.Constraints$$ExternalSyntheticOutline0;

import app.priverix.foss.R;

import dev.icerock.moko.resources.desc.StringDesc;

import eu.kanade.domain.ui.UiPreferences;
import eu.kanade.domain.ui.UiPreferences$Companion;

import java.time.format.DateTimeFormatter;

import kotlin.time.Clock;

import kotlinx.datetime.LocalDate;
import kotlinx.datetime.LocalDateJvmKt;
import kotlinx.datetime.TimeZone;
import kotlinx.datetime.TimeZoneKt;

import rikka.sui.Sui;

import tachiyomi.i18n.MR;

public abstract class DateTextKt {
    public static final String relativeDateText(LocalDate date, Composer composer) {
        GapComposer gapComposer = (GapComposer) composer;
        Context context = (Context) gapComposer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        Locale locale = (Locale) gapComposer.consume(CompositionLocalsKt.LocalLocale);
        // Remembered slots are matched by call order, so these three lookups must stay in this
        // order and run on every call; each slot is filled only the first time it is empty.
        Object rememberedValue = gapComposer.rememberedValue();
        NeverEqualPolicy neverEqualPolicy = Composer.Companion.Empty;
        if (rememberedValue == neverEqualPolicy) {
            rememberedValue = TransactorKt.getAppGraph(context).getUiPreferences();
            gapComposer.updateRememberedValue(rememberedValue);
        }
        UiPreferences uiPreferences = (UiPreferences) rememberedValue;
        Object rememberedValue2 = gapComposer.rememberedValue();
        if (rememberedValue2 == neverEqualPolicy) {
            // The value is read once and cached, so a later change to the relative-time preference
            // is not seen at this call site until its remembered slot is discarded.
            rememberedValue2 = uiPreferences.relativeTime.get();
            rememberedValue2.getClass();
            gapComposer.updateRememberedValue(rememberedValue2);
        }
        boolean relativeTime = (Boolean) rememberedValue2;
        Object rememberedValue3 = gapComposer.rememberedValue();
        if (rememberedValue3 == neverEqualPolicy) {
            String dateFormat = uiPreferences.dateFormat.get();
            java.util.Locale platformLocale = locale.platformLocale;
            // The formatter is cached as well, so a later change to the date format preference or
            // the locale does not rebuild it here.
            rememberedValue3 = UiPreferences$Companion.dateFormat(dateFormat, platformLocale);
            gapComposer.updateRememberedValue(rememberedValue3);
        }
        DateTimeFormatter dateTimeFormatter = (DateTimeFormatter) rememberedValue3;
        String text = null;
        if (date != null) {
            java.time.LocalDate localDate = kotlinx.datetime.ConvertersKt.toJavaLocalDate(date);
            // The getClass calls throw NullPointerException if the context or the formatter is
            // null, before any formatting starts.
            context.getClass();
            dateTimeFormatter.getClass();
            if (!relativeTime) {
                text = dateTimeFormatter.format(localDate);
                text.getClass();
            } else {
                // Positive for past dates, negative for upcoming ones
                int days = LocalDateJvmKt.daysUntil(date, TimeZoneKt.toLocalDateTime(Clock.System.INSTANCE.now(), TimeZone.Companion.currentSystemDefault()).getDate());
                // Example: a date 10 days ahead gives -10 and falls back to the absolute format,
                // and 3 days ahead gives -3 and the upcoming plural with 3. Today gives 0 and the
                // today string, 4 days ago gives the relative plural with 4, and 7 or more days
                // ago is absolute again. -7 itself takes the upcoming branch.
                if (days < -7) {
                    text = dateTimeFormatter.format(localDate);
                    text.getClass();
                } else if (days < 0) {
                    int absDays = Math.abs(days);
                    Object[] formatArgs = {Math.abs(days)};
                    text = Sui.pluralStringResource(context, MR.plurals.upcoming_relative_time, absDays, formatArgs);
                } else if (days < 1) {
                    text = Constraints$$ExternalSyntheticOutline0.m$1(StringDesc.Companion, context, R.string.relative_time_today, "\\", "\"");
                } else if (days < 7) {
                    Object[] formatArgs = {days};
                    text = Sui.pluralStringResource(context, MR.plurals.relative_time, days, formatArgs);
                } else {
                    text = dateTimeFormatter.format(localDate);
                    text.getClass();
                }
            }
        }
        String result = text;
        if (text == null) {
            // The two branches open different replace groups because only the null branch calls a
            // composable to read its string; end(false) then closes whichever group was started.
            gapComposer.startReplaceGroup(1958532603);
            result = Sui.stringResource(MR.strings.not_applicable, gapComposer);
        } else {
            gapComposer.startReplaceGroup(1958528294);
        }
        gapComposer.end(false);
        return result;
    }
}
