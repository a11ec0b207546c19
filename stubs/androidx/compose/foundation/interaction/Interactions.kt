// Stand-in for Compose foundation's focus and press interactions.
package androidx.compose.foundation.interaction

object FocusInteraction {
    class Focus

    class Unfocus(val focus: Focus)
}

object PressInteraction {
    class Press

    class Release(val press: Press)

    class Cancel(val press: Press)
}
