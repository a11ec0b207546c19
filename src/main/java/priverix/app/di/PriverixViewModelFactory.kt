package priverix.app.di

import kotlin.reflect.KClass

/** Hands out the assisted factory of each view model, by the factory's class. */
class PriverixViewModelFactory(private val factories: Map<KClass<*>, () -> Any>) {
    fun createManuallyAssistedFactory(factoryClass: KClass<*>): () -> Any =
        factories[factoryClass] ?: error("No assisted factory for $factoryClass")
}
