package technology.veltenor.cat.lifestyle.di

import kotlin.time.Duration
import technology.veltenor.cat.data.di.createTimedDataValidityHolder
import technology.veltenor.cat.lifestyle.data.InMemoryLifestyleRepository
import technology.veltenor.cat.lifestyle.domain.LocalLifestyleRepository
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyle.domain.FetchElliOverviewUseCase
import technology.veltenor.cat.lifestyle.domain.FetchLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.FetchNewsFeedUseCase
import technology.veltenor.cat.lifestyle.domain.ObserveLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.RemoteLifestyleRepository
import technology.veltenor.cat.lifestyle.domain.SetLocaleForLifestyleUseCase
import technology.veltenor.cat.lifestyle.domain.SetVinForLifestyleUseCase

/**
 * Creates a new lifestyle module specific for the provided [scope].
 *
 * Make sure that appropriate bindings are defined and available for this module.
 *
 * @param scope defines availability for the bindings of the module
 * @return lifestyle related module
 */
fun createLifestyleModule(scope: String): Module = module {
	// Each factory below gets this same instance, so every binding it registers and every
	// dependency it looks up uses one qualifier name.
	val namedModule = NamedModule(scope)
	// Every binding is registered and resolved under the qualifier of the named module
	factory<RemoteLifestyleRepository>(named(namedModule.name), ApiLifestyleRepositoryFactory(namedModule))
	// The lifestyle store, with no expiry (as app/consent/wiring/MultiLambdaDispatcher 26 builds it).
	single<LocalLifestyleRepository>(named(namedModule.name)) {
		InMemoryLifestyleRepository(createTimedDataValidityHolder(Duration.INFINITE))
	}
	// These are factory bindings, so every resolution builds a new instance.
	// ObserveLifestyleUseCaseFactory resolves FetchLifestyleUseCase through the binding registered
	// here.
	factory<FetchLifestyleUseCase>(named(namedModule.name), FetchLifestyleUseCaseFactory(namedModule))
	factory<ObserveLifestyleUseCase>(named(namedModule.name), ObserveLifestyleUseCaseFactory(namedModule))
	factory<SetLocaleForLifestyleUseCase>(named(namedModule.name), SetLocaleForLifestyleUseCaseFactory(namedModule))
	factory<SetVinForLifestyleUseCase>(named(namedModule.name), SetVinForLifestyleUseCaseFactory(namedModule))
	factory<FetchElliOverviewUseCase>(named(namedModule.name), FetchElliOverviewUseCaseFactory(namedModule))
	factory<FetchNewsFeedUseCase>(named(namedModule.name), FetchNewsFeedUseCaseFactory(namedModule))
}
