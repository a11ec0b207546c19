// Stand-in for androidx.window.layout.HardwareFoldingFeature: a hinge or fold (only its type is used).
package androidx.window.layout

class HardwareFoldingFeature
