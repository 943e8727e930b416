/*
 * Produces receiver log text about an incoming Intent's action. The action is read from the intent
 * only when invoke runs, not at construction.
 */
package technology.veltenor.cat.genx;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import strings.StringFormatter;

public final class BeaconIntentActionLog implements Function0 {
    public final int variant;
    public final Intent intent;

    /**
     * The intent must be non-null by the time invoke runs, because getAction is called on it
     * directly.
     */
    public BeaconIntentActionLog(int i, Intent intent) {
        this.variant = i;
        this.intent = intent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Intent intent = this.intent;
        // Variant 0 logs the received action. Any other value reports the action as unknown and
        // ignored, with the action in quotes.
        switch (i) {
            case 0:
                int actionDefault = VehicleManagerBeaconReceiver.defaultValue;
                return StringFormatter.concat("onReceive(): Action = ", intent.getAction());
            default:
                int unknownDefault = VehicleManagerBeaconReceiver.defaultValue;
                return StringFormatter.surround("onReceive(): Received unknown action: '", intent.getAction(), "' -> Ignore");
        }
    }
}
