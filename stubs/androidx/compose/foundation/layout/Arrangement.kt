// Stand-in for androidx.compose.foundation.layout.Arrangement: how a row or column spaces its children.
package androidx.compose.foundation.layout

object Arrangement {
    data class Horizontal(val name: String)

    @JvmField
    val Center = Horizontal("Center")
}
