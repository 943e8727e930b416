package com.daldazo.ui.vehicle.clima

/**
 * Debounce window for temperature requests, one second if read as milliseconds.
 */
internal const val SEND_TEMPERATURE_REQUEST_DEBOUNCE = 1000L
