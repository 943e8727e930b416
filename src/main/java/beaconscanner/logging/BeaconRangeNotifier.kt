/*
 * Receives ranging results from the AltBeacon library and updates the scanner's shared distance,
 * proximity and signal state. It acts only for a region in monitoredRegions with a non-empty
 * result. From those results it takes the beacon whose three identifiers match the region's
 * beacon. Proximity is recomputed from that beacon's distance. The proximity is stored in
 * beaconDistances and mutableBeaconProximities only when its class changes. The signal is stored
 * in beaconSignals and handed to a launched coroutine only when it differs from the stored one.
 */
package beaconscanner.logging

import formatters.BeaconRSSIMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.coroutines5.SuspendDispatchLambda
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import technology.veltenor.cat.beaconscanner.BeaconProximity
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl
import technology.veltenor.cat.beaconscanner.id1
import technology.veltenor.cat.beaconscanner.id2
import technology.veltenor.cat.beaconscanner.id3
import technology.veltenor.cat.beaconscanner.signal
import technology.veltenor.cat.beaconscanner.toBeacon
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import app.di.registration.CommonUtils2 as ThreadNames

internal class BeaconRangeNotifier(private val scanner: BeaconScannerImpl) : RangeNotifier {
  @Suppress("UNCHECKED_CAST")
  override fun didRangeBeaconsInRegion(beacons: Collection<org.altbeacon.beacon.Beacon>?, region: Region?) {
    // The region check runs first, so beacons is only dereferenced for a monitored region; a null
    // collection there throws.
    if (scanner.monitoredRegions.contains(region) && !beacons!!.isEmpty()) {
      val beacon = region!!.toBeacon()
      // Only the first beacon whose three ids match is used; other beacons in the same callback
      // are ignored.
      val rangedBeacon = beacons.firstOrNull { candidate -> candidate.id1 == beacon.id1 && candidate.id2 == beacon.id2 && candidate.id3 == beacon.id3 }
      if (rangedBeacon != null) {
        val beaconDistances = scanner.beaconDistances
        val distance = rangedBeacon.distance
        // Infinite and NaN distances are ignored
        val validDistance: Double? = if (java.lang.Math.abs(distance) <= Double.MAX_VALUE) distance else null
        if (validDistance != null) {
          val proximity = BeaconScannerImpl.proximityOf(validDistance, beacon)
          LCCLog.log(LogMessage("BeaconScanner", LogLevel.Debug, BeaconProximityMessage(rangedBeacon, validDistance, proximity), null, scanner.correctedClassFromThisDoNotUse(), ThreadNames.currentThreadName("getName(...)")))
          val previousDistance = beaconDistances.get(beacon)
          // Compares against the proximity derived from the stored distance, not the raw distance.
          // A move from 1.2 to 1.5 that stays in one proximity class changes nothing, while a
          // beacon with no stored distance yields null and always counts as a change.
          if (proximity != previousDistance?.let { BeaconScannerImpl.proximityOf(it, beacon) }) {
            // Dropping the distance on Unknown means the next known reading compares against null
            // and is recorded.
            if (proximity is BeaconProximity.Unknown) {
              beaconDistances.remove(beacon)
            }
            else {
              beaconDistances.put(beacon, validDistance)
            }
            val proximities = scanner.mutableBeaconProximities
            // Lock-free update: read the set, drop the entry for this beacon, add the new
            // proximity and retry if another thread replaced the set meanwhile. This leaves one
            // entry per beacon, including Unknown ones.
            do {
              val current = proximities.value
              val list = current.filter { it.beacon != proximity.beacon }
            }
            while (!proximities.compareAndSet(current, (list + proximity).toSet()))
          }
        }
        // The signal check runs even when the distance was infinite or NaN and skipped above.
        val signal = rangedBeacon.signal(beacon)
        val beaconSignals = scanner.beaconSignals
        if (signal != beaconSignals.get(beacon)) {
          LCCLog.log(LogMessage("BeaconScanner", LogLevel.Debug, BeaconRSSIMessage(rangedBeacon, signal, 9), null, scanner.correctedClassFromThisDoNotUse(), ThreadNames.currentThreadName("getName(...)")))
          beaconSignals.put(beacon, signal)
          // Launching on the scanner's own scope hands the new signal off without blocking this
          // callback.
          scanner.launch(block = SuspendDispatchLambda(scanner, signal, null, 18) as suspend CoroutineScope.() -> Unit)
        }
      }
    }
  }
}
