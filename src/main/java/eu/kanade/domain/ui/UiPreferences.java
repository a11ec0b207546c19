package eu.kanade.domain.ui;

import android.content.SharedPreferences;
import tachiyomi.core.common.preference.AndroidPreference;
import tachiyomi.core.common.preference.Preference;

/** The app's display settings. */
public final class UiPreferences {
    /** Dates within a week show as "today", "3 days ago", "in 2 days". */
    public final Preference<Boolean> relativeTime;
    /** The date pattern; blank means the locale's short date. */
    public final Preference<String> dateFormat;

    public UiPreferences(SharedPreferences preferences) {
        relativeTime = new AndroidPreference.BooleanPrimitive(preferences, "relative_time_v2", true);
        dateFormat = new AndroidPreference.Object<>(preferences, "app_date_format", "", format -> format, format -> format);
    }
}
