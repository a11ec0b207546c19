// Stand-in for a function-reference class under androidx.paging's name: the app's
// references to Navigator.pop (ids 4, 6, 8, 9 and 21: each settings page's back action).
package androidx.paging

import cafe.adriel.voyager.navigator.Navigator
import kotlin.jvm.internal.AdaptedFunctionReference

class `PageFetcher$flow$1$2$1`(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val classId: Byte) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as Navigator).pop()
        return Unit
    }
}
