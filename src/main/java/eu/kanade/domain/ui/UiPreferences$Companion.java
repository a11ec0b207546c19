package eu.kanade.domain.ui;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

public final class UiPreferences$Companion {
    /** The formatter of the date pattern [format] in [locale]; a blank pattern gives the locale's short date. */
    public static DateTimeFormatter dateFormat(String format, Locale locale) {
        return format.isBlank()
                ? DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT).withLocale(locale)
                : DateTimeFormatter.ofPattern(format, locale);
    }
}
