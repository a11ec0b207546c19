// Stand-in for androidx.compose.ui.platform.AndroidComposeView: the owner of a composition's nodes
// and of its focus.
package androidx.compose.ui.platform

import androidx.compose.ui.focus.FocusOwner

class AndroidComposeView(val focusOwner: FocusOwner = FocusOwner())
