/*
 * Carries the selective status jobs to run and a nullable isNewVin flag.
 */
package com.daldazo.repository.vehicle

import com.daldazo.domain.vehicle.SelectiveStatusJob

data class StatusUpdateRequest(
	val jobs: List<SelectiveStatusJob>,
	val isNewVin: Boolean?,
)
