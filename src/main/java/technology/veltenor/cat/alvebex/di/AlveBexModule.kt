/*
 * Builds a Koin module for the shop's overview, product-detail and country-selection screens,
 * keyed entirely by the given scope string, so calling it with different strings gives independent
 * dependency graphs. Formats, the drawable resource and the use cases are factories and are
 * created anew on each lookup. The selected-country repository is a single in-memory instance per
 * qualifier, also resolvable through its domain interface. View models are built by the
 * ViewModel-aware DSL, which ties each instance to the requesting ViewModel store.
 */
package technology.veltenor.cat.alvebex.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import providers.ProviderDefinition
import technology.veltenor.cat.alvebex.data.InMemorySelectedCountryRepository
import technology.veltenor.cat.alvebex.domain.LaunchObriLioDeeplinkUseCase
import technology.veltenor.cat.alvebex.domain.LaunchObriLioUseCase
import technology.veltenor.cat.alvebex.domain.LocalSelectedCountryRepository
import technology.veltenor.cat.alvebex.domain.ObserveObriLioEventsUseCase
import technology.veltenor.cat.alvebex.domain.ObserveSelectedCountryUseCase
import technology.veltenor.cat.alvebex.domain.SetSelectedCountryUseCase
import technology.veltenor.cat.alvebex.presentation.CountrySelectionInfoViewModel
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.alvebex.presentation.DetailFormat
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewFormat
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel

// Every definition and each of its dependencies is qualified by the scope name.
fun createAlveBexModule(
    scope: String
): Module = module (
    moduleDeclaration = {
        factory(named(scope)) { OverviewFormat(get(named(scope))) }
        factory(named(scope)) { DetailFormat(get(named(scope)), drawableResource = get(named(scope))) }
        // The shop UI's default icons and illustrations, which the formats and view models take.
        factory(named(scope), definition = ProviderDefinition(7) as Definition<DrawableResource>)

        viewModel(named(scope)) {
            // Each positional get() is resolved by the type Kotlin infers from the matching
            // constructor parameter, together with the scope qualifier. The argument count must
            // therefore equal the constructor's twelve parameters. Koin searches every loaded
            // module, so dependencies declared elsewhere must be registered under this same
            // qualifier or resolution fails at runtime.
            OverviewViewModel(
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)), // SetCouponsConfigUseCase
                get(named(scope)), // InvalidateObriLioProductsUseCase
                get(named(scope)), // EmitEventUseCase
                get(named(scope)),
                get(named(scope))
            )
        }
        viewModel(named(scope)) {
            // Thirteen lookups, one per constructor parameter, each resolved by the parameter's
            // type under the scope qualifier; adding a constructor parameter needs one more get()
            // here.
            ProductDetailViewModel(
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope))
            )
        }

        single(named(scope)) { InMemorySelectedCountryRepository() }.bind(LocalSelectedCountryRepository::class)
        factory(named(scope)) { LaunchObriLioUseCase(get(named(scope))) }
        factory(named(scope)) { LaunchObriLioDeeplinkUseCase(get(named(scope)), get(named(scope))) }
        factory(named(scope)) { ObserveSelectedCountryUseCase(get(named(scope))) }
        factory(named(scope)) { SetSelectedCountryUseCase(get(named(scope))) }
        factory(named(scope)) { ObserveObriLioEventsUseCase(get(named(scope))) }

        viewModel(named(scope)) {
            // Any repository this view model reaches under this qualifier is the shared single
            // instance, so state it sets is the state other holders see.
            CountrySelectionViewModel(
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope))
            )
        }

        viewModel(named(scope)) {
            // Six lookups, matched by type to the six constructor parameters and resolved under
            // the scope qualifier.
            CountrySelectionInfoViewModel(
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope)),
                get(named(scope))
            )
        }
    }
)
