/*
 * Metro factory that produces an UpdateMangaNotes from a MangaRepository, which it obtains through
 * a Provider each time invoke is called.
 */
package eu.kanade.domain.manga.interactor;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

import tachiyomi.domain.manga.interactor.UpdateMangaNotes;
import tachiyomi.domain.manga.repository.MangaRepository;

public final class SetExcludedScanlators$MetroFactory implements Factory<UpdateMangaNotes> {
  public static final SetExcludedScanlators$MetroFactory$Companion Companion = new SetExcludedScanlators$MetroFactory$Companion();

  /**
   * Resolved on every invoke rather than at construction, so the repository is obtained only when
   * an instance is requested.
   */
  public final Provider<MangaRepository> mangaRepository;

  public SetExcludedScanlators$MetroFactory(Provider<MangaRepository> mangaRepository) {
    this.mangaRepository = mangaRepository;
  }

  @Override
  public UpdateMangaNotes invoke() {
    SetExcludedScanlators$MetroFactory$Companion companion = Companion;
    MangaRepository mangaRepository = this.mangaRepository.invoke();
    // The getClass calls act as null checks: a null companion or repository throws
    // NullPointerException before the object is built.
    companion.getClass();
    mangaRepository.getClass();
    return new UpdateMangaNotes(mangaRepository);
  }
}
