// Stand-in for Compose material3's TooltipState and the ExperimentalMaterial3Api opt-in marker.
package androidx.compose.material3

import androidx.compose.foundation.MutatePriority

@RequiresOptIn
annotation class ExperimentalMaterial3Api

interface TooltipState {
    val isVisible: Boolean

    suspend fun show(priority: MutatePriority = MutatePriority.Default)

    fun dismiss()
}
