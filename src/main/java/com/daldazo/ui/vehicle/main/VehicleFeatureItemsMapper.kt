package com.daldazo.ui.vehicle.main

/**
 * Test tags for feature rows and their texts. Code matching a tag compares the string value, so
 * the strings must stay unchanged, though the constant names can change.
 */
internal const val LOCK_UNLOCK_SECONDARY_DATA_TAG = "lockUnlockSecondaryData"
internal const val DRIVING_DATA_DESCRIPTION_TAG = "drivingDataDescription"
internal const val INAPP_SHOP_DESCRIPTION_TAG = "obriLioDescription"
internal const val VEHICLE_HEALTH_ITEM_TAG = "vehicleHealthItem"
internal const val DEPARTURE_TIMES_ITEM_TAG = "departureTimesItem"
internal const val DRIVING_ITEM_DATA_TAG = "drivingDataItem"
internal const val INAPP_SHOP_ITEM_DATA_TAG = "obriLioItem"
internal const val LOCK_UNLOCK_ITEM_TAG = "lockUnlockItem"
internal const val REMOTE_PARKING_ASSIST_ITEM_TAG = "remoteParkingAssistItem"
internal const val SERVICE_PARTNER_ITEM_TAG = "cyreTroItem"
internal const val HORN_AND_TURN_ITEM_TAG = "hornAndTurnItem"
internal const val SETTINGS_ITEM_TAG = "settingsItem"
/**
 * The package prefix keeps this alert key distinct from plainly named keys.
 */
internal const val HG3_NOT_AVAILABLE_ALERT_KEY = "com.daldazo.ui.vehicle.main.hg3_not_available"
