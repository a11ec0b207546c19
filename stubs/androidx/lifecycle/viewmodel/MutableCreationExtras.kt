// Stand-in for androidx.lifecycle.viewmodel.MutableCreationExtras: extra values for creating a model.
package androidx.lifecycle.viewmodel

class MutableCreationExtras {
    val map = LinkedHashMap<Any, Any?>()
}
