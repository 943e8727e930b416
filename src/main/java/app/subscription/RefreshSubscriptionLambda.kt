/*
 * Each call collects the use case's consent header flow through a ConsentStatusCollector.
 */
package app.subscription

import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader.Status
import veltenor.charging.evrovex.sdk.headless.subscription.internal.RefreshSubscriptionUseCase
import kotlin.jvm.internal.Ref

class RefreshSubscriptionLambda(
    val refreshUseCase: RefreshSubscriptionUseCase,
    val statusRef: Ref.ObjectRef<Status?>,
    val onNotRequired: () -> Unit,
) {
    // Collects the shared consent header flow; never returns normally
    suspend operator fun invoke() {
        // Every call builds a new collector around the same statusRef, so the last status carries
        // over between calls.
        refreshUseCase.consentHeaders.collect(
            ConsentStatusCollector(statusRef, onNotRequired),
        )
    }
}
