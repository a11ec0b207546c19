// Stand-in for material3's Text (source form: it composes into the composer that is composing).
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

fun Text(text: String) {
    GapComposer.current!!.emit(Node("Text", text))
}
