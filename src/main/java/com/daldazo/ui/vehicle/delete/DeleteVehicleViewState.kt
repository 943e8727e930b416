package com.daldazo.ui.vehicle.delete

/**
 * Delete-vehicle screen: the disclaimer (its items and the optional contracts card) or the
 * progress shown while the deletion runs.
 */
internal data class DeleteVehicleViewState(
    val disclaimerItems: List<DeleteVehicleItem> = emptyList(),
    val showContractsCard: Boolean = false,
    val isDisclaimerVisible: Boolean = true,
    val isProgressVisible: Boolean = false,
)
