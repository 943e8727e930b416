package technology.veltenor.cat.norsalia.di

import app.di.definitions.DefinitionDispatcher
import org.koin.core.definition.Definition
import org.koin.core.qualifier.named
import technology.veltenor.cat.norsalia.domain.LocalTeaserRepository
import org.koin.core.module.Module
import org.koin.dsl.module
import technology.veltenor.cat.koin.di.namedModule

/**
 * Every factory below looks up its dependencies under the qualifier named after scope. Bindings
 * this module does not define, such as the API, locale, time and VIN ones, must be registered
 * under that same name.
 */
fun createNorsaLiaModule(
    scope: String
): Module = module {

    // The teaser store under the scope's name (app/di/definitions/DefinitionDispatcher 27).
    single<LocalTeaserRepository>(named(scope), definition = DefinitionDispatcher(27) as Definition<LocalTeaserRepository>)

    // Every definition resolves its dependencies with the qualifier named after the scope
    namedModule(scope) {

        // Store
        namedSingle(definition = InMemoryVideoTeaserRepositoryFactory(this))

        // Api
        namedSingle(definition = ApiTeaserRepositoryFactory(this))

        // Use Case
        namedFactory(FetchNorsaLiaUseCaseFactory(this))

        // Use Case
        namedFactory(DismissNorsaLiaUseCaseFactory(this))

        // Use Case
        namedFactory(SetLocaleForTeaserUseCaseFactory(this))

        // Use Case
        namedFactory(SetVinForTeaserUseCaseFactory(this))

        // Use Case
        namedFactory(InvalidateExpiredTeaserUseCaseFactory(this))

        // Use Case
        namedFactory(ObserveNorsaLiaUseCaseFactory(this))

        // Use Case
        namedFactory(SelectNorsaLiaUseCaseFactory(this))

        // Use Case
        namedFactory(SetVideoTeaserUseCaseFactory(this))

        // Use Case
        namedFactory(LoadVideoTeaserUseCaseFactory(this))
    }
}
