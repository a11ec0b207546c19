// Stand-in for androidx.core.view.inputmethod.TextAttributeCompat: the API 33 and 37 wrappers of a
// platform TextAttribute.
package androidx.core.view.inputmethod

class TextAttributeCompat {
    class TextAttributeCompatApi33Impl(val textAttribute: Any)

    class TextAttributeCompatApi37Impl(val textAttribute: Any)
}
