package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.vehicle.UpdateCapabilitiesArgs
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.service.http.retrofit.models.vehicle.VehicleCapabilityResponse
import com.daldazo.service.http.vehicle.capabilities.UpdateCapabilityRequestItem

object CapabilityStatusMapper {

    fun mapRequestToHttpService(updateCapabilitiesArgs: UpdateCapabilitiesArgs): List<UpdateCapabilityRequestItem> {
        return updateCapabilitiesArgs.items.map {
            UpdateCapabilityRequestItem(enabled = it.enabled, capabilityId = it.capability.value)
        }
    }

    /**
     * A null response list yields an empty CapabilityStatus, never null.
     */
    fun map(vehicleCapabilitiesResponse: List<VehicleCapabilityResponse>?): CapabilityStatus {
        return CapabilityStatus(
            capabilities = vehicleCapabilitiesResponse?.map(::toVehicleCapability).orEmpty()
        )
    }

    fun map(source: VehicleCapabilityResponse): VehicleCapability {
        return toVehicleCapability(source)
    }

    /**
     * Ids with no matching Capability become Invalid, while idValue keeps the received id. A
     * missing status list gives no statuses, and a missing userDisablingAllowed means the
     * capability cannot be disabled.
     */
    private fun toVehicleCapability(capability: VehicleCapabilityResponse): VehicleCapability = VehicleCapability(
        id = Capability.values().find { it.value == capability.id } ?: Capability.Invalid,
        status = capability.status?.map {
            // Status code 1020 means the capability was disabled from the vehicle itself
            if (it == 1020) {
                CapabilityServiceStatus.DisabledFromVehicle
            } else {
                // The 1020 check runs before this lookup, so that code always yields
                // DisabledFromVehicle. Other unmatched codes become Unknown instead of failing.
                CapabilityServiceStatus.values().find { sessionStatus -> sessionStatus.value == it }
                    ?: CapabilityServiceStatus.Unknown
            }
        } ?: emptyList(),
        userDisablingAllowed = capability.userDisablingAllowed ?: false,
        idValue = capability.id,
    )
}
