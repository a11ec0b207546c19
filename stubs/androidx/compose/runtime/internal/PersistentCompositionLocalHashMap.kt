// Stand-in for androidx.compose.runtime.internal.PersistentCompositionLocalHashMap: the composition
// locals in force where a node is composed.
package androidx.compose.runtime.internal

import androidx.compose.runtime.CompositionLocal

class PersistentCompositionLocalHashMap(val values: Map<CompositionLocal<*>, Any?>)
