package com.daldazo.ui.vehicle.newvehicle

/**
 * Senders and listeners must use these exact package-prefixed strings, or results and alerts will
 * not be matched.
 */
const val PERMISSION_FAILED_ALERT_KEY = "com.daldazo.ui.vehicle.newvehicle.vin_scan_permission_failed"
const val VIN_SCAN_SUCCESS = "com.daldazo.ui.vehicle.newvehicle.vin_scan_success"
