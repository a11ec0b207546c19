// Stand-in for the multi-purpose lambda class androidx.compose.runtime.Latch$await$2$2: id 22 is a lazy
// list's key function, the key that [keyOf] gives for item i of [items].
package androidx.compose.runtime

@Suppress("UNCHECKED_CAST")
class `Latch$await$2$2`(private val keyOf: Any?, private val items: List<*>, private val classId: Int) : (Int) -> Any {
    override fun invoke(index: Int): Any = (keyOf as (Any?) -> Any)(items[index])
}
