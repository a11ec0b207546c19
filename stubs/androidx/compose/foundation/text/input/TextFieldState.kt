// Stand-in for androidx.compose.foundation.text.input.TextFieldState: the text a field holds.
package androidx.compose.foundation.text.input

class TextFieldState(initialText: String = "") {
    var text: CharSequence = initialText
}
