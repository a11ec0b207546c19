// Stand-in for androidx.compose.runtime.NeverEqualPolicy; its one instance is Composer.Companion.Empty.
package androidx.compose.runtime

class NeverEqualPolicy {
    override fun toString() = "Empty"
}
