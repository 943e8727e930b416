/*
 * Builds an updateBeaconProximity() log line on demand from a beacon, its new distance and its
 * proximity category.
 */
package beaconscanner.logging;

import kotlin.jvm.functions.Function0;

import org.altbeacon.beacon.Beacon;

import technology.veltenor.cat.beaconscanner.BeaconProximity;

public final class BeaconProximityMessage implements Function0 {
   public final Beacon $beacon;
   public final double $distance;
   public final BeaconProximity $proximity;

   public BeaconProximityMessage(Beacon beacon, double distance, BeaconProximity proximity) {
      this.$beacon = beacon;
      this.$distance = distance;
      this.$proximity = proximity;
   }

   @Override
   public final Object invoke() {
      // The proximity's class name is logged instead of its toString(), so each BeaconProximity
      // subtype shows up as its simple name.
      String simpleName = this.$proximity.getClass().getSimpleName();
      StringBuilder sb = new StringBuilder();
      sb.append("updateBeaconProximity(): The distance of ");
      sb.append(this.$beacon);
      sb.append(" changed to ");
      // The double is appended through StringBuilder, so 2.5 prints as 2.5, with no rounding and
      // no unit.
      sb.append(this.$distance);
      sb.append(" (");
      sb.append(simpleName);
      sb.append(").");
      return sb.toString();
   }
}
