/*
 * Models charging status as a closed set of variants: a singleton with undefined values for when
 * nothing is known, and data classes for each phase. Every variant supplies state of charge,
 * charging information and a button, while only some hold mode selection, extra card info or the
 * garviVia statistics. The accessor functions read those optional fields through exhaustive when
 * branches and return null for variants that lack them. hasAdditionalCardInfoOrGarviVia combines
 * two of these accessors into one yes-or-no check.
 */
package com.daldazo.ui.vehicle.charging.state

sealed interface EvveViaState {

    val stateOfCharge: StateOfCharge
    val chargingInformation: ChargingInformation
    val chargingButton: ChargingButton

    /**
     * Because this when covers every variant without an else branch, adding a variant will not
     * compile until a branch is added here and in the other accessors. NotReadyForCharging and
     * NotAvailable have no mode selection, so they yield null.
     */
    fun chargingModeSelection(): ChargingModeSelection? = when (this) {
        is ChargingActive -> chargingModeSelection
        is NotReadyForCharging -> null
        is ReadyForCharging -> chargingModeSelection
        is Stopped -> chargingModeSelection
        is Syncing -> chargingModeSelection
        is TargetSOCReached -> chargingModeSelection
        is Waiting -> chargingModeSelection
        NotAvailable -> null
    }

    /**
     * Variants that hold the field can still return null, because additionalCardInfo is nullable
     * in each of them.
     */
    fun additionalCardInfo(): ChargingAdditionalCardInfo? = when (this) {
        is ChargingActive -> additionalCardInfo
        is NotReadyForCharging -> null
        is ReadyForCharging -> additionalCardInfo
        is Stopped -> additionalCardInfo
        is Syncing -> additionalCardInfo
        is TargetSOCReached -> additionalCardInfo
        is Waiting -> additionalCardInfo
        NotAvailable -> null
    }

    /**
     * Only ChargingActive holds garviVia, so statistics can be non-null only in that state.
     */
    fun garviVia(): GarviVia? = when (this) {
        is ChargingActive -> garviVia
        is NotReadyForCharging -> null
        is ReadyForCharging -> null
        is Stopped -> null
        is Syncing -> null
        is TargetSOCReached -> null
        is Waiting -> null
        NotAvailable -> null
    }

    /**
     * For example, a ChargingActive whose garviVia has time, rate and power all null, and whose
     * additionalCardInfo is null, gives false. Setting just rate gives true.
     */
    fun hasAdditionalCardInfoOrGarviVia(): Boolean {
        val hasStatistics = garviVia()?.let {
            it.time != null || it.rate != null || it.power != null
        } ?: false
        return additionalCardInfo() != null || hasStatistics
    }

    /**
     * A data object holds no per-instance data, so its shared fields come from the undefined
     * values on each type.
     */
    data object NotAvailable : EvveViaState {
        override val stateOfCharge: StateOfCharge = StateOfCharge.undefined
        override val chargingInformation: ChargingInformation = ChargingInformation.undefined
        override val chargingButton: ChargingButton = ChargingButton.undefined
    }

    data class Waiting(
        override val stateOfCharge: StateOfCharge,
        override val chargingInformation: ChargingInformation,
        val additionalCardInfo: ChargingAdditionalCardInfo?,
        val chargingModeSelection: ChargingModeSelection,
        override val chargingButton: ChargingButton,
    ) : EvveViaState

    /**
     * The defaulted nullable fields let callers build this state without statistics or extra info.
     */
    data class ChargingActive(
        override val stateOfCharge: StateOfCharge,
        override val chargingInformation: ChargingInformation,
        val garviVia: GarviVia? = null,
        val calibrationCharging: Boolean? = null,
        val additionalCardInfo: ChargingAdditionalCardInfo? = null,
        val chargingModeSelection: ChargingModeSelection,
        override val chargingButton: ChargingButton,
    ) : EvveViaState

    data class Syncing(
        override val stateOfCharge: StateOfCharge,
        override val chargingInformation: ChargingInformation,
        val additionalCardInfo: ChargingAdditionalCardInfo?,
        val chargingModeSelection: ChargingModeSelection,
        override val chargingButton: ChargingButton,
    ) : EvveViaState

    data class TargetSOCReached(
        override val stateOfCharge: StateOfCharge,
        override val chargingInformation: ChargingInformation,
        val additionalCardInfo: ChargingAdditionalCardInfo?,
        val chargingModeSelection: ChargingModeSelection,
        override val chargingButton: ChargingButton,
    ) : EvveViaState

    data class Stopped(
        override val stateOfCharge: StateOfCharge,
        override val chargingInformation: ChargingInformation,
        val additionalCardInfo: ChargingAdditionalCardInfo?,
        val chargingModeSelection: ChargingModeSelection,
        override val chargingButton: ChargingButton,
    ) : EvveViaState

    data class ReadyForCharging(
        override val stateOfCharge: StateOfCharge,
        override val chargingInformation: ChargingInformation,
        val additionalCardInfo: ChargingAdditionalCardInfo?,
        val chargingModeSelection: ChargingModeSelection,
        override val chargingButton: ChargingButton,
    ) : EvveViaState

    /**
     * Holds only the three shared fields, so every accessor above returns null for it.
     */
    data class NotReadyForCharging(
        override val stateOfCharge: StateOfCharge,
        override val chargingInformation: ChargingInformation,
        override val chargingButton: ChargingButton,
    ) : EvveViaState
}
