// Stand-in for material3's ButtonDefaults (sizes in dp as the lowered Java reads them).
package androidx.compose.material3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

object ButtonDefaults {
    @JvmField
    val MinWidth = 58f

    @JvmStatic
    fun getMinHeight_D9Ej5fM() = 40f

    val ContentPadding = PaddingValues(24.dp, 8.dp, 24.dp, 8.dp)
}
