package technology.veltenor.cat.couponsui.di

import app.di.modules.NamedDefinitionFactory
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import technology.veltenor.cat.couponsui.domain.LaunchCouponsUseCase
import technology.veltenor.cat.couponsui.domain.ObserveCouponsEventsUseCase
import technology.veltenor.cat.couponsui.presentation.CouponConsentFormat
import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesFormat
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.couponsui.presentation.DrawableResource
import technology.veltenor.cat.couponsui.system.DefaultDrawableResource
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.koin.di.namedModule

/**
 * Prepares [createCouponsUiModule] that provides dependency injection for CouponsUi module
 * @param scope The scope for injection
 * @param couponsSubScope The coupons sub module scope for injection
 * @return Module for coupons ui providing a range of common dependencies
 */
fun createCouponsUiModule(
    scope: String,
    couponsSubScope: String,
): Module = module {
    // Factories under the scope's name, where the entry point looks them up; they navigate and
    // observe through the navigation and events modules of couponsSubScope.
    factory(named(scope)) { LaunchCouponsUseCase(get(named(couponsSubScope))) }
    factory(named(scope)) { ObserveCouponsEventsUseCase(get(named(couponsSubScope))) }

    // The formatters are registered under named(scope), where the coupon view models look them up
    // (their navigation use case comes from couponsSubScope, the navigation module's name).
    namedModule(scope) {
        namedFactoryOf(::CouponConsentFormat)
        namedFactoryOf(::CouponPreferencesFormat)
    }

    // The drawables and the two view models under the scope's name, as the tree's merged form of
    // this module registers them (app/button/CouponsUiLambda's module branch; the view models
    // are app/di/modules/NamedDefinitionFactory 3 and 4, navigating through couponsSubScope).
    factory<DrawableResource>(named(scope)) { DefaultDrawableResource() }
    @Suppress("UNCHECKED_CAST")
    factory<CouponPreferencesViewModel>(named(scope), NamedDefinitionFactory(NamedModule(scope), couponsSubScope, 3) as Definition<CouponPreferencesViewModel>)
    @Suppress("UNCHECKED_CAST")
    factory<CouponConsentViewModel>(named(scope), NamedDefinitionFactory(NamedModule(scope), couponsSubScope, 4) as Definition<CouponConsentViewModel>)
}
