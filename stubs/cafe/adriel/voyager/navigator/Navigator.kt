// Stand-in for Voyager's cafe.adriel.voyager.navigator.Navigator: a real back stack of screens,
// held in state so that a push or pop recomposes what reads it.
package cafe.adriel.voyager.navigator

import androidx.compose.runtime.mutableStateOf
import cafe.adriel.voyager.core.screen.Screen

class Navigator(root: Screen, val parent: Navigator? = null) {
    private val stack = mutableStateOf(listOf(root))

    val items: List<Screen> get() = stack.value

    val lastItem: Screen get() = stack.value.last()

    val canPop: Boolean get() = stack.value.size > 1

    fun push(screen: Screen) {
        stack.value = stack.value + screen
    }

    fun pop(): Boolean {
        if (!canPop) return false
        stack.value = stack.value.dropLast(1)
        return true
    }

    /** Pops until [predicate] holds for the top screen; the root is never popped. */
    fun popUntil(predicate: (Screen) -> Boolean): Boolean {
        var popped = false
        while (canPop && !predicate(lastItem)) {
            pop()
            popped = true
        }
        return popped
    }
}

val LocalNavigator = androidx.compose.runtime.staticCompositionLocalOf<Navigator?> { null }
