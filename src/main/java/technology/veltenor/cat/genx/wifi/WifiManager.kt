package technology.veltenor.cat.genx.wifi

import android.content.Context
import kotlinx.coroutines.flow.StateFlow

/**
 * The phone's Wi-Fi as GenX sees it: the connected network, the Wi-Fi state and the state of the
 * local access point (hotspot), kept up to date while the broadcast receiver is registered.
 */
interface WifiManager {
    val connectedWifi: StateFlow<Wifi?>
    val wifiState: StateFlow<WifiState>
    val accessPointState: StateFlow<AccessPointState>

    fun isWiFiDirectSupported(context: Context): Boolean
    fun isWiFiEnabled(context: Context): Boolean
    fun isWiFiSupported(context: Context): Boolean
    fun registerBroadcastReceiver(context: Context)
    fun unregisterBroadcastReceiver(context: Context)

    /** Wi-Fi state by the platform's WifiManager.WIFI_STATE_* values. */
    enum class WifiState(val stateInt: Int) {
        DISABLING(android.net.wifi.WifiManager.WIFI_STATE_DISABLING),
        DISABLED(android.net.wifi.WifiManager.WIFI_STATE_DISABLED),
        ENABLING(android.net.wifi.WifiManager.WIFI_STATE_ENABLING),
        ENABLED(android.net.wifi.WifiManager.WIFI_STATE_ENABLED),
        UNKNOWN(android.net.wifi.WifiManager.WIFI_STATE_UNKNOWN);

        companion object {
            fun byStateInt(stateInt: Int): WifiState = entries.firstOrNull { it.stateInt == stateInt } ?: UNKNOWN

            /** The current state, UNKNOWN without a Wi-Fi service. */
            fun getWifiState(context: Context): WifiState =
                context.getWifiManager()?.let { byStateInt(it.wifiState) } ?: UNKNOWN
        }
    }

    /** Local access point state by the platform's (hidden) WifiManager.WIFI_AP_STATE_* values. */
    enum class AccessPointState(val state: Int?) {
        DISABLING(10),
        DISABLED(11),
        ENABLING(12),
        ENABLED(13),
        FAILED(14),
        UNKNOWN(null);

        companion object {
            fun byState(state: Int): AccessPointState = entries.firstOrNull { it.state == state } ?: UNKNOWN

            /**
             * The current state, read through the hidden getWifiApState method; UNKNOWN when there is
             * no Wi-Fi service or the method cannot be called.
             */
            fun getAccessPointState(context: Context): AccessPointState =
                context.getWifiManager()?.let { wifiManager ->
                    runCatching {
                        wifiManager.javaClass.getMethod("getWifiApState").invoke(wifiManager) as? Int
                    }.getOrNull()?.let { byState(it) }
                } ?: UNKNOWN
        }
    }
}
