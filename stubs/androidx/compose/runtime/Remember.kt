// Stand-in for androidx.compose.runtime's remember and StateFlow.collectAsState (source form, in the
// composer that is composing).
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The value remembered at this call position, made by [calculation] the first time. */
@Suppress("UNCHECKED_CAST")
fun <T> remember(calculation: () -> T): T {
    val composer = GapComposer.current!!
    val value = composer.rememberedValue()
    if (value !== Composer.Companion.Empty) return value as T
    return calculation().also { composer.updateRememberedValue(it) }
}

/** A state that follows the flow: collected unconfined, it changes as soon as the flow does. */
fun <T> StateFlow<T>.collectAsState(): State<T> = remember {
    mutableStateOf(value).also { state -> CoroutineScope(Dispatchers.Unconfined).launch { collect { state.value = it } } }
}
