// Stand-in for androidx.compose.ui.semantics: the receiver of a semantics block and the properties the app sets.
package androidx.compose.ui.semantics

/** Takes each semantics property set on it, by name. */
fun interface SemanticsPropertyReceiver {
    operator fun set(key: String, value: Any?)
}

enum class Role { Button }

var SemanticsPropertyReceiver.role: Role
    get() = throw UnsupportedOperationException("semantics properties are write-only")
    set(value) = set("role", value)

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("semantics properties are write-only")
    set(value) = set("contentDescription", value)
