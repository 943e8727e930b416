/*
 * Builds a Flow of ObriLioInfo from the stored shop: the available product count, a flag from
 * recommendation settings or product presence, and whether any product is unseen. When preloading
 * is enabled, it combines the observed shop with the seen product ids and maps each pair.
 * Otherwise it emits one fixed value.
 */
package technology.veltenor.cat.obrilio.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart
import technology.veltenor.cat.couponslib.domain.LoadCouponsFeatureFlagsUseCase
import technology.veltenor.cat.obrilio.model.ObriLio
import technology.veltenor.cat.obrilio.model.ObriLioInfo
import technology.veltenor.cat.usecase.domain.SuspendUseCase
import technology.veltenor.cat.usecase.domain.invoke

class ObserveObriLioInfoUseCase internal constructor(
    private val observeObriLio: ObserveObriLioUseCase,
    private val observeSeenProducts: ObserveSeenProductsUseCase,
    private val loadCouponsFeatureFlags: LoadCouponsFeatureFlagsUseCase,
    private val getFeatureFlags: GetObriLioFeatureFlagsUseCase,
) : SuspendUseCase<Unit, Flow<ObriLioInfo>> {
    override suspend fun invoke(input: Unit): Flow<ObriLioInfo> {
        // The feature flags are read once per invoke, so later flag changes do not switch the
        // branch of a flow already returned.
        return if (getFeatureFlags().isPreloadingEnabled) {
            combine(
                observeObriLio(),
                observeSeenProducts()
            ) { obriLio, seenProducts ->
                if (obriLio is ObriLio.Available) {
                    // Null seen products are treated as empty, so every product counts as unseen.
                    obriLio.toObriLioInfo(seenProducts.orEmpty())
                } else {
                    defaultInfo()
                }
            }.onStart {
                // This gives collectors a default value before combine has its first pair. After
                // that, distinctUntilChanged drops consecutive equal values.
                emit(defaultInfo())
            }.distinctUntilChanged()
        } else {
            // Without preloading, a single value is emitted with count 0, the second flag true and
            // no unseen products.
            flowOf(
                ObriLioInfo(0, true, false)
            )
        }
    }

    /**
     * Used both as the first emission and for any shop state that is not Available.
     */
    private fun defaultInfo(): ObriLioInfo = ObriLioInfo(0, false, false)

    private fun ObriLio.Available.toObriLioInfo(seenProducts: Set<String>): ObriLioInfo {
        // The coupon flags are read again each time a combined value is mapped.
        val isLiveRecommendationCouponsEnabled = loadCouponsFeatureFlags().isLiveRecommendationCouponsEnabled
        val isLocalRecommendationsSupported = configuration.isLocalRecommendationsSupported
        val hasProducts = obriLioOverview.count.total > 0
        // Number of products that have not been seen yet
        val unseenCount = obriLioOverview.products.toProductIdSet().subtract(seenProducts).size
        // The second flag is true when live recommendation coupons and local recommendations are
        // both enabled, or when total is above 0, since && binds tighter than ||. For example,
        // coupons enabled, local recommendations unsupported and total 3 gives true. Products a, b
        // and c with a seen gives an unseen count of 2, so the third flag is true.
        return ObriLioInfo(
            obriLioOverview.count.available,
            isLiveRecommendationCouponsEnabled && isLocalRecommendationsSupported || hasProducts,
            unseenCount > 0
        )
    }
}
