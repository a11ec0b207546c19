// Stand-in for material3's Text (source form: it composes into the composer that is composing)
// and the text style its callers provide (TextKt.ProvideTextStyle, lowered form).
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.Node
import androidx.compose.runtime.Stack
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

val LocalTextStyle = compositionLocalOf { TextStyle.Default }

fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) {
    val node = Node("Text", text)
    if (style != TextStyle.Default) node.props["style"] = style
    color?.let { node.props["color"] = it }
    if (maxLines != Int.MAX_VALUE) node.props["maxLines"] = maxLines
    modifier.applyTo(node)
    GapComposer.current!!.emit(node)
}

fun ProvideTextStyle(value: TextStyle, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) =
    Stack.CompositionLocalProvider(LocalTextStyle provides value, content, composer, changed and 0x70)
