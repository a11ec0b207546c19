// Stand-in for androidx.compose.ui.window.PopupProperties (passed through, never read).
package androidx.compose.ui.window

class PopupProperties(val focusable: Boolean = false)
