package com.daldazo.ui.vehicle.garage

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle

/**
 * The garage's mapper as the vehicle module builds it (app/bindings/VehicleKoinDefinitions 14,
 * registered by app/koin/lambdas/LambdaDispatcher 10): the string provider and the remote config's
 * role-change notifications flag (app/bindings/VehicleFactory 6). GarageFragment maps the garage's
 * vehicles with it.
 */
class GarageMapper(
    private val stringProvider: StringProvider,
    private val isRoleChangeNotificationsEnabled: () -> Boolean,
) {

    /** One row per vehicle, keyed by its VIN, with the user's role; the selected vehicle is pinned. */
    fun domainToListItems(vehicles: List<Vehicle>, selectedVin: String?): List<GarageItem> = vehicles.map { vehicle ->
        GarageItem.Vehicle(
            id = vehicle.vin,
            vin = vehicle.vin,
            roleName = when (vehicle.role) {
                Role.PrimaryUser -> R.string.common_primaryuser
                Role.SecondaryUser -> R.string.common_secondaryuser
                Role.GuestUser, Role.Unknown -> R.string.common_guestuser
            },
            isOwner = vehicle.role == Role.PrimaryUser,
            isReferenced = false,
            subtitle = null,
            vehicle = vehicle,
            isPinned = vehicle.vin == selectedVin,
        )
    }
}
