/*
 * Builds a Koin module for one scope name. It registers a key-value storage factory qualified by
 * that name, the settings and database version provider, the database, and the queries read from
 * the database.
 */
package technology.veltenor.cat.storage.di

import app.di.modules.NamedDefinitionFactory
import org.koin.core.definition.Definition
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.withOptions
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.storage.data.KeyValueStorage

fun createStorageModule(scope: String) = module {
    // The features' key-value storages, under the scope's name (app/di/modules/NamedDefinitionFactory 1).
    factory<KeyValueStorage.Factory>(named(scope), definition = NamedDefinitionFactory(scope, NamedModule(scope), 1) as Definition<KeyValueStorage.Factory>)

    definitionOf(::getSettings) { bind<Settings>() }

    definitionOf(::getDbVersionProvider) { bind<DbVersionProvider>() }

    definitionOf(::getDminderDatabase)

    // Resolves the database registered above and exposes its dminderQueries; createdAtStart has
    // Koin build it, and so the database, when the Koin application starts.
    single {
        get<DminderDatabase>().dminderQueries
    } withOptions {
        bind<DminderQueries>()
        createdAtStart()
        scope(scope)
    }
}
