/*
 * Metro factory producing a GetEnabledSources from a SourceRepositoryImpl and SourcePreferences,
 * both pulled from Providers on each invoke. It passes the constant byte 1 as a third constructor
 * argument.
 */
package eu.kanade.domain.source.interactor;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

import eu.kanade.domain.source.service.SourcePreferences;

import tachiyomi.data.source.SourceRepositoryImpl;

public final class GetLanguagesWithSources$MetroFactory implements Factory<GetEnabledSources> {
  public static final GetLanguagesWithSources$MetroFactory$Companion Companion = new GetLanguagesWithSources$MetroFactory$Companion();

  public final Provider<SourceRepositoryImpl> repository;

  public final Provider<SourcePreferences> preferences;

  public GetLanguagesWithSources$MetroFactory(Provider<SourceRepositoryImpl> repository, Provider<SourcePreferences> preferences) {
    this.repository = repository;
    this.preferences = preferences;
  }

  @Override
  public GetEnabledSources invoke() {
    GetLanguagesWithSources$MetroFactory$Companion companion = Companion;
    SourceRepositoryImpl repository = this.repository.invoke();
    SourcePreferences preferences = this.preferences.invoke();
    // The getClass calls are null checks, so any null dependency throws NullPointerException
    // before the object is built.
    companion.getClass();
    repository.getClass();
    preferences.getClass();
    // The byte 1 is what separates this construction from the factory that passes 2 to the same
    // constructor; changing it changes which configuration is built.
    return new GetEnabledSources(repository, preferences, (byte) 1);
  }
}
