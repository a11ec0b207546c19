package priverix.app.di

import dev.zacsweers.metro.Provider

/** A provider of one fixed [value], readable as a field. */
class InstanceFactory<T>(@JvmField val value: T) : Provider<T> {
    override fun invoke(): T = value
}
