// Stand-in for the top-level androidx.compose.runtime.updateChangedFlags.
package androidx.compose.runtime

fun updateChangedFlags(flags: Int): Int = Stack.updateChangedFlags(flags)
