package veltenor.charging.evrovex.sdk.headless.subscription.internal

import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The RefreshSubscriptionUseCase is responsible for refreshing the subscription status.
 *
 * @property scope: coroutine scope that is provided by the calling object.
 * @property status: the status of the calling object's repository
 */
internal class RefreshSubscriptionUseCase(
    private val scope: CoroutineScope,
    private val status: SharedFlow<HeadlessConsentHeader>,
) {

    /**
     * When initialised, the function starts observing the shared repository status and
     * calls the refresh function of the caller
     *
     * @param refresh: lambda function to call when the subscription status is expected
     * to be updated.
     */
    fun init(refresh: () -> Unit) {
        // Holds the previous header for this init call only. It starts as null, so the first
        // emission is compared against null.
        var status: HeadlessConsentHeader? = null

        // Returns without waiting. Collection continues until scope is cancelled, and calling init
        // again adds a second collector.
        scope.launch {

            this@RefreshSubscriptionUseCase
                .status
                .collect { headlessConsent ->

                    val refreshRequired = headlessConsent.isRefreshRequired(
                        oldHeader = status,
                    )

                    // The previous header is recorded before refresh runs, so the next emission is
                    // compared with this one even if refresh throws.
                    status = headlessConsent

                    if (refreshRequired) {
                        refresh()
                    }
                }
        }
    }
}
