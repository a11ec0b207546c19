/*
 * Serves as a state-update callback: depending on classId it either flips a Boolean held in state,
 * ignoring the argument, or writes the argument into state as a String.
 */
package tachiyomi.presentation.core.components

import androidx.compose.runtime.MutableState

class SettingsItemsLambda2(
    val state: MutableState<Any?>,
    val classId: Byte,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (classId.toInt()) {
            // toggles a boolean state
            0 -> state.value = !(state.value as Boolean)
            // stores the new text
            else -> state.value = value as String
        }
    }
}
