package tachiyomi.core.common.preference

/** A filter's state: off, only what matches, or what matches left out. */
enum class TriState {
    DISABLED,
    ENABLED_IS,
    ENABLED_NOT,
    ;

    /** The state a tap gives: off, then only, then left out, then off again. */
    fun next() = entries[(ordinal + 1) % entries.size]
}
