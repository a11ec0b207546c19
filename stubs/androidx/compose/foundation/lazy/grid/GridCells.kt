// Stand-in for androidx.compose.foundation.lazy.grid.GridCells: how many columns a lazy grid has.
package androidx.compose.foundation.lazy.grid

interface GridCells {
    data class Fixed(val count: Int) : GridCells
}
