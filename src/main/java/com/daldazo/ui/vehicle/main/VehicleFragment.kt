package com.daldazo.ui.vehicle.main

/**
 * Internal, so tests and code in this module can share these values.
 */
internal const val VEHICLE_CAR_PLUS_TAG = "vehicleCarPlus"
internal const val SCROLLING_DELAY = 300L
