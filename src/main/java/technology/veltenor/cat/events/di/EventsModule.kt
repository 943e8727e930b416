package technology.veltenor.cat.events.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import technology.veltenor.cat.events.data.InMemoryEventRepository
import technology.veltenor.cat.events.domain.LocalEventRepository

/**
 * Koin binds by class, so the repository's event type is not part of the binding; callers pass
 * only the scope name and resolve LocalEventRepository with the event type they use.
 */
fun createEventsModule(scopeName: String): Module = module {

    // One repository per scope instance, so emitters and observers must resolve from the same
    // scope to see each other's events.
    scope(named(scopeName)) {
        scoped<LocalEventRepository<Any?>> {
            InMemoryEventRepository()
        }
    }
   
}
