package veltenor.charging.evrovex.sdk.headless.subscription.internal

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

/**
 * Provides an interface for receiving subscription hash information.
 */
@EvroVexSdkInternalApi
interface SubscriptionHashCallback {

    /**
     * Callback function to be invoked when the subscription hash has been retrieved.
     *
     * @param hash Hash of the subscription information.
     */
    fun onSubscriptionHash(hash: String)
}
