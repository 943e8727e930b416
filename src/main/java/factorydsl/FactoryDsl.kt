package factorydsl

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module

/**
 * Registers a factory definition in a module the way Koin's `factory {}` DSL does: wraps the
 * definition in a [FactoryInstanceFactory] and indexes it under its primary type.
 */
object FactoryDsl {
    /**
     * Returns the instance factory, which the caller hands to `KoinDefinition(module, factory)`.
     */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
        val factory = FactoryInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
