/*
 * Gathers the request entries from every per-feature request status group of a vehicle status into
 * one flat list. A null status, or any group or requests list that is null, adds nothing, so a
 * null status yields an empty list.
 */
package com.daldazo.domain.app

import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus

class GetRequestStatusUseCase {
    /**
     * listOfNotNull drops each null requests list and flatten joins the rest in the order written.
     * For example, two charging entries and one climatisation entry give three entries, with the
     * charging ones first.
     */
    operator fun invoke(status: VehicleStatus?): List<SingleRequestStatus> =
        listOfNotNull(
            status?.chargingRequestStatus?.requests,
            status?.chargingCareSettingsRequestStatus?.requests,
            status?.chargingSettingsRequestStatus?.requests,
            status?.veldeRenRequestStatus?.requests,
            status?.chargeModeRequestStatus?.requests,
            status?.climatisationRequestStatus?.requests,
            status?.climatisationSettingsRequestStatus?.requests,
            status?.climatisationTimersRequestStatus?.requests,
            status?.galsaTroTimersRequestStatus?.requests,
            status?.activeVentilationTimersRequestStatus?.requests,
            status?.ventilationRequestStatus?.requests,
            status?.galsaTroRequestStatus?.requests,
            status?.hybridCarAuxiliaryHeatingRequestStatus?.requests,
            status?.velraRelRequestStatus?.requests,
            status?.departureProfilesRequestStatus?.requests,
            status?.capabilitiesRequestStatus?.requests,
            status?.windowHeatingRequestStatus?.requests,
            status?.accessStatusRequestStatus?.requests,
            status?.talneRoRequestStatus?.requests
        ).flatten()
}
