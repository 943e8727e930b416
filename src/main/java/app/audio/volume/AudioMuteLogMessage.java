/*
 * Builds log messages for an audio mute control only when invoke is called. Each message combines
 * the target mute flag with the URI of the control's initial response. The kind chosen at
 * construction picks one of five templates, and nothing is read from the control until invoke
 * runs.
 */
package app.audio.volume;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.unifiedvehicleinterface.edi.app.services.edisound.model.ActiveVolumeMuteResponse;
import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.controls.AudioMuteControl;

public final class AudioMuteLogMessage implements Function0 {
    /**
     * Values 0 to 3 select the fixed messages, and any other value falls to the default branch
     * about volumeBeforeMuted.
     */
    public final int kind;
    public final boolean target;
    public final AudioMuteControl control;

    public AudioMuteLogMessage(boolean z, AudioMuteControl control, int i) {
        kind = i;
        target = z;
        this.control = control;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Case 0 casts the initial response to ActiveVolumeMuteResponse to read its URI,
                // while the other cases read it through the static accessor.
                String uri = ((ActiveVolumeMuteResponse) control.getInitialControlResponse()).getUri();
                return "modifyControl(newCurrentValue = " + target + "): already unmuted: " + uri;
            }
            case 1: {
                String uri = AudioMuteControl.access$getInitialControlResponse(control).getUri();
                return "update(toTarget = " + target + "): already muted in car: " + uri;
            }
            case 2: {
                String uri = AudioMuteControl.access$getInitialControlResponse(control).getUri();
                return "update(toTarget = " + target + "): mute: " + uri;
            }
            case 3: {
                String uri = AudioMuteControl.access$getInitialControlResponse(control).getUri();
                return "update(toTarget = " + target + "): already unmuted in infotainment: " + uri;
            }
            default: {
                AudioMuteControl control = this.control;
                // Read at invoke time, so the message shows the field's value at that moment
                // rather than at construction. Because it is an Integer, a missing value prints as
                // "null".
                Integer integer = control.volumeBeforeMuted;
                String uri = AudioMuteControl.access$getInitialControlResponse(control).getUri();
                return "update(toTarget = " + target + "): no volumeBeforeMuted - setting it to " + integer + " (currentVolume + 1) for unmuting: " + uri;
            }
        }
    }
}
