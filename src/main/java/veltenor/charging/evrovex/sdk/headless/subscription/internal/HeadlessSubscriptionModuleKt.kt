package veltenor.charging.evrovex.sdk.headless.subscription.internal

import app.lambdas3.SwitchLambda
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
    // The subscription singles (repository, refresh callback and use case, hash callback,
    // cache) as the tree's compiled module registers them (app/lambdas3/SwitchLambda 21).
    return module {
        SwitchLambda(21).invoke(this)
    }
}
