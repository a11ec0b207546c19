package tachiyomi.core.common.preference

/** A stored setting. */
interface Preference<T> {
    fun get(): T

    fun set(value: T)
}
