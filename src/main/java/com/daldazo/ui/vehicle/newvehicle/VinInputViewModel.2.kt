package com.daldazo.ui.vehicle.newvehicle

/**
 * Strips every run of characters that is not an uppercase letter or digit, so text must be
 * uppercased before this is applied.
 */
internal val nonVinCharRegex = "[^A-Z0-9]+".toRegex()

const val ALERT_KEY_INCORRECT_VIN_ERROR = "com.daldazo.ui.vehicle.newvehicle.incorrect_vin_error"
const val ALERT_KEY_VIN_INPUT_GENERIC_ERROR = "com.daldazo.ui.vehicle.newvehicle.vin_input_error"
const val ALERT_KEY_MOD1_VAS_CREATION_ERROR = "com.daldazo.ui.vehicle.newvehicle.mod1_vas_creation_error"
const val ALERT_KEY_SESSION_CREATION_ERROR = "com.daldazo.ui.vehicle.newvehicle.session_creation_error"
const val ALERT_KEY_VEHICLE_NOT_DELIVERED_ERROR = "com.daldazo.ui.vehicle.newvehicle.vehicle_not_delivered"
const val ALERT_KEY_OFFLINE_VEHICLE_ERROR = "com.daldazo.ui.vehicle.newvehicle.offline_Vehicle"
