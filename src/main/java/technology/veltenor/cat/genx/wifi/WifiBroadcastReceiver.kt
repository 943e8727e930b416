package technology.veltenor.cat.genx.wifi

/**
 * Broadcast action for access point (hotspot) state changes, spelled out as a literal string.
 */
const val WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED"
