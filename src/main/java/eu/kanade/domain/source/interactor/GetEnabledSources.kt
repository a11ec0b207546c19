package eu.kanade.domain.source.interactor

import eu.kanade.domain.source.service.SourcePreferences
import tachiyomi.data.source.SourceRepositoryImpl

/** Merged interactor over the sources: [classId] 1 is GetLanguagesWithSources, 2 GetSourcesWithFavoriteCount. */
class GetEnabledSources(
    val repository: SourceRepositoryImpl,
    val preferences: SourcePreferences,
    val classId: Byte,
)
