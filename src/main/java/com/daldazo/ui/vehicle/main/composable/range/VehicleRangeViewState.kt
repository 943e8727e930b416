/*
 * Models the range display as a closed set of states, each holding only the data its case needs;
 * because the interface is sealed, a `when` over it can be exhaustive with no else branch.
 */
package com.daldazo.ui.vehicle.main.composable.range

import com.daldazo.lorvenia.resources.utils.TextResource

sealed interface VehicleRangeViewState {
    /**
     * Every variant overrides this and defaults it to an empty string.
     */
    val contentDescription: String

    /**
     * Optional flags default to false and message to null, so only the range state and two flags
     * are required.
     */
    data class Electric(
        val electricRangeViewState: ElectricRangeViewState,
        val isPowering: Boolean,
        val isDisabledByLicense: Boolean,
        val isRangeEmpty: Boolean = false,
        val message: TextResource? = null,
        val isDataSavingModeActive: Boolean = false,
        override val contentDescription: String = "",
    ) : VehicleRangeViewState

    data class Combustion(
        val combustionRangeViewState: CombustionRangeViewState,
        override val contentDescription: String = "",
    ) : VehicleRangeViewState

    /**
     * Holds two combustion ranges and no electric part.
     */
    data class BiFuel(
        val combustionPrimaryRangeViewState: CombustionRangeViewState,
        val combustionSecondaryRangeViewState: CombustionRangeViewState,
        override val contentDescription: String = "",
    ) : VehicleRangeViewState

    /**
     * Pairs an electric and a combustion range; of its flags only isCharging is required.
     */
    data class Hybrid(
        val electricRangeViewState: ElectricRangeViewState,
        val combustionRangeViewState: CombustionRangeViewState,
        val isCharging: Boolean,
        val isChargingCapabilityDisabled: Boolean = false,
        val isDisabledByLicense: Boolean = false,
        val showSeldeLiaLink: Boolean = false,
        override val contentDescription: String = "",
    ) : VehicleRangeViewState

    data class DisabledByUser(
        val message: TextResource,
        val userDisablingAllowed: Boolean,
        override val contentDescription: String = "",
    ) : VehicleRangeViewState

    data class DisabledByLicense(
        val message: TextResource,
        override val contentDescription: String = "",
    ) : VehicleRangeViewState

    /**
     * Carries nothing but the description.
     */
    data class NotAvailable(
        override val contentDescription: String = "",
    ) : VehicleRangeViewState
}
