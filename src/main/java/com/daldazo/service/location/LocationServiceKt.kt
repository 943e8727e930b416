@file:JvmName("LocationServiceKt")

package com.daldazo.service.location

// locationSettingsFlow update interval in milliseconds
const val LOCATION_SETTINGS_UPDATES_INTERVAL = 5000L

// locationFlow update interval in milliseconds
const val LOCATION_UPDATES_INTERVAL = 2000L

// locationFlow minimum update interval in milliseconds
const val FASTEST_LOCATION_UPDATES_INTERVAL = 1000L

// locationSettingsFlow delay before the first check in milliseconds
const val LOCATION_SETTINGS_INITIAL_DELAY = 500L
