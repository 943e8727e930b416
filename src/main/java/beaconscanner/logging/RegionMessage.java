/*
 * Builds a region log line on demand for entering, exiting or newly ranging an AltBeacon Region,
 * chosen by the index given at construction.
 */
package beaconscanner.logging;

import kotlin.jvm.functions.Function0;

import org.altbeacon.beacon.Region;

public final class RegionMessage implements Function0 {
   public final int $switchIndex;
   public final Region $region;

   public RegionMessage(int switchId, Region region) {
      this.$switchIndex = switchId;
      this.$region = region;
   }

   @Override
   public final Object invoke() {
      // Index 0 is enter and 1 is exit; any other value, not just 2, produces the new-region
      // message.
      switch (this.$switchIndex) {
         case 0: {
            StringBuilder enterMessage = new StringBuilder();
            enterMessage.append("didEnterRegion(): region = ");
            // The region is rendered through its own toString(), and a null region appears as
            // "null".
            enterMessage.append(this.$region);
            return enterMessage.toString();
         }
         case 1: {
            StringBuilder exitMessage = new StringBuilder();
            exitMessage.append("didExitRegion(): region = ");
            exitMessage.append(this.$region);
            return exitMessage.toString();
         }
         default: {
            StringBuilder newRegionMessage = new StringBuilder();
            newRegionMessage.append("addRegionForRangingBeacons(): New region = ");
            newRegionMessage.append(this.$region);
            newRegionMessage.append(" found");
            return newRegionMessage.toString();
         }
      }
   }
}
