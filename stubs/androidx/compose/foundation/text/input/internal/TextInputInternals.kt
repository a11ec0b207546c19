// Stand-in for Compose foundation's text-input internals: the API 34 stylus handwriting call, the
// cursor-anchor controller (holding the input method manager, a ConflatedEventBus here) and
// the text field decorator node's autofill highlight.
package androidx.compose.foundation.text.input.internal

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.paging.ConflatedEventBus

object Api34StartStylusHandwriting {
    @JvmStatic
    fun startStylusHandwriting(imm: InputMethodManager, view: View) = imm.startStylusHandwriting(view)
}

class CursorAnchorInfoController(val composeImm: ConflatedEventBus)

class TextFieldDecoratorModifierNode {
    var autofillHighlightOn = false
}
