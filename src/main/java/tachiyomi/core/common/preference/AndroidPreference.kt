/*
 * Keeps typed settings in Android SharedPreferences. get calls the subclass's read only when the
 * key is present and returns the default otherwise; set opens an editor, lets the subclass write,
 * then applies it. Subclasses cover booleans, ints, string sets, and any type converted to and
 * from a string by functions the caller gives.
 */
package tachiyomi.core.common.preference

import android.content.SharedPreferences

/** A [Preference] kept under [key] in Android [SharedPreferences]; unset reads give [defaultValue]. */
sealed class AndroidPreference<T>(
    protected val preferences: SharedPreferences,
    protected val key: String,
    protected val defaultValue: T,
) : Preference<T> {

    protected abstract fun read(preferences: SharedPreferences, key: String): T

    protected abstract fun write(editor: SharedPreferences.Editor, key: String, value: T)

    override fun get(): T = if (preferences.contains(key)) read(preferences, key) else defaultValue

    override fun set(value: T) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after set sees the new value, but no write failure is reported.
        preferences.edit().also { write(it, key, value) }.apply()
    }

    class BooleanPrimitive(preferences: SharedPreferences, key: String, defaultValue: Boolean) :
        AndroidPreference<Boolean>(preferences, key, defaultValue) {
        override fun read(preferences: SharedPreferences, key: String) = preferences.getBoolean(key, defaultValue)

        override fun write(editor: SharedPreferences.Editor, key: String, value: Boolean) {
            editor.putBoolean(key, value)
        }
    }

    class IntPrimitive(preferences: SharedPreferences, key: String, defaultValue: Int) :
        AndroidPreference<Int>(preferences, key, defaultValue) {
        override fun read(preferences: SharedPreferences, key: String) = preferences.getInt(key, defaultValue)

        override fun write(editor: SharedPreferences.Editor, key: String, value: Int) {
            editor.putInt(key, value)
        }
    }

    class StringSet(preferences: SharedPreferences, key: String, defaultValue: Set<String>) :
        AndroidPreference<Set<String>>(preferences, key, defaultValue) {
        /**
         * The !! rests on get calling read only after contains(key); when the key is absent,
         * getStringSet returns the non-null default anyway.
         */
        override fun read(preferences: SharedPreferences, key: String) = preferences.getStringSet(key, defaultValue)!!

        override fun write(editor: SharedPreferences.Editor, key: String, value: Set<String>) {
            editor.putStringSet(key, value)
        }
    }

    /** A value stored as the text that [serializer] makes of it. */
    class Object<T>(
        preferences: SharedPreferences,
        key: String,
        defaultValue: T,
        private val serializer: (T) -> String,
        private val deserializer: (String) -> T,
    ) : AndroidPreference<T>(preferences, key, defaultValue) {
        /**
         * read runs only after contains(key), so getString is expected to find text and the !!
         * holds; a key stored as another type makes getString throw ClassCastException before the
         * deserializer runs.
         */
        override fun read(preferences: SharedPreferences, key: String) = deserializer(preferences.getString(key, null)!!)

        override fun write(editor: SharedPreferences.Editor, key: String, value: T) {
            editor.putString(key, serializer(value))
        }
    }
}
