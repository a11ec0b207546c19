package eu.kanade.tachiyomi.ui.more

/** The app-update screen's state: where the update download stands. */
data class `NewUpdateScreenModel$State`(val stage: Stage = Stage.NOT_DOWNLOADED) {
    enum class Stage { NOT_DOWNLOADED, DOWNLOADING, DOWNLOADED, FAILED }
}
