/*
 * Builds a log message naming the mapping call and the response it received, and defers the work
 * in a function so the string is built only when invoke runs.
 */
package app.vehicle.messages;

import kotlin.jvm.functions.Function0;

import technology.cariad.cat.unifiedvehicleinterface.edi.app.common.model.SwitchControlResponse;

public final class ControlResponseDescription implements Function0 {
    public final int variant;
    public final SwitchControlResponse response;

    public ControlResponseDescription(SwitchControlResponse response, int variant) {
        this.variant = variant;
        this.response = response;
    }

    @Override
    public final Object invoke() {
        // Both branches return the same text, so variant has no effect, and string concatenation
        // renders a null response as "null".
        switch (this.variant) {
            case 0:
                return "mapControlResponseToControlValue(controlResponse = " + this.response + ")";
            default:
                return "mapControlResponseToControlValue(controlResponse = " + this.response + ")";
        }
    }
}
