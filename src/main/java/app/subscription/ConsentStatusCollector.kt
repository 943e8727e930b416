/*
 * Calls onNotRequired when consent headers move to NOT_REQUIRED from some other known status. The
 * last seen status is kept in a Ref shared with the creator.
 */
package app.subscription

import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader
import veltenor.charging.evrovex.bff.api.models.HeadlessConsentHeader.Status
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ConsentStatusCollector(
    val lastStatus: Ref.ObjectRef<Status?>,
    val onNotRequired: () -> Unit,
) : FlowCollector<HeadlessConsentHeader> {
    override suspend fun emit(value: HeadlessConsentHeader) {
        val prev = lastStatus.element
        // Fires only when a known status other than NOT_REQUIRED turns into NOT_REQUIRED
        if (prev != null && prev != Status.NOT_REQUIRED && value.status == Status.NOT_REQUIRED) {
            onNotRequired()
        }
        // The Ref is updated after the check, so the next emission is compared with this one.
        lastStatus.element = value.status
    }
}
