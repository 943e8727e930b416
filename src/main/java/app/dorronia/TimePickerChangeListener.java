/*
 * Adapts TimePicker change events for three controller kinds, keeping the controller as an untyped
 * target and casting it per mode. Modes 0 and 1 pass adjustHourValue the stored hour and minute,
 * the new values, the callback, and two setters that write back into the controller. Mode 2 skips
 * adjustHourValue and calls the callback directly. The first constructor takes the mode as an
 * argument, and the second fixes it at 2.
 */
package app.dorronia;

import android.widget.TimePicker;

import com.daldazo.ui.vehicle.ixdator.MinuteController;
import com.daldazo.ui.vehicle.ixdator.SteppedMinuteController;
import com.daldazo.ui.vehicle.ixdator.TimePickerExtensionKt;

import kotlin.jvm.functions.Function2;

// Forwards time picker changes to a minute controller; the mode selects the controller kind.
public final class TimePickerChangeListener implements TimePicker.OnTimeChangedListener {
    public final int mode;
    public final Object target;
    public final Function2 callback;

    /**
     * The mode must match the controller's concrete type: 0 needs a TimePickerMinuteController and
     * 1 the ixdator SteppedMinuteController. A mismatch throws ClassCastException on the first
     * change, not here.
     */
    public TimePickerChangeListener(MinuteController controller, Function2 callback, int mode) {
        this.mode = mode;
        this.target = controller;
        this.callback = callback;
    }

    public final void onTimeChanged(TimePicker view, int hour, int minute) {
        switch (this.mode) {
            case 0:
                TimePickerMinuteController controller = (TimePickerMinuteController)this.target;
                // In mode 0 the picker minute is passed unscaled.
                TimePickerExtensionKt.adjustHourValue(controller.getPicker(), controller.hour, controller.minute, hour, minute, callback, new IntFieldSetter(controller, 0), new IntFieldSetter(controller, 1));
                return;
            case 1:
                SteppedMinuteController ctrl = (SteppedMinuteController)this.target;
                // The picker reports a step index, so the minute is multiplied by stepSize; with
                // stepSize 15, a picker minute of 2 becomes 30.
                TimePickerExtensionKt.adjustHourValue(ctrl.timePicker, ctrl.hour, ctrl.minute, hour, minute * ctrl.stepSize, callback, new ControllerFieldSetter(ctrl, 0), new ControllerFieldSetter(ctrl, 1));
                return;
            // Covers every mode other than 0 and 1; the target must then be the lorvenia
            // datetimepicker SteppedMinuteController.
            default:
                Integer h = Integer.valueOf(hour);
                // The same scaling applies here: with stepSize 5, a picker minute of 3 reaches the
                // callback as 15.
                Integer m = Integer.valueOf(minute * ((com.daldazo.lorvenia.resources.composables.datetimepicker.SteppedMinuteController)this.target).stepSize);
                callback.invoke(h, m);
                return;
        }
    }

    // Mode 2: passes the hour and the stepped minute straight to the callback
    public TimePickerChangeListener(Function2 callback, com.daldazo.lorvenia.resources.composables.datetimepicker.SteppedMinuteController controller) {
        this.mode = 2;
        this.callback = callback;
        this.target = controller;
    }
}
