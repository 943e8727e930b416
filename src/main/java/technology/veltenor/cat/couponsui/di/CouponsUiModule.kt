package technology.veltenor.cat.couponsui.di

import org.koin.core.module.Module
import org.koin.dsl.module
import technology.veltenor.cat.couponsui.domain.LaunchCouponsUseCase
import technology.veltenor.cat.couponsui.domain.ObserveCouponsEventsUseCase
import technology.veltenor.cat.couponsui.presentation.CouponConsentFormat
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesFormat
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
    // Factories, so every injection builds a new use case. Their dependencies come from the graph
    // and are not tied to the named scope below.
    factory { LaunchCouponsUseCase(get()) }
    factory { ObserveCouponsEventsUseCase(get()) }

    // The formatters are registered under named(scope), where the coupon view models look them up
    // (their navigation use case comes from couponsSubScope, the navigation module's name).
    namedModule(scope) {
        namedFactoryOf(::CouponConsentFormat)
        namedFactoryOf(::CouponPreferencesFormat)
    }
}
