// Stand-in holder for androidx.compose.runtime.internal's rememberComposableLambda (called as
// Expect_jvmKt.x from Java and Kotlin).
package androidx.compose.runtime.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer

object Expect_jvmKt {
    /** The lambda remembered at this call position, its block updated to [block]. */
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): ComposableLambdaImpl {
        val gap = composer as GapComposer
        val lambda = gap.rememberedValue() as? ComposableLambdaImpl
            ?: ComposableLambdaImpl(key, block).also { gap.updateRememberedValue(it) }
        lambda.block = block
        return lambda
    }
}
