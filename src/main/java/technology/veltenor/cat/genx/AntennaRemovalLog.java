/*
 * Builds a log line about an antenna, including the antenna's string form. The variant given at
 * construction picks the message: 0 reports the removal callback, and 1 or any other value gives
 * the same 'was not set' text.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class AntennaRemovalLog implements Function0 {
    public final int variant;
    public final Antenna antenna;

    public AntennaRemovalLog(Antenna antenna, int i) {
        this.variant = i;
        this.antenna = antenna;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Antenna antenna = this.antenna;
        switch (i) {
            case 0:
                return "onAntennaRemoved(): " + antenna;
            case 1:
                return "removeAntenna(): Antenna " + antenna + " was not set.";
            default:
                return "removeAntenna(): Antenna " + antenna + " was not set.";
        }
    }
}
