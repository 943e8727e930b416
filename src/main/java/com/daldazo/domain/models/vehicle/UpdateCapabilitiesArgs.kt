/*
 * Lists capabilities for an update, each paired with whether it should be enabled.
 */
package com.daldazo.domain.models.vehicle

import com.daldazo.domain.models.vehicle.status.Capability

data class UpdateCapabilitiesArgs(
    val items: List<Item>,
) {
    data class Item(
        val enabled: Boolean,
        val capability: Capability,
    )
}
