package tachiyomi.presentation.core.util

import androidx.compose.runtime.Stack
import kotlin.jvm.functions.Function0

// Both variants create a mutable state holding the captured flag.
class BooleanStateFactory(
    val classId: Byte,
    val value: Boolean,
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Every classId, zero or otherwise, gives the same result; it only picks which branch
        // runs.
        return when (classId.toInt()) {
            0 -> Stack.`mutableStateOf$default`(value)
            else -> Stack.`mutableStateOf$default`(value)
        }
    }
}
