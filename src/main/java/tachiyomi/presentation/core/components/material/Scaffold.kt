package tachiyomi.presentation.core.components.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.PinnedScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

/** A screen's frame: [topBar], given a pinned scroll behaviour, above [content], given its padding. */
fun Scaffold(topBar: (PinnedScrollBehavior, Composer, Int) -> Any?, content: (PaddingValues, Composer, Int) -> Any?) {
    val composer = GapComposer.current!!
    composer.emit(Node("Scaffold")) {
        topBar(PinnedScrollBehavior(), composer, 0)
        content(PaddingValues(), composer, 0)
    }
}
