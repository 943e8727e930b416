package technology.veltenor.cat.loyalty.products.base.di.modules

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin module for the Loyalty Products ViewModels.
 *
 * This module is responsible for providing the dependencies required by
 * the ViewModels within the Loyalty Products feature. It integrates
 * ViewModels related to user consent and WebViews.
 */
internal val viewModelModule = module {
    // Apply consent-related ViewModel registrations
    with(ConsentViewModelRegistrations) {
        // with() puts the object's members in scope, so this call adds its definitions to the
        // module being built here.
        registerConsentViewModel() // Registers the ViewModel for consent management
    }

    // Apply WebView-related ViewModel registrations
    with(WebViewViewModelRegistrations) {
        // Both registration groups add to the same module, so loading this module provides both
        // sets of ViewModels together.
        registerWebViewViewModel() // Registers the ViewModel for general web views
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
