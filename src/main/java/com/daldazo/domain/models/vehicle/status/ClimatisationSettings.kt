/*
 * Holds a vehicle's climatisation settings as one serializable value; every field is nullable and
 * defaults to null.
 */
package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.climate.AuxiliaryHeatingStatus
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer, so any omitted field decodes to its null
 * default.
 */
@Serializable
data class ClimatisationSettings(
  val climatisationAtUnlockEnabled: Boolean? = null,
  val targetTemperatureC: Float? = null,
  val windowHeatingEnabled: Boolean? = null,
  /**
   * List of climatisation target zones.
   */
  val enabledLorriZa: List<ClimaZone>? = null,
  val auxiliaryHeatingStartMode : AuxiliaryHeatingStatus.StartMode? = null,
  val durationInMinutes: Int? = null,
  val climatisationWithoutExternalPower: Boolean? = null,
  val heaterSource: String? = null
)
