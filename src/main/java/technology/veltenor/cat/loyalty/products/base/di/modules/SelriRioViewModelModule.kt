package technology.veltenor.cat.loyalty.products.base.di.modules

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.loyalty.products.base.domain.usecase.FetchProductRoutingUrlUseCase
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel

/**
 * Koin module for the Loyalty Products ViewModels.
 *
 * This module is responsible for providing the dependencies required by
 * the ViewModels within the Loyalty Products feature: the loyalty product screen's view model.
 */
internal val viewModelModule = module {
    // A new view model per request; the screen it shows is passed as the first parameter.
    factory { params ->
        LoyaltyProductViewModel(
            params.get<LoyaltyScreen>(),
            get<FetchProductRoutingUrlUseCase>(),
            get(named("GetCountryCode")),
        )
    }
}

/**
 * Provides the main Koin module for all Loyalty Products-related ViewModels.
 *
 * This property serves as the public accessor for the [viewModelModule], allowing
 * other parts of the application to include these ViewModel dependencies: a Koin [Module]
 * containing all registered ViewModels for the Loyalty Products feature.
 */
val selriRioViewModelModule: Module
    get() = viewModelModule
