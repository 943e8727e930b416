/*
 * Produces the log text explaining why a requested volume target failed the validity check. invoke
 * uses kind to choose which limit of the volume control was broken and reads that limit from the
 * control at call time. Kinds 0, 1 and 2 report the minimum, maximum and resolution rules, and any
 * other kind reports the increase limit.
 */
package app.audio.volume;

import kotlin.jvm.functions.Function0;

import technology.cariad.cat.unifiedvehicleinterface.edi.features.audio.volume.controls.AudioVolumeControl;

public final class InvalidTargetValueLogMessage implements Function0 {
    public final int kind;
    public final int targetValue;
    public final AudioVolumeControl control;

    /**
     * The first int is the target value and the last is the kind, so swapping them yields the
     * wrong message; for example, (5, control, 1) reports that target 5 exceeded maxValue.
     */
    public InvalidTargetValueLogMessage(int i, AudioVolumeControl control, int i1) {
        kind = i1;
        targetValue = i;
        this.control = control;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Integer minValue = control.getMinValue();
                return "isValidTargetValue(): Target value " + targetValue + " is less than minValue: " + minValue;
            }
            case 1: {
                Integer maxValue = control.getMaxValue();
                return "isValidTargetValue(): Target value " + targetValue + " is greater than maxValue: " + maxValue;
            }
            case 2: {
                Integer resolution = control.getResolution();
                return "isValidTargetValue(): Target value " + targetValue + " is not a multiple of resolution: " + resolution;
            }
            default: {
                Integer valueIncreaseLimit = control.getValueIncreaseLimit();
                return "isValidTargetValue(): Target value " + targetValue + " is greater than valueIncreaseLimit: " + valueIncreaseLimit;
            }
        }
    }
}
