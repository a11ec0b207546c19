// Stand-in for material3's PinnedScrollBehavior (passed through, never read).
package androidx.compose.material3

class PinnedScrollBehavior
