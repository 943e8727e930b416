/*
 * Builds the async result for climatisation timers by pairing the current timer response with a
 * pending version from the newest in-progress request. Both go to asyncResultMapper with the
 * ClimaTimers group and ClimaTimerMapper::map.
 */
package com.daldazo.repository.vehicle.status

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.status.TrackingGroup
import com.daldazo.repository.climatisation.ClimaTimerMapper
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse
import com.daldazo.service.http.retrofit.models.vehicle.timer.ClimaTimerResponse

object ClimaTimerAsyncResultMapper {
    fun map(
        climaTimer: SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>?
    ): AsyncResult<List<IxdaTor.ClimaTimer>?>? {
        val currentValue = climaTimer?.value
        val requestBody = CommandStatusMapper.getLatestInProgressRequest(climaTimer?.requests)?.body
        return asyncResultMapper(
            climaTimer?.value,
            if (requestBody == null || currentValue == null) {
                null
            } else {
                // the pending request's time in car wins, falling back to the current one
                currentValue.copy(
                    requestBody.timeInCar ?: currentValue.timeInCar,
                    requestBody.timers
                )
            },
            climaTimer?.requests,
            TrackingGroup.ClimaTimers,
            ClimaTimerMapper::map
        )
    }
}
