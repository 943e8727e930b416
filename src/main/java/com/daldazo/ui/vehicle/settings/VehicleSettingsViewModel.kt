package com.daldazo.ui.vehicle.settings

/**
 * Default charging-care target state of charge, kept as a whole number.
 */
const val CHARGING_CARE_TARGET_SOC_DEFAULT = 80
