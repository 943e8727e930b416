package veltenor.charging.evrovex.sdk.headless.subscription.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import veltenor.charging.evrovex.lokator.Module
import veltenor.charging.evrovex.lokator.module

/**
 * Declares [HeadlessSubscriptionRemoteDataSource], [HeadlessSubscriptionService],
 * [HeadlessSubscriptionRepositoryImpl], and [SubscriptionRepository] components used
 * to manage subscription plans via [HeadlessEvroVex].
 */
@EvroVexSdkInternalApi
fun headlessSubscriptionModule(): Module {
    return module {

        // HeadlessSubscriptionCache is not built here. It is obtained through provider, and the
        // data source below resolves it as its cache.
        api {
            api<HeadlessSubscriptionCache> { provider }
        }

        factory {
            HeadlessSubscriptionRemoteDataSource(
                service = resolve(),
                cache = resolve(),
            )
        }

        // Bound to the SubscriptionService type, so the repository resolves it through that
        // interface.
        factory<SubscriptionService> {
            HeadlessSubscriptionService(
                api = resolve(),
            )
        }

        // The scope is not declared in this module and must be available for resolution elsewhere.
        single<SubscriptionRepository> {
            HeadlessSubscriptionRepositoryImpl(
                scope = resolve(),
                dataSource = resolve(),
                service = resolve(),
            )
        }
    }
}
