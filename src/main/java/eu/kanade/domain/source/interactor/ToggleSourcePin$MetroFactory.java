/*
 * Metro factory that builds a ToggleIncognito, which toggles a source's pinned state, from
 * SourcePreferences obtained through a Provider on each invoke.
 */
package eu.kanade.domain.source.interactor;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

import eu.kanade.domain.source.service.SourcePreferences;

public final class ToggleSourcePin$MetroFactory implements Factory<ToggleIncognito> {
  public static final ToggleSourcePin$MetroFactory$Companion Companion = new ToggleSourcePin$MetroFactory$Companion();

  public final Provider<SourcePreferences> preferences;

  public ToggleSourcePin$MetroFactory(Provider<SourcePreferences> preferences) {
    this.preferences = preferences;
  }

  /**
   * The provider is consulted on every call rather than at construction, so preferences are
   * resolved lazily.
   */
  @Override
  public ToggleIncognito invoke() {
    ToggleSourcePin$MetroFactory$Companion companion = Companion;
    SourcePreferences preferences = this.preferences.invoke();
    // The getClass calls null-check the companion and preferences, throwing NullPointerException
    // on null before construction.
    companion.getClass();
    preferences.getClass();
    return new ToggleIncognito(preferences);
  }
}
