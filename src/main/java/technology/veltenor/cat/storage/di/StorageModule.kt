package technology.veltenor.cat.storage.di

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.module

fun createStorageModule(scope: String) = module {
    definitionOf(::getSettings) { bind<Settings>() }

    definitionOf(::getDbVersionProvider) { bind<DbVersionProvider>() }

    definitionOf(::getDminderDatabase)

    // Shares the database's query object as DminderQueries; createdAtStart builds it, and so the
    // database, eagerly.
    single {
        get<DminderDatabase>().dminderQueries
    } withOptions {
        bind<DminderQueries>()
        createdAtStart()
        scope(scope)
    }
}
