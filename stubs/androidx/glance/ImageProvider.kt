// Stand-in for androidx.glance's image providers and Image view: an image from a drawable
// resource or a uri, shown as an "Image" node.
package androidx.glance

import android.net.Uri
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

interface ImageProvider

data class AndroidResourceImageProvider(val resId: Int) : ImageProvider

data class UriImageProvider(val uri: Uri) : ImageProvider

fun Image(provider: ImageProvider, contentDescription: String?, modifier: GlanceModifier = GlanceModifier) {
    GapComposer.current!!.emit(Node("Image", contentDescription).also { it.props["image"] = provider; modifier.applyTo(it) })
}
