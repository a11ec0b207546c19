package tachiyomi.presentation.core.components.material

/** The app button's elevation (passed through to the button; none is read yet). */
class ButtonElevation
