// Stand-in for androidx.glance.action: an action a widget view runs when pressed, and the
// clickable modifier that makes pressing the node run it in the widget's context.
package androidx.glance.action

import android.content.Context
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.glance.CompositionLocalsKt.LocalContext
import androidx.glance.GlanceModifier

fun interface Action {
    fun run(context: Context)
}

class ClickableModifier(private val action: Action) : GlanceModifier {
    override fun applyTo(node: Node) {
        val context = GapComposer.current!!.consume(LocalContext) as Context
        node.onClick = { action.run(context) }
    }
}

fun GlanceModifier.clickable(onClick: Action): GlanceModifier = then(ClickableModifier(onClick))
