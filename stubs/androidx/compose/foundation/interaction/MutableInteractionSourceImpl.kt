// Stand-in for androidx.compose.foundation.interaction.MutableInteractionSourceImpl (passed through, never read).
package androidx.compose.foundation.interaction

class MutableInteractionSourceImpl
