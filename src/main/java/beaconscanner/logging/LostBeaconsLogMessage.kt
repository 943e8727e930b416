/*
 * Produces a lazily computed value chosen by kind. Kind 0 gives log text listing dropped beacons
 * in brackets, kind 1 returns the classifier of the first item, and any other kind gives text
 * listing removed items.
 */
package beaconscanner.logging

import kotlin.reflect.KType
import strings.StringFormatter

internal class LostBeaconsLogMessage(private val items: ArrayList<*>, private val kind: Int) : Function0<Any?> {
  override fun invoke(): Any? =
    when (kind) {
      1 -> {
        // Kind 1 needs a non-empty list whose first element is a KType; an empty list throws an
        // index error.
        val firstItem = this.items.get(0) as KType
        firstItem.classifier
      }
      0 -> {
        val joined = this.items.joinToString(prefix = "[", postfix = "]")
        StringFormatter.format("clearMonitoredBeacons(): Found beacons are dropped = ", joined)
      }
      else -> {
        val joined = this.items.joinToString()
        StringFormatter.format("onC2PServiceLost(): Removed ", joined)
      }
    }
}
