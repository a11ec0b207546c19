// Stand-in for androidx.compose.foundation.text.selection.OffsetProvider: where a selection handle is (packed Offset).
package androidx.compose.foundation.text.selection

fun interface OffsetProvider {
    fun provide(): Long
}
