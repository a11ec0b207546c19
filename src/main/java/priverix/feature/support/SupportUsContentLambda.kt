package priverix.feature.support

import cafe.adriel.voyager.navigator.Navigator
import kotlin.jvm.internal.AdaptedFunctionReference

/** A function reference chosen by [classId]; ids 5 and 6 are Navigator.pop, its result dropped. */
class SupportUsContentLambda(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val classId: Byte) :
    AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (receiver as Navigator).pop()
        return Unit
    }
}
