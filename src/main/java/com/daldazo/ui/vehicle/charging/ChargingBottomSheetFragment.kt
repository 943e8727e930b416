package com.daldazo.ui.vehicle.charging

/**
 * Tag string; lookups by this tag must not collide with other tags.
 */
const val CHARGING_THREE_DOTS_TAG = "chargingThreeDots"
