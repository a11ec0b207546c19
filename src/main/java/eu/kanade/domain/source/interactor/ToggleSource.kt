package eu.kanade.domain.source.interactor

import eu.kanade.domain.source.service.SourcePreferences

/** Enables or disables a source. */
class ToggleSource(val preferences: SourcePreferences)
