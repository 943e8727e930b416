/*
 * Builds log text lazily for three beacon-set messages chosen by kind. Kind 0 lists beacons no
 * longer monitored inside brackets, kind 1 reports updated proximities, and any other kind reports
 * proximities from onBeaconsUpdated.
 */
package beaconscanner.logging

import strings.StringFormatter

internal class BeaconsLogMessage(private val beacons: Set<*>, private val kind: Int) : Function0<String> {
  override fun invoke(): String =
    when (kind) {
      1 -> StringFormatter.format("updateBeaconProximities(): beaconProximities = ", beacons.joinToString())
      0 -> {
        val joined = beacons.joinToString(prefix = "[", postfix = "]")
        StringFormatter.format("setMonitoredBeacons(): These beacons will no longer be monitored = ", joined)
      }
      else -> StringFormatter.format("onBeaconsUpdated(): proximities = ", beacons.joinToString())
    }
}
