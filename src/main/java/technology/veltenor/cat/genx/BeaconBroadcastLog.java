/*
 * Formats receiver log lines about a scanned beacon. Each instance holds the intent action, the
 * beacon and a broadcast name. Both texts start with the action and the beacon, and
 * StringFormatter.finish adds the broadcast name at the end.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;
import strings.StringFormatter;

import technology.veltenor.cat.beaconscanner.Beacon;

public final class BeaconBroadcastLog implements Function0 {
    public final int variant;
    public final Beacon beacon;
    public final String action;
    public final String broadcast;

    /**
     * Argument order is action, beacon, broadcast, then variant. Action and broadcast are both
     * strings, so swapping them still compiles but puts the wrong value at each place in the text.
     */
    public BeaconBroadcastLog(String action, Beacon beacon, String broadcast, int i) {
        this.variant = i;
        this.beacon = beacon;
        this.action = action;
        this.broadcast = broadcast;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        String broadcast = this.broadcast;
        Beacon beacon = this.beacon;
        String action = this.action;
        // Variant 0 says the broadcast is being sent. Any other value says it is not sent because
        // the app is active, so callers pick the variant after deciding whether to broadcast.
        switch (i) {
            case 0:
                int sendDefault = VehicleManagerBeaconReceiver.defaultValue;
                StringBuilder sb = new StringBuilder("onReceive(): ");
                sb.append(action);
                sb.append(" beacon = ");
                sb.append(beacon);
                sb.append(". -> Sending the '");
                return StringFormatter.finish(sb, broadcast, "' broadcast.");
            default:
                int skipDefault = VehicleManagerBeaconReceiver.defaultValue;
                StringBuilder skipBuilder = new StringBuilder("onReceive(): ");
                skipBuilder.append(action);
                skipBuilder.append(" beacon = ");
                skipBuilder.append(beacon);
                skipBuilder.append(". -> App is active -> Do not send ");
                return StringFormatter.finish(skipBuilder, broadcast, " broadcast.");
        }
    }
}
