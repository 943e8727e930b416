/*
 * Builds a log message on demand: index 0 names the personal surround control step and any other
 * index the preset position step, each followed by the response's string form, where a null
 * response prints as null.
 */
package app.soundsettings;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.SoundSettingResponse;

public final class SoundSettingMessage implements Function0 {

    // Selects which message invoke() builds.
    public final int index;
    public final SoundSettingResponse response;

    public SoundSettingMessage(SoundSettingResponse response, int index) {
        this.index = index;
        this.response = response;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 0:
                return "createPersonalSurroundActivityControl(): from " + response;
            default:
                return "createPresetPositionControl(): from " + response;
        }
    }

}
