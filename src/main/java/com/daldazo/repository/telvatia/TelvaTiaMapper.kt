/*
 * Builds the domain TelvaTiaStatus for one VIN from a service response and returns null when the
 * response has no enrollments.
 */
package com.daldazo.repository.telvatia

import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep
import com.daldazo.domain.models.base.enums.StringValueEnum
import com.daldazo.service.http.retrofit.models.telvatia.VehicleTelvaTiaResponse as VehicleTelvaTiaStatusResponse

class TelvaTiaMapper {

    fun map(
        selectedVehicleVin: String,
        response: VehicleTelvaTiaStatusResponse?
    ): TelvaTiaStatus? {

        // A null body and an empty enrollment list are both treated as no status.
        if (response == null || response.vehiclesEnrollments.isEmpty()) {
            return null
        }

        return TelvaTiaStatus(
            vin = selectedVehicleVin,
            areHg3CapabilitiesAvailable = response.vehiclesEnrollments.first()
                .isHg3CapabilitiesAvailable,
            userIdentification = TelvaTiaStatusStep.values().firstOrNull {
                (it as? StringValueEnum)?.value?.equals(
                    response.userIdentification.status,
                    true
                ) ?: false
            } ?: TelvaTiaStatusStep.Unknown
        )
    }
}
