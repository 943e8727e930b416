/*
 * Groups three optional selective-status entries: active ventilation timers, auxiliaryTordaLor and
 * climatisation timers. Each uses ClimaTimerResponse for both type parameters.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.timer

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.SelectiveStatusResponse

@JsonClass(generateAdapter = true)
data class ClimaTimersResponse(
    val activeVentilationTimersStatus: SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>?,
    val auxiliaryTordaLorStatus: SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>?,
    val climatisationTimersStatus: SelectiveStatusResponse<ClimaTimerResponse, ClimaTimerResponse>?
)
