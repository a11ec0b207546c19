package eu.kanade.tachiyomi.source.online

import eu.kanade.tachiyomi.source.Source
import tachiyomi.domain.manga.model.Manga

/** A source on the web: a manga's page is its url under the site's base url. */
abstract class HttpSource : Source {
    abstract val baseUrl: String

    open fun getMangaUrl(manga: Manga): String = baseUrl + manga.url
}
