// Stand-in for androidx.compose.foundation.layout.RowScope and its one instance.
package androidx.compose.foundation.layout

interface RowScope

object RowScopeInstance : RowScope
