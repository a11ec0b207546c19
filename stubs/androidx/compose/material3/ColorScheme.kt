// Stand-in for material3's ColorScheme (Material 3 baseline light colours).
package androidx.compose.material3

import androidx.compose.ui.graphics.Color

class ColorScheme(val primary: Color = Color(0xFF6750A4), val error: Color = Color(0xFFB3261E))
