// Stand-in for foundation's LazyColumn (source form): a node composing each item in order, every
// item with a LazyItemScopeImpl.
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node

class LazyItemScopeImpl

class LazyListScope(private val composer: GapComposer) {
    fun item(content: (LazyItemScopeImpl, Composer, Int) -> Any?) {
        content(LazyItemScopeImpl(), composer, 0)
    }
}

fun LazyColumn(content: LazyListScope.() -> Unit) {
    val composer = GapComposer.current!!
    composer.emit(Node("LazyColumn")) { LazyListScope(composer).content() }
}
