/*
 * Declares an empty final class, with no fields or methods, holding no state.
 */
package eu.kanade.domain.source.interactor;

public final class GetLanguagesWithSources$MetroFactory$Companion {
}
