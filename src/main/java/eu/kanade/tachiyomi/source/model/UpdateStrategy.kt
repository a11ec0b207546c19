package eu.kanade.tachiyomi.source.model

/** Whether a manga's details are fetched again on library updates. */
enum class UpdateStrategy {
    ALWAYS_UPDATE,
    ONLY_FETCH_ONCE,
}
