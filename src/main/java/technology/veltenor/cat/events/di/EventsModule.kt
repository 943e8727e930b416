package technology.veltenor.cat.events.di

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

import technology.veltenor.cat.events.data.InMemoryEventRepository
import technology.veltenor.cat.events.domain.LocalEventRepository

fun<Event> createEventsModule(scope: String): Module = module {

    // One repository per scope instance, so emitters and observers must resolve from the same
    // scope to see each other's events.
    scope(named(scope)) {
        single<LocalEventRepository<Event>> {
            InMemoryEventRepository()
        }
    }
   
}
