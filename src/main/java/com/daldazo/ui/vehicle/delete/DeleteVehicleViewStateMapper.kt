/*
 * Turns the delete screen's arguments into its disclaimer state. The role picks the intro and
 * paragraph texts from the string provider, and the contracts card needs both a licence link and a
 * primary or unknown role.
 */
package com.daldazo.ui.vehicle.delete

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.vehicle.Role

/**
 * Disclaimer texts of the delete-vehicle screen for the user's role on the vehicle; only the
 * primary user gets the contracts card.
 */
internal class DeleteVehicleViewStateMapper(private val stringProvider: StringProvider) {

    fun map(args: DeleteVehicleFragmentArgs, hasLicenceLink: Boolean): DeleteVehicleViewState {
        // The intro falls back to the VIN when no display name is given.
        val vehicleName = args.displayName ?: args.vin
        // Used as a value with no else branch, so every Role must be covered here.
        val items = when (args.role) {
            Role.SecondaryUser -> listOf(
                DeleteVehicleItem.Intro(stringProvider.string(R.string.alert_deletevehicle_listing_intro_secondary_user, vehicleName)),
                DeleteVehicleItem.Item(stringProvider.string(R.string.alert_deletevehicle_listing_paragraph1_secondary_user)),
            )
            Role.GuestUser -> listOf(
                DeleteVehicleItem.Intro(stringProvider.string(R.string.alert_deletevehicle_listing_intro_guest_user, vehicleName)),
                DeleteVehicleItem.Item(stringProvider.string(R.string.alert_deletevehicle_listing_paragraph1_guest_user)),
            )
            // Unknown shares the primary user's three items.
            Role.PrimaryUser, Role.Unknown -> listOf(
                DeleteVehicleItem.Intro(stringProvider.string(R.string.alert_deletevehicle_listing_intro_aligned, vehicleName)),
                DeleteVehicleItem.Item(stringProvider.string(R.string.alert_deletevehicle_listing_paragraph1_aligned)),
                DeleteVehicleItem.Item(stringProvider.string(R.string.alert_deletevehicle_listing_paragraph2_aligned)),
            )
        }
        return DeleteVehicleViewState(
            disclaimerItems = items,
            showContractsCard = hasLicenceLink && (args.role == Role.PrimaryUser || args.role == Role.Unknown),
        )
    }
}
