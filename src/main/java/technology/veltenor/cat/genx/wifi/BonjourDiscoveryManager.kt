/*
 * Contract for a closeable DNS-SD scanner that starts and stops discovery and publishes the Wi-Fi
 * clients it finds as a state flow.
 */
package technology.veltenor.cat.genx.wifi

import java.io.Closeable
import kotlinx.coroutines.flow.StateFlow

interface BonjourDiscoveryManager : Closeable {
    val potentialWifiClients: StateFlow<List<WifiClientInformation>>
    val isBonjourScanningActive: Boolean
    fun startBonjourDiscovery(): Result<Unit>
    fun stopBonjourDiscovery()
}
