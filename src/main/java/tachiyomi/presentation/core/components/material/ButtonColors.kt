package tachiyomi.presentation.core.components.material

/** The app button's colours (passed through to the button; none is read yet). */
class ButtonColors
