/*
 * Wraps a single field write as a Function1 so adjustHourValue can update a
 * SteppedMinuteController. TimePickerChangeListener in mode 1 makes two per change, with index 0
 * and index 1.
 */
package app.dorronia;

import com.daldazo.ui.vehicle.ixdator.SteppedMinuteController;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Sets the hour (index 0) or the minute of a SteppedMinuteController.
public final class ControllerFieldSetter implements Function1 {
    public final int index;
    public final SteppedMinuteController controller;

    public ControllerFieldSetter(SteppedMinuteController controller, int index) {
        this.index = index;
        this.controller = controller;
    }

    public final Object invoke(Object arg) {
        int index = this.index;
        // Unboxing requires a non-null Integer: null throws NullPointerException and any other
        // type throws ClassCastException.
        int value = (Integer)arg;
        switch (index) {
            case 0:
                controller.hour = value;
                return Unit.INSTANCE;
            // Every index other than 0, not only 1, writes the minute.
            default:
                controller.minute = value;
                return Unit.INSTANCE;
        }
    }

}
