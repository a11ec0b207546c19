/*
 * Metro factory that builds a ToggleIncognito from SourcePreferences obtained through a Provider
 * on every invoke.
 */
package eu.kanade.domain.source.interactor;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

import eu.kanade.domain.source.service.SourcePreferences;

public final class ToggleIncognito$MetroFactory implements Factory<ToggleIncognito> {
  public static final ToggleIncognito$MetroFactory$Companion Companion = new ToggleIncognito$MetroFactory$Companion();

  public final Provider<SourcePreferences> preferences;

  public ToggleIncognito$MetroFactory(Provider<SourcePreferences> preferences) {
    this.preferences = preferences;
  }

  /**
   * Each call asks the provider again, so whether instances are shared depends on that provider,
   * not on this factory.
   */
  @Override
  public ToggleIncognito invoke() {
    ToggleIncognito$MetroFactory$Companion companion = Companion;
    SourcePreferences preferences = this.preferences.invoke();
    // The getClass calls serve as null checks on both values before construction.
    companion.getClass();
    preferences.getClass();
    return new ToggleIncognito(preferences);
  }
}
