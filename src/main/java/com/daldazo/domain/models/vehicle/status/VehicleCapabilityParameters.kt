package com.daldazo.domain.models.vehicle.status

/**
 * The VehicleCapabilityParameters class represents the combination of capability, parameters & operations.
 *
 * @param id supported capability.
 * @param parameters parameters of the supported capability.
 * @param statuses statuses of the capability.
 * @param operations operations links of the capability.
 * @param idValue identifier value of the capability, defaults to the capability's value.
 */
data class VehicleCapabilityParameters(
    val id: Capability,
    val parameters: Map<String, String>,
    val statuses: List<String>? = null,
    val operations: Map<String, CapabilityOperation> = mapOf(),
    val idValue: String = id.value
) {
    /**
     * These are const vals, so their strings are copied into calling code at compile time;
     * changing one means recompiling every caller.
     */
    companion object {
        const val SUPPORT_FLASH = "supportsFlash"
        const val SUPPORT_AUTOMATIC_MODE = "supportsAutomaticMode"
        /**
         * The literal says "VehiclePositionedInProfileID", not "ChargingProfileId", so search by
         * the string rather than the constant name.
         */
        const val SUPPORT_CHARGING_PROFILE_ID = "supportsVehiclePositionedInProfileID"
        const val SUPPORT_STARTING_WINDOW_HEATING = "supportsStartWindowHeating"
        const val SUPPORT_PARALLEL_WINDOW_HEATING =
            "supportsStartParallelClimatisationWindowHeating"
        const val CHARGE_CURRENT_MAXIMUM_ALLOWED_VALUE = "chargeCurrentMaximumAllowedValue"
        const val MINIMUM_STATE_OF_CHARGE_MINIMUM_ALLOWED =
            "minimumStateOfChargeMinimumAllowedValue"
        const val MINIMUM_STATE_OF_CHARGE_MAXIMUM_ALLOWED =
            "minimumStateOfChargeMaximumAllowedValue"

        /**
         * Casing inside these literals is exact ("Activeventilation", "Auxiliaryheating"), and a
         * string with different casing is a different value.
         */
        const val OPERATION_PUT_ACTIVE_VENTILATION_TIMERS = "putActiveventilationTimers"
        const val OPERATION_PUT_AUXILIARY_HEATING_TIMERS = "putAuxiliaryheatingTimers"
        const val OPERATION_POST_CHARGING_START = "postChargingStart"

        const val SUPPORT_HONK_AND_FLASH = "supportsTalneRo"
        const val STATIC_TIME_SLOTS = "staticTimeslots"
        const val SUPPORT_SINGLE_TIMER = "supportsSingleTimer"
        const val SUPPORT_START_MODE = "supportsStartMode"
    }
}
