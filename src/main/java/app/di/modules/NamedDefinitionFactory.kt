/*
 * Builds one Koin definition picked by [caseIndex]: a remote API client, a storage factory or a
 * coupon view model. Each is fed [baseUrl] or dependencies taken from the calling scope. Most
 * lookups are qualified by the module's name, so those types must be registered under that
 * qualifier before any definition is resolved. The injected parameters are never read.
 */
package app.di.modules

import android.content.Context
import io.ktor.client.HttpClient
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.coupons.domain.FetchCouponConsentUseCase
import technology.veltenor.cat.coupons.domain.FetchCouponPreferencesUseCase
import technology.veltenor.cat.coupons.domain.UpdateCouponConsentUseCase
import technology.veltenor.cat.coupons.domain.UpdateCouponPreferencesUseCase
import technology.veltenor.cat.couponsapi.data.RemoteCouponsApi
import technology.veltenor.cat.couponslib.domain.ClearCouponsConfigUseCase
import technology.veltenor.cat.couponslib.domain.LoadCouponsConfigUseCase
import technology.veltenor.cat.couponsui.presentation.CouponConsentFormat
import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesFormat
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.couponsui.presentation.DrawableResource
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.veltenor.cat.couponsui.model.CouponsEvent
import technology.veltenor.cat.inappshopapi.data.RemoteObriLioApi
import technology.veltenor.cat.koin.di.NamedModule
import technology.veltenor.cat.lifestyleapi.data.RemoteLifestyleApi
import technology.veltenor.cat.navigation.domain.NavigateUseCase
import technology.veltenor.cat.recommendationsapi.data.RemoteRecommendationCardsApi
import technology.veltenor.cat.recommendationsapi.data.RemoteRecommendationCardsApiV1
import technology.veltenor.cat.recommendationsapi.data.RemoteNorsaLiaApi
import technology.veltenor.cat.storage.data.KeyValueStorageFactory

/**
 * Koin definition bodies of a named module; [caseIndex] selects which definition is built.
 */
class NamedDefinitionFactory(
    val baseUrl: String,
    val module: NamedModule,
    val caseIndex: Int,
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Takes the same values with the module first and forwards them in primary order, so either
     * argument order yields identical factories.
     */
    constructor(module: NamedModule, baseUrl: String, caseIndex: Int) : this(baseUrl, module, caseIndex)

    /**
     * Indices 0 to 7 map to their own types; every other value, negatives included, builds
     * RemoteLifestyleApi. Each call constructs a new object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? = when (caseIndex) {
        // The remote API cases pass [baseUrl] first, together with the HttpClient registered under
        // the module's name.
        0 -> RemoteObriLioApi(baseUrl, scope.get<HttpClient>(named(module.name)))
        // Here [baseUrl] goes in beside a Context qualified by the module name rather than a
        // client.
        1 -> KeyValueStorageFactory(baseUrl, scope.get<Context>(named(module.name)))
        2 -> RemoteCouponsApi(baseUrl, scope.get<HttpClient>(named(module.name)))
        // NavigateUseCase is resolved under a qualifier built from [baseUrl], not the module name,
        // so a matching definition must exist under that string.
        3 -> CouponPreferencesViewModel(
            scope.get<FetchCouponPreferencesUseCase>(named(module.name)),
            scope.get<UpdateCouponPreferencesUseCase>(named(module.name)),
            scope.get<NavigateUseCase>(named(baseUrl)),
            scope.get<CouponPreferencesFormat>(named(module.name)),
            scope.get<LoadCouponsConfigUseCase>(named(module.name)),
            scope.get<DrawableResource>(named(module.name)),
        )
        // The navigation and event use cases resolve under [baseUrl] as qualifier, and the other
        // six dependencies under the module name.
        4 -> CouponConsentViewModel(
            scope.get<FetchCouponConsentUseCase>(named(module.name)),
            scope.get<UpdateCouponConsentUseCase>(named(module.name)),
            scope.get<LoadCouponsConfigUseCase>(named(module.name)),
            scope.get<ClearCouponsConfigUseCase>(named(module.name)),
            scope.get<CouponConsentFormat>(named(module.name)),
            scope.get<NavigateUseCase>(named(baseUrl)),
            scope.get<EmitEventUseCase<CouponsEvent>>(named(baseUrl)),
            scope.get<DrawableResource>(named(module.name)),
        )
        5 -> RemoteRecommendationCardsApi(baseUrl, scope.get<HttpClient>(named(module.name)))
        6 -> RemoteRecommendationCardsApiV1(baseUrl, scope.get<HttpClient>(named(module.name)))
        7 -> RemoteNorsaLiaApi(baseUrl, scope.get<HttpClient>(named(module.name)))
        else -> RemoteLifestyleApi(baseUrl, scope.get<HttpClient>(named(module.name)))
    }
}
