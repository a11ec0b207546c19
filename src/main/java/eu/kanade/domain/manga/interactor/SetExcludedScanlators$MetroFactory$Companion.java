/*
 * Empty type; its factory keeps one static instance and only null-checks it.
 */
package eu.kanade.domain.manga.interactor;

public final class SetExcludedScanlators$MetroFactory$Companion {
}
