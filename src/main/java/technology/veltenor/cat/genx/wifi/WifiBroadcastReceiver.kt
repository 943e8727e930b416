package technology.veltenor.cat.genx.wifi

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Broadcast action for access point (hotspot) state changes, spelled out as a literal string.
 */
const val WIFI_AP_STATE_CHANGED_ACTION = "android.net.wifi.WIFI_AP_STATE_CHANGED"

/**
 * Receives the Wi-Fi broadcasts GenX registers for and hands each to its handler: network state
 * changes, Wi-Fi state changes and access point (hotspot) state changes.
 */
abstract class WifiBroadcastReceiver : BroadcastReceiver() {
    abstract fun onWifiChanged(context: Context)
    abstract fun onNetworkChanged(context: Context)
    abstract fun onAccessPointStateChanged(context: Context)

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION -> onNetworkChanged(context)
            android.net.wifi.WifiManager.WIFI_STATE_CHANGED_ACTION -> onWifiChanged(context)
            WIFI_AP_STATE_CHANGED_ACTION -> onAccessPointStateChanged(context)
        }
    }
}
