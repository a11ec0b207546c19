// Stand-in for material3's CircularProgressIndicator (source form).
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier

fun CircularProgressIndicator(modifier: Modifier = Modifier) {
    GapComposer.current!!.emit(Node("CircularProgressIndicator").also(modifier::applyTo))
}

fun LinearProgressIndicator(progress: Float) {
    // Progress is stored unclamped here; Compose clamps it to 0..1.
    GapComposer.current!!.emit(Node("LinearProgressIndicator").also { it.props["progress"] = progress })
}
