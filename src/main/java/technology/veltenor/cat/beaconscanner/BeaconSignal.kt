/*
 * Pairs a beacon with the RSSI and transmit power of one sighting; only this module can construct
 * or copy it.
 */
package technology.veltenor.cat.beaconscanner

@ConsistentCopyVisibility
data class BeaconSignal internal constructor(
  val beacon: Beacon,
  val rssi: Int,
  val txPower: Int
)
