/*
 * Renders the capability statuses as comma-separated "id: status" pairs, or an empty string when
 * they are absent.
 */
package com.daldazo.repository.vehicle

import com.daldazo.service.http.retrofit.models.vehicle.selectivestatus.UserCapabilitiesResponse

internal fun UserCapabilitiesResponse.toLogString(): String {
	return this.capabilitiesStatus?.value?.joinToString { "${it.id}: ${it.status}" } ?: ""
}
