/*
 * Holds the climate part of a selective status reply, with one nullable SelectiveStatusResponse
 * per member, and a member absent from the JSON stays null.
 */
package com.daldazo.service.http.retrofit.models.vehicle.selectivestatus

import com.squareup.moshi.JsonClass
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate.ActiveVentilationStatus
import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.climate.AuxiliaryHeatingStatus
import com.daldazo.service.http.retrofit.models.vehicle.status.ClimatisationSettingsResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.ClimatisationSettingsTargetBodyResponse
import com.daldazo.service.http.retrofit.models.vehicle.status.ClimatisationStatusResponse

/**
 * Moshi pairs this class with ClimatisationResponseJsonAdapter by name. climatisationSettings and
 * climatisationStatus carry their own target body types in the second slot, while the other
 * members use EmptyBody there, and hybridCarAuxiliaryHeatingStatus uses it in both slots.
 */
@JsonClass(generateAdapter = true)
data class ClimatisationResponse(
  val climatisationSettings:
      SelectiveStatusResponse<ClimatisationSettingsResponse,
          ClimatisationSettingsTargetBodyResponse>?,
  val climatisationStatus:
      SelectiveStatusResponse<ClimatisationStatusResponse,
      ClimatisationStatusTargetBodyResponse>?,
  val windowHeatingStatus:
      SelectiveStatusResponse<WindowHeatingStatusListResponse, EmptyBody>?,
  val auxiliaryHeatingStatus:
      SelectiveStatusResponse<AuxiliaryHeatingStatus, EmptyBody>?,
  val activeVentilationStatus:
      SelectiveStatusResponse<ActiveVentilationStatus, EmptyBody>?,
  val hybridCarAuxiliaryHeatingStatus:
      SelectiveStatusResponse<EmptyBody, EmptyBody>?
)
