// Stand-in for androidx.compose.foundation.text.input.TextFieldState: the text a field holds; a change
// recomposes the scopes that read it.
package androidx.compose.foundation.text.input

import androidx.compose.runtime.mutableStateOf

class TextFieldState(initialText: String = "") {
    private val state = mutableStateOf<CharSequence>(initialText)

    var text: CharSequence
        get() = state.value
        set(value) {
            state.value = value
        }
}
