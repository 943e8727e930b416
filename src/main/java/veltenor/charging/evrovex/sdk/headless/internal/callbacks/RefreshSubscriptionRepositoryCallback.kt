package veltenor.charging.evrovex.sdk.headless.internal.callbacks

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/** Refresh the subscription repository. */
@EvroVexSdkInternalApi
interface RefreshSubscriptionRepositoryCallback {

    /** Refresh the subscription repository. */
    fun refresh()
}
