// Stand-in for material3's Typography (Material 3 type scale sizes and weights).
package androidx.compose.material3

import androidx.compose.ui.text.TextStyle

class Typography(
    @JvmField val titleMedium: TextStyle = TextStyle(16, 500),
    @JvmField val titleSmall: TextStyle = TextStyle(14, 500),
    @JvmField val bodyMedium: TextStyle = TextStyle(14, 400),
    @JvmField val labelLarge: TextStyle = TextStyle(14, 500),
)
