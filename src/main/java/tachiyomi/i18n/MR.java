/*
 * Holds the app's shared strings and plurals as moko StringResource and PluralsResource wrappers,
 * each built once from the Android resource id of the same name. Callers reach them as MR.strings
 * or MR.plurals members and resolve the text when they look it up. The fields hold only the ids.
 */
package tachiyomi.i18n;

import app.priverix.foss.R;
import dev.icerock.moko.resources.PluralsResource;
import dev.icerock.moko.resources.StringResource;

/** The app's shared strings and plurals, as moko resources over the Android resources. */
public final class MR {
    /**
     * Each field wraps the R.string id with the matching name, so renaming one means changing both
     * the resource and the field.
     */
    public static final class strings {
        public static final StringResource not_applicable = new StringResource(R.string.not_applicable);
        public static final StringResource no_results_found = new StringResource(R.string.no_results_found);
        public static final StringResource action_retry = new StringResource(R.string.action_retry);
        public static final StringResource action_webview = new StringResource(R.string.action_webview);
        public static final StringResource label_help = new StringResource(R.string.label_help);
        public static final StringResource pinned_sources = new StringResource(R.string.pinned_sources);
        public static final StringResource all = new StringResource(R.string.all);
        public static final StringResource has_results = new StringResource(R.string.has_results);
        public static final StringResource action_search = new StringResource(R.string.action_search);
        public static final StringResource action_back = new StringResource(R.string.action_back);
        public static final StringResource action_add = new StringResource(R.string.action_add);
        public static final StringResource licenses = new StringResource(R.string.licenses);
        public static final StringResource label_stats = new StringResource(R.string.label_stats);
        public static final StringResource pref_app_language = new StringResource(R.string.pref_app_language);
        public static final StringResource pref_create_backup = new StringResource(R.string.pref_create_backup);
        public static final StringResource pref_restore_backup = new StringResource(R.string.pref_restore_backup);
        public static final StringResource action_search_hint = new StringResource(R.string.action_search_hint);
    }

    /**
     * Plurals wrap R.plurals ids. The form, such as one or many, is picked from a count when the
     * resource is formatted.
     */
    public static final class plurals {
        public static final PluralsResource relative_time = new PluralsResource(R.plurals.relative_time);
        public static final PluralsResource upcoming_relative_time = new PluralsResource(R.plurals.upcoming_relative_time);
        public static final PluralsResource download_amount = new PluralsResource(R.plurals.download_amount);
        public static final PluralsResource clear_database_source_item_count = new PluralsResource(R.plurals.clear_database_source_item_count);
    }
}
