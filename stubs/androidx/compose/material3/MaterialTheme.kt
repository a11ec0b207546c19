// Stand-in for material3's MaterialTheme: the colour scheme and typography in force
// (the theme local is MaterialThemeKt._localMaterialTheme, its value MaterialTheme$Values).
package androidx.compose.material3

import androidx.compose.runtime.staticCompositionLocalOf

object MaterialTheme {
    val colorScheme: ColorScheme get() = _localMaterialTheme.current.colorScheme

    val typography: Typography get() = _localMaterialTheme.current.typography
}

@JvmField
val _localMaterialTheme = staticCompositionLocalOf { `MaterialTheme$Values`(ColorScheme(), Typography()) }
