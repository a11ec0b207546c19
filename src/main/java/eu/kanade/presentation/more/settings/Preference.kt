package eu.kanade.presentation.more.settings

/** A settings entry. */
sealed interface Preference {
    val title: String

    /** An entry that a settings screen lists, shown when [visible]. */
    open class PreferenceItem(override val title: String, val visible: Boolean = true) : Preference
}
