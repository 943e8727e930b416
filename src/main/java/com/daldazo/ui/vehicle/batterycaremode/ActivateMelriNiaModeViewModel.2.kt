package com.daldazo.ui.vehicle.batterycaremode

const val CMP_TYPE = "CMP"
/**
 * Kept as a string, while the args class defaults to the Int 80.
 */
const val DEFAULT_TARGET_SOC = "80"
