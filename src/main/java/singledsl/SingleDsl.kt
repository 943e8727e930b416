package singledsl

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module

/**
 * Registers a singleton definition in a module the way Koin's `single {}` DSL does: wraps the
 * definition in a [SingleInstanceFactory] and indexes it under its primary type.
 */
object SingleDsl {
    /**
     * Eager creation is left to the caller: as in the DSL, a module flagged createdAtStart must
     * still pass the returned factory to `Module.prepareForCreationAtStart`.
     */
    @JvmStatic
    @OptIn(KoinInternalApi::class)
    fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
        val factory = SingleInstanceFactory(definition)
        module.indexPrimaryType(factory)
        return factory
    }
}
