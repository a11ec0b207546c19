// Stand-in for foundation.layout's window insets: the system bars' insets (AndroidWindowInsets),
// insets limited to some sides (LimitInsets) and the holder of a view's insets (WindowInsetsHolder,
// one per context here). Modifiers that pad by or consume insets record them on the node.
package androidx.compose.foundation.layout

import java.util.WeakHashMap

data class AndroidWindowInsets(val type: Int, val name: String)

data class LimitInsets(val insets: AndroidWindowInsets, val sides: Int)

class WindowInsetsHolder {
    val systemBars = AndroidWindowInsets(android.view.WindowInsets.Type.systemBars(), "systemBars")

    companion object {
        @JvmField
        val viewMap = WeakHashMap<Any, WindowInsetsHolder>()
    }
}
