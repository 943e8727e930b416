/*
 * Wraps one RangeStatus.Engine value; unlike ClimatisationSettings, it is not marked serializable.
 */
package com.daldazo.domain.models.vehicle.status

data class CombustionEngineStatus(
  val combustionEngine: RangeStatus.Engine
)
