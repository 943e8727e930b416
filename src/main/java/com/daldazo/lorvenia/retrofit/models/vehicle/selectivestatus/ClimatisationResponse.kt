/*
 * Holds the six optional sections of a climatisation reply, each wrapped in
 * SelectiveStatusResponse with a payload type and a second type argument. Its JSON form is read
 * and written by ClimatisationResponseJsonAdapter.
 */
package com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationStatus
import com.daldazo.lorvenia.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingStatus
import com.daldazo.lorvenia.retrofit.models.vehicle.status.ClimatisationSettingsResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.ClimatisationSettingsTargetBodyResponse
import com.daldazo.lorvenia.retrofit.models.vehicle.status.ClimatisationStatusResponse

/**
 * Every property is nullable, so any section may be absent from the reply. The property names are
 * the same strings as the adapter's JSON keys. hybridCarAuxiliaryHeatingStatus uses EmptyBody for
 * both type arguments, so it carries no typed payload.
 */
@JsonClass(generateAdapter = true)
data class ClimatisationResponse(
    val climatisationSettings: SelectiveStatusResponse<ClimatisationSettingsResponse, ClimatisationSettingsTargetBodyResponse>?,
    val climatisationStatus: SelectiveStatusResponse<ClimatisationStatusResponse, ClimatisationStatusTargetBodyResponse>?,
    val windowHeatingStatus: SelectiveStatusResponse<WindowHeatingStatusListResponse, EmptyBody>?,
    val auxiliaryHeatingStatus: SelectiveStatusResponse<AuxiliaryHeatingStatus, EmptyBody>?,
    val activeVentilationStatus: SelectiveStatusResponse<ActiveVentilationStatus, EmptyBody>?,
    val hybridCarAuxiliaryHeatingStatus: SelectiveStatusResponse<EmptyBody, EmptyBody>?
)
