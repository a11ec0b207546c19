// Stand-in for Voyager's cafe.adriel.voyager.core.screen.Screen: a screen composes its content
// with the composer it is given (no Compose compiler plugin).
package cafe.adriel.voyager.core.screen

import androidx.compose.runtime.Composer

interface Screen {
    val key: String get() = this::class.java.name

    fun Content(composer: Composer, changed: Int)
}
