/*
 * Supplies default visuals for a wheel picker: a tinted, outlined rounded box that sits behind the
 * selected row, and a single-line text style for each row.
 */
package tachiyomi.presentation.core.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

object WheelPickerDefaults {

    // Highlight behind the selected row; a third of the picker's height
    @Composable
    fun Background(size: DpSize) {
        // For a size of 200dp by 120dp the band is 200dp wide and 40dp high. The content is empty,
        // so only the fill (primary at 20% alpha) and the 1dp primary border are drawn.
        Surface(
            modifier = Modifier.size(size.width, size.height / 3),
            shape = RoundedCornerShape(16.dp),
            color = MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary),
            content = {},
        )
    }

    @Composable
    fun Item(text: String) {
        // maxLines = 1 keeps every row one line tall, so long text is cut off instead of wrapping.
        Text(
            text = text,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
