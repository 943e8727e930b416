package com.daldazo.ui.vehicle.garage

import androidx.annotation.StringRes

/**
 * One row of the garage list. [id] keys the row in the list and names it when it is swiped open.
 */
sealed class GarageItem {
    abstract val id: String

    /**
     * A vehicle of the user's garage: [roleName] is the string resource of the user's role for it,
     * [subtitle] the extra line (e.g. the number of co-users), [isPinned] marks the selected vehicle.
     */
    data class Vehicle(
        override val id: String,
        val vin: String,
        @StringRes val roleName: Int,
        val isOwner: Boolean,
        val isReferenced: Boolean,
        val subtitle: String?,
        val vehicle: com.daldazo.domain.models.vehicle.Vehicle,
        val isPinned: Boolean,
    ) : GarageItem()
}
