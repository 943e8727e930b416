/*
 * Looks up the VelraRel capability from the status and list through the use case, takes that
 * capability's entry from the status, and passes it with the disclaimer flag to
 * getVelraRelFeatureStatus.
 */
package dorronia

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehicle.ixdator.GetVelraRelCapabilityUseCase
import com.daldazo.ui.vehicle.main.dt.GetVelraRelFeatureUseCase

fun velraRelFeatureStatusCoroutine(context: GetVelraRelFeatureUseCase,
        status: CapabilityStatus?, ixdaTorList: List<Any>?, disclaimerAccepted: Boolean): Any? {
    val cap: Capability? = context.velraRelCapabilityId.invoke(GetVelraRelCapabilityUseCase.Parameter(status,
        ixdaTorList));
    // When either the capability or the status is null, the feature status is still requested,
    // with a null capability status.
    val capabilityStatus = if (cap != null && status != null) {
        status.getCapabilityById(cap)
    } else {
        null
    }
    return context.getVelraRelFeatureStatus(capabilityStatus, disclaimerAccepted);
}
