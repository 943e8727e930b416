/*
 * Builds a Koin module that registers the coupon repository and the four coupon use cases through
 * namedFactoryOf, all qualified by the given scope name.
 */
package technology.veltenor.cat.coupons.di

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import technology.veltenor.cat.coupons.data.ApiCouponsRepository
import technology.veltenor.cat.coupons.domain.FetchCouponConsentUseCase
import technology.veltenor.cat.coupons.domain.FetchCouponPreferencesUseCase
import technology.veltenor.cat.coupons.domain.RemoteCouponsRepository
import technology.veltenor.cat.coupons.domain.UpdateCouponConsentUseCase
import technology.veltenor.cat.coupons.domain.UpdateCouponPreferencesUseCase
import technology.veltenor.cat.koin.di.namedModule

/**
 * Each distinct scope string produces its own qualified set of the same bindings, so lookups must
 * use the matching scope name.
 */
fun createCouponsModule(scope: String): Module = module {
    // Every factory and each of its dependencies is qualified with the scope name.
    namedModule(scope) {
        // The bind exposes ApiCouponsRepository as RemoteCouponsRepository, which is the type all
        // four use cases below take in their constructors.
        namedFactoryOf(::ApiCouponsRepository) bind RemoteCouponsRepository::class

        namedFactoryOf(::FetchCouponConsentUseCase)

        namedFactoryOf(::FetchCouponPreferencesUseCase)

        namedFactoryOf(::UpdateCouponConsentUseCase)

        namedFactoryOf(::UpdateCouponPreferencesUseCase)
    }
}
