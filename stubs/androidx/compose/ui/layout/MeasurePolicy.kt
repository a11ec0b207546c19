// Stand-in for androidx.compose.ui.layout.MeasurePolicy: how a layout node places its children.
package androidx.compose.ui.layout

interface MeasurePolicy
