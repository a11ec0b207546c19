// Stand-in for an installed extension's web source (extensions are separate apps; none is installed
// here): a `sources` row with a base url, whose manga pages lie under that url. It fetches nothing.
package eu.kanade.tachiyomi.extension

import eu.kanade.tachiyomi.source.online.HttpSource
import tachiyomi.domain.source.model.Source

class ExtensionHttpSource(source: Source, override val baseUrl: String) : HttpSource() {
    override val id = source.id
    override val name = source.name
}
