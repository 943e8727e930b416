/*
 * Writes an Integer into the hour or minute of a TimePickerMinuteController and returns Unit.
 * TimePickerChangeListener in mode 0 passes index 0 and index 1 instances to adjustHourValue as
 * the write-back setters.
 */
package app.dorronia;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Sets the hour (index 0) or the minute of a TimePickerMinuteController.
public final class IntFieldSetter implements Function1 {
    public final int index;
    public final TimePickerMinuteController owner;

    public IntFieldSetter(TimePickerMinuteController owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    public final Object invoke(Object arg) {
        int index = this.index;
        // A null argument throws NullPointerException on unboxing; any non-Integer throws
        // ClassCastException.
        int value = (Integer)arg;
        switch (index) {
            case 0:
                owner.hour = value;
                return Unit.INSTANCE;
            // Any nonzero index writes the minute.
            default:
                owner.minute = value;
                return Unit.INSTANCE;
        }
    }

}
