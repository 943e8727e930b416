/*
 * Builds, on demand, the error text for a seat climate target value that failed a check, in the
 * form of a Kotlin Function0. The kind code picks which limit of the control is reported. That
 * limit is read from the control only when invoke runs, not when the object is built.
 */
package seat.climate.validation;

import kotlin.jvm.functions.Function0;

import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation.controls.SeatValueControl;

public final class TargetValueMessage implements Function0 {
    public final SeatValueControl $control;
    public final int $targetValue;
    public final int $kind; // 0: below minValue, 1: above maxValue, otherwise: not a multiple of resolution

    /**
     * Constructor arguments come in the order value, control, kind, which differs from the field
     * order. The kind is not range-checked, so any value other than 0 or 1 selects the resolution
     * message.
     */
    public TargetValueMessage(int i, SeatValueControl seatValueControl, int i2) {
        this.$kind = i2;
        this.$targetValue = i;
        this.$control = seatValueControl;
    }

    @Override
    public final Object invoke() {
        switch (this.$kind) {
            case 0: {
                int i = this.$targetValue;
                // A null limit returned by the control is concatenated as the text null.
                Integer minValue = this.$control.getMinValue();
                return "isValidTargetValue(): Target value " + i + " is less than minValue: " + minValue;
            }
            case 1: {
                int i2 = this.$targetValue;
                Integer maxValue = this.$control.getMaxValue();
                return "isValidTargetValue(): Target value " + i2 + " is greater than maxValue: " + maxValue;
            }
            default: {
                int i3 = this.$targetValue;
                Integer resolution = this.$control.getResolution();
                return "isValidTargetValue(): Target value " + i3 + " is not a multiple of resolution: " + resolution;
            }
        }
    }
}
