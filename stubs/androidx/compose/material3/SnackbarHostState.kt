// Stand-in for material3's SnackbarHostState (passed through, never read).
package androidx.compose.material3

class SnackbarHostState
