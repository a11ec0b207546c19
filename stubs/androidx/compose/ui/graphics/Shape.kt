// Stand-in for androidx.compose.ui.graphics.Shape.
package androidx.compose.ui.graphics

interface Shape
