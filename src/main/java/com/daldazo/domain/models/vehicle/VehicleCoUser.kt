/*
 * Serializable record of a vehicle co-user: id, role, enrollment status.
 */
package com.daldazo.domain.models.vehicle

import kotlinx.serialization.Serializable

@Serializable
data class VehicleCoUser(
  val id: String,
  val role: Role,
  val enrollmentStatus: EnrollmentStatus,
)
