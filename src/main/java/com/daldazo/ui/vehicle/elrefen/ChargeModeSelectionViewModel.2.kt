package com.daldazo.ui.vehicle.elrefen

/**
 * Result key under which the chosen charge mode is sent back; the receiving screen must read the
 * same string.
 */
const val SET_CHARGE_MODE_RESULT = "com.daldazo.ui.vehicle.chargingmodes.set_charge_mode"
