package com.daldazo.repository.notification

/**
 * Internal to the module; the string values are the keys.
 */
internal const val KEY_GEOFENCE_ALERT_NAME = "alertName"
internal const val KEY_SPEED_ALERT_MAX_SPEED = "speedLimit"
