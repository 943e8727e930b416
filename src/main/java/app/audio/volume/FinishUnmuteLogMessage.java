/*
 * Holds a flag and a volume fixed at construction, and on invoke formats them into one log line
 * about finishing an unmute by setting the volume.
 */
package app.audio.volume;

import kotlin.jvm.functions.Function0;

public final class FinishUnmuteLogMessage implements Function0 {
    public final boolean newValue;
    public final int volume;

    public FinishUnmuteLogMessage(boolean newValue, int volume) {
        this.newValue = newValue;
        this.volume = volume;
    }

    @Override
    public final Object invoke() {
        return "modifyControl(newCurrentValue = " + newValue + "): finish unmuting by setting volume to " + volume;
    }
}
