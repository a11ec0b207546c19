// Stand-in for androidx.compose.ui.text.TextStyle: font size (sp) and weight of a text.
package androidx.compose.ui.text

data class TextStyle(val fontSize: Int = 14, val fontWeight: Int = 400) {
    companion object {
        val Default = TextStyle()
    }
}
