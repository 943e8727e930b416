/*
 * Extension helpers that fetch ConnectivityManager and the platform WifiManager from a Context as
 * nullable system services.
 */
package technology.veltenor.cat.genx.wifi

import android.content.Context
import android.net.ConnectivityManager

fun Context.getConnectivityManager(): ConnectivityManager? {
    return getSystemService(
        ConnectivityManager::class.java
    )
}

fun Context.getWifiManager(): android.net.wifi.WifiManager? {
    return getSystemService(android.net.wifi.WifiManager::class.java)
}
