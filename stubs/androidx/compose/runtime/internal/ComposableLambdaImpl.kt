// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda kept
// across compositions (by Expect_jvmKt.rememberComposableLambda); calls go to its current block.
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(val key: Int, var block: Any) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * The tracked flag is ignored here, unlike Compose.
     */
    constructor(tracked: Boolean, key: Int, block: Any) : this(key, block)

    /**
     * This calls block directly, while Compose opens a restart group under key around each call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(p1, p2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4)

    fun invoke(
        p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?,
        composer: Composer, changed: Int, changed1: Int,
    ): Any? = (block as Function13<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(
        p1, p2, p3, p4, p5, p6, p7, p8, p9, p10, composer, changed, changed1,
    )
}
