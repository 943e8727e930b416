package com.daldazo.ui.vehicle.ixdator.departureprofiles.locations

sealed interface ChargingLocationViewState {
    /**
     * title holds a string resource id, not text. targetChargeLevel is a Float percentage that the
     * mapper truncates back to a whole number when saving.
     */
    data class Data(
        val isSaveVisible: Boolean,
        val isSaveEnabled: Boolean,
        val isPreferredTimesEditPending: Boolean = false,
        val isMaxChargingCurrentEditPending: Boolean = false,
        val title: Int,
        val profileName: String,
        val charging: Boolean,
        val climatisation: Boolean,
        val targetChargeLevel: Float,
        val preferredTimesActive: Boolean,
        val isLoadingVisible: Boolean,
        val isDeleteEnabled: Boolean,
        val isDeleteVisible: Boolean,
        val isPreferredTimesAvailable: Boolean,
        val isPending: Boolean,
        val maxChargingCurrent: Int,
        /** Set by DeleteLocationCoroutine when a deletion starts, cleared when it fails. */
        val errorSaving: Boolean = false,
        /** The last deletion failed (DeleteLocationCoroutine); the screen stays. */
        val errorDeletion: Boolean = false,
    ) : ChargingLocationViewState {
        /** A name of blanks only is not a valid location name. */
        val isNameValid: Boolean get() = profileName.isNotBlank()
    }

    data object NoData : ChargingLocationViewState
}
