// Stand-in for foundation's BoxWithConstraints: a box whose content learns the width it may take,
// here the width of the screen that LocalContext's configuration gives.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext

class BoxWithConstraintsScopeImpl(private val maxWidth: Float) : BoxScope {
    fun getMaxWidth_D9Ej5fM(): Float = maxWidth
}

fun BoxWithConstraints(modifier: Modifier = Modifier, content: Function3<BoxWithConstraintsScopeImpl, Composer, Int, Any?>) {
    val composer = GapComposer.current!!
    val scope = BoxWithConstraintsScopeImpl(LocalContext.current.resources.configuration.screenWidthDp.toFloat())
    composer.emit(Node("BoxWithConstraints").also(modifier::applyTo)) { content(scope, composer, 0) }
}
