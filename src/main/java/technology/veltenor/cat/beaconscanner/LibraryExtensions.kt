/*
 * Converts between the module's Beacon and AltBeacon's Identifier, Region and Beacon types.
 */
package technology.veltenor.cat.beaconscanner

import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.Region

val Beacon.id1: Identifier get() = Identifier.fromUuid(proximityUUID)
val Beacon.id2: Identifier get() = Identifier.fromInt(major.toInt() and 0xFFFF)
/**
 * UShort.toInt() yields 0..65535, and the 0xFFFF mask keeps the value in that range.
 */
val Beacon.id3: Identifier get() = Identifier.fromInt(minor.toInt() and 0xFFFF)

fun org.altbeacon.beacon.Beacon.signal(fwBeacon: Beacon): BeaconSignal =
  BeaconSignal(
    beacon = fwBeacon,
    rssi = this.rssi,
    txPower = this.txPower
  )

/**
 * Requires all three region identifiers to be set. toUShort keeps only the low 16 bits, so 65536
 * would become 0.
 */
fun Region.toBeacon(): Beacon = Beacon(
  proximityUUID = id1.toUuid(),
  major = id2.toInt().toUShort(),
  minor = id3.toInt().toUShort(),
)

fun Beacon.toRegion(): Region {
  // The name is derived from the full triple, e.g. "<uuid>-1-2", so the same beacon always yields
  // the same region name.
  val regionName = "${this.proximityUUID}-${this.major}-${this.minor}"

  return Region(
    regionName,
    this.id1,
    this.id2,
    this.id3,
  )
}
