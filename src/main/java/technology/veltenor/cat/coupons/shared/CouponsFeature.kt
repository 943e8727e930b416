/*
 * Registers the coupons feature in a shared isolated Koin instance and hands out its four use
 * cases. Call initialize first: it loads the context, coupons, library and API modules, all built
 * with the same scope string. Each getter then resolves its use case from that instance under a
 * qualifier named by scope.
 */
package technology.veltenor.cat.coupons.shared

import android.content.Context
import io.ktor.client.HttpClient
import org.koin.core.qualifier.named
import technology.veltenor.cat.coupons.data.CouponsEndpoint
import technology.veltenor.cat.coupons.di.createCouponsModule
import technology.veltenor.cat.coupons.domain.FetchCouponConsentUseCase
import technology.veltenor.cat.coupons.domain.FetchCouponPreferencesUseCase
import technology.veltenor.cat.coupons.domain.UpdateCouponConsentUseCase
import technology.veltenor.cat.coupons.domain.UpdateCouponPreferencesUseCase
import technology.veltenor.cat.coupons.extensions.Analytics
import technology.veltenor.cat.couponsapi.di.createCouponsApiModule
import technology.veltenor.cat.couponslib.di.createCouponsLibModule
import technology.veltenor.cat.couponslib.model.CouponsFeatureFlags
import technology.veltenor.cat.koin.di.createContextModule
import technology.veltenor.cat.koin.di.IsolatedKoinContext

/**
 * The scope string is the one key passed to every module factory and used by every lookup.
 */
class CouponsFeature(private val scope: String) {
	@Suppress("LongParameterList")
	fun initialize(
		endpoint: CouponsEndpoint,
		httpClient: HttpClient,
		context: Context,
		featureFlags: CouponsFeatureFlags = CouponsFeatureFlags.productionCouponsFeatureFlags,
		isAnalyticsEnabled: Boolean = true
	) {
		// This is global state, so the latest initialize call sets it for every scope.
		Analytics.isEnabled = isAnalyticsEnabled
		// The endpoint contributes only its baseUrl to the API module.
		IsolatedKoinContext.koin.loadModules(
			listOf(
				createContextModule(context, scope),
				createCouponsModule(scope),
				createCouponsLibModule(scope, featureFlags),
				createCouponsApiModule(endpoint.baseUrl, httpClient, scope)
			)
		)
	}

	/**
	 * Koin throws if no definition under this qualifier has been loaded.
	 */
	fun getFetchCouponConsentUseCase(): FetchCouponConsentUseCase {
		return IsolatedKoinContext.koin.get(named(scope))
	}

	fun getFetchCouponPreferencesUseCase(): FetchCouponPreferencesUseCase {
		return IsolatedKoinContext.koin.get(named(scope))
	}

	fun getUpdateCouponConsentUseCase(): UpdateCouponConsentUseCase {
		return IsolatedKoinContext.koin.get(named(scope))
	}

	fun getUpdateCouponPreferencesUseCase(): UpdateCouponPreferencesUseCase {
		return IsolatedKoinContext.koin.get(named(scope))
	}
}
