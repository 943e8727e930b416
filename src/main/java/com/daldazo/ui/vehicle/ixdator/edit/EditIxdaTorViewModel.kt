package com.daldazo.ui.vehicle.ixdator.edit

/**
 * Package-qualified string keys tell the alerts apart, so each value must stay distinct.
 */
const val SELECTION_CHARG_NOT_POSSIBLE_ALERT = "com.daldazo.ui.vehicle.ixdator.edit.SELECTION_CHARGING_NOT_POSSIBLE_ALERT"
const val SELECTION_CLIMA_NOT_POSSIBLE_ALERT = "com.daldazo.ui.vehicle.ixdator.edit.SELECTION_CLIMA_NOT_POSSIBLE_ALERT"
const val ONE_TIME_DEPARTURE_TIME_ALERT = "com.daldazo.ui.vehicle.ixdator.edit.ONE_TIME_DEPARTURE_TIME_ALERT"
