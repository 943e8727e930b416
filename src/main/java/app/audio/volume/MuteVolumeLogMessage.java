/*
 * Formats log lines for muting or unmuting by changing the volume, reading the numbers from an
 * ActiveVolumeMuteResponse when invoke runs. Kind 0 describes muting by lowering the volume to the
 * response's minimum, and every other kind describes a step of unmuting up to the response's
 * increase limit.
 */
package app.audio.volume;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.ActiveVolumeMuteResponse;

public final class MuteVolumeLogMessage implements Function0 {
    public final int kind;
    public final boolean newValue;
    public final ActiveVolumeMuteResponse response;

    public MuteVolumeLogMessage(boolean newValue, ActiveVolumeMuteResponse response, int kind) {
        this.kind = kind;
        this.newValue = newValue;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so kind 1 or any other value yields the unmute message.
        switch (kind) {
            case 0: {
                int minValue = response.getMinValue();
                return "modifyControl(newCurrentValue = " + newValue + "): mute by reducing volume to " + minValue;
            }
            default: {
                int valueIncreaseLimit = response.getValueIncreaseLimit();
                return "modifyControl(newCurrentValue = " + newValue + "): continue unmuting by increasing volume to allowed limit of " + valueIncreaseLimit;
            }
        }
    }
}
