/*
 * Metro factory producing a GetEnabledSources from a repository and SourcePreferences, both taken
 * from Providers on each invoke, with the constant byte 2 as the third constructor argument.
 */
package eu.kanade.domain.source.interactor;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

import eu.kanade.domain.source.service.SourcePreferences;

import tachiyomi.data.source.SourceRepositoryImpl;

public final class GetSourcesWithFavoriteCount$MetroFactory implements Factory<GetEnabledSources> {
  public static final GetSourcesWithFavoriteCount$MetroFactory$Companion Companion = new GetSourcesWithFavoriteCount$MetroFactory$Companion();

  public final Provider<SourceRepositoryImpl> repository;

  public final Provider<SourcePreferences> preferences;

  public GetSourcesWithFavoriteCount$MetroFactory(Provider<SourceRepositoryImpl> repository, Provider<SourcePreferences> preferences) {
    this.repository = repository;
    this.preferences = preferences;
  }

  @Override
  public GetEnabledSources invoke() {
    GetSourcesWithFavoriteCount$MetroFactory$Companion companion = Companion;
    SourceRepositoryImpl repository = this.repository.invoke();
    SourcePreferences preferences = this.preferences.invoke();
    // Calling getClass on each value is a null check, so a null dependency fails here with
    // NullPointerException.
    companion.getClass();
    repository.getClass();
    preferences.getClass();
    // Byte 2 distinguishes this construction from the one that passes 1; both build the same
    // GetEnabledSources class.
    return new GetEnabledSources(repository, preferences, (byte) 2);
  }
}
