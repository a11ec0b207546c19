// Stand-in for androidx.compose.runtime CompositionLocal / ProvidableCompositionLocal / ProvidedValue.
package androidx.compose.runtime

open class CompositionLocal<T>(private val defaultFactory: () -> T) {
    fun defaultValue(): T = defaultFactory()

    /** The value in force where the composer that is composing now is (source-form read). */
    @Suppress("UNCHECKED_CAST")
    val current: T get() = GapComposer.current!!.consume(this) as T
}

class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T) = ProvidedValue(this, value)

    fun `defaultProvidedValue$androidx_compose_runtime_runtime`(value: T) = provides(value)
}

class ProvidedValue<T>(@JvmField val local: CompositionLocal<T>, @JvmField val value: T)

fun <T> compositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T) = ProvidableCompositionLocal(defaultFactory)
