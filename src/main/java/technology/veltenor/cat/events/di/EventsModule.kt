package technology.veltenor.cat.events.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import technology.veltenor.cat.events.data.InMemoryEventRepository
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.veltenor.cat.events.domain.LocalEventRepository
import technology.veltenor.cat.events.domain.ObserveEventsUseCase

/**
 * Koin binds by class, so the repository's event type is not part of the binding; callers pass
 * only the scope name and resolve LocalEventRepository with the event type they use.
 */
fun createEventsModule(scopeName: String): Module = module {

    // One repository per scope name, so emitters and observers must resolve under the same name
    // to see each other's events; the use cases are registered under that name as the features'
    // use case factories resolve them.
    val qualifier = named(scopeName)
    single<LocalEventRepository<Any?>>(qualifier) { InMemoryEventRepository() }
    factory<EmitEventUseCase<Any?>>(qualifier) { EmitEventUseCase(get<LocalEventRepository<Any?>>(qualifier)) }
    factory<ObserveEventsUseCase<Any?>>(qualifier) { ObserveEventsUseCase(get<LocalEventRepository<Any?>>(qualifier)) }
}
