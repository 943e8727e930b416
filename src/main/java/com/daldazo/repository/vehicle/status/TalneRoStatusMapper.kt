package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.vehicle.status.Operation
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.TargetResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.TalneRoStatusResponse

object TalneRoStatusMapper {
    /**
     * Only the exact, case-sensitive mode "talnero" means honk. Any other, null or missing
     * mode gives FlashStart.
     */
    fun mapOperation(response: TargetResponse<TalneRoStatusResponse>): Operation =
        when (response.body?.mode) {
            "talnero" -> Operation.HonkFlashStart
            else -> Operation.FlashStart
        }
}
