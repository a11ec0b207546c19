// Stand-in for material3's SliderColors (passed through, never read).
package androidx.compose.material3

class SliderColors
