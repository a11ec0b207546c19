// Stand-in for androidx.compose.foundation.layout.ColumnScope and its one instance.
package androidx.compose.foundation.layout

interface ColumnScope

object ColumnScopeInstance : ColumnScope
