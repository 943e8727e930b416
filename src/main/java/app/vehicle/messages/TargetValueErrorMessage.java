/*
 * Produces one of three validation messages for a sound-setting target value, chosen by kind, and
 * reads the matching bound from the control only when invoke runs.
 */
package app.vehicle.messages;

import kotlin.jvm.functions.Function0;

import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.soundsettings.controls.SoundSettingValueControl;

public final class TargetValueErrorMessage implements Function0 {
    /**
     * 0 selects the below-minimum message, 1 the above-maximum message, and every other value the
     * resolution message.
     */
    public final int kind;
    public final int targetValue;
    public final SoundSettingValueControl control;

    public TargetValueErrorMessage(int targetValue, SoundSettingValueControl control, int kind) {
        this.kind = kind;
        this.targetValue = targetValue;
        this.control = control;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int value = this.targetValue;
                // The bound is an Integer, so if it is null the message prints "null" instead of a
                // number.
                Integer minValue = this.control.getMinValue();
                return "isValidTargetValue(): Target value " + value + " is less than minValue: " + minValue;
            case 1:
                int value2 = this.targetValue;
                Integer maxValue = this.control.getMaxValue();
                return "isValidTargetValue(): Target value " + value2 + " is greater than maxValue: " + maxValue;
            // For example, targetValue 7 with resolution 5 gives a message ending "Target value 7
            // is not a multiple of resolution: 5".
            default:
                int value3 = this.targetValue;
                Integer resolution = this.control.getResolution();
                return "isValidTargetValue(): Target value " + value3 + " is not a multiple of resolution: " + resolution;
        }
    }
}
