// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda kept
// across compositions; calls go to its current block.
package androidx.compose.runtime.internal

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(val key: Int, var block: Any) : Function4<Any?, Any?, Any?, Any?, Any?> {
    constructor(tracked: Boolean, key: Int, block: Any) : this(key, block)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4)
}
