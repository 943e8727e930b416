/*
 * Holds three optional status groups, each a SelectiveStatusResponse over ClimaTimerResponse, and
 * any of them stays null when the JSON omits or nulls it.
 */
package com.daldazo.service.http.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

@JsonClass(generateAdapter = true)
data class ClimaTimersResponse(
        val activeVentilationTimersStatus: SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>?,
        val auxiliaryTordaLorStatus: SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>?,
        val climatisationTimersStatus: SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>?
)
