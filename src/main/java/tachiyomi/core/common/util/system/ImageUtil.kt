package tachiyomi.core.common.util.system

import java.io.InputStream
import java.net.URLConnection

object ImageUtil {
    /** Whether [name] is an image by its extension or, when the extension says nothing, by the first bytes of [openStream]. */
    fun isImage(name: String, openStream: () -> InputStream): Boolean =
        (URLConnection.guessContentTypeFromName(name) ?: openStream().buffered().use(URLConnection::guessContentTypeFromStream))
            ?.startsWith("image/") == true
}
