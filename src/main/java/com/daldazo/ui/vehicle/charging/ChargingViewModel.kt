package com.daldazo.ui.vehicle.charging

/**
 * Identifies the stop-calibration alert; any match on it needs this exact string.
 */
const val ALERT_STOP_CALIBRATION =
    "com.daldazo.lorvenia.alert.stop_calibration"
