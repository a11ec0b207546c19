// Stand-in for androidx.compose.foundation.ScrollState (passed through, never read).
package androidx.compose.foundation

class ScrollState(val initial: Int = 0)
