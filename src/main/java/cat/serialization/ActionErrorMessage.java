/*
 * Builds a lazily evaluated error message for a vehicle action that could not be acknowledged:
 * invoke() picks one of two texts by kind and appends the action's string form.
 */
package cat.serialization;

import kotlin.jvm.functions.Function0;

import technology.cariad.cat.pellebex.vehicleaction.VehicleAction;

public final class ActionErrorMessage implements Function0 {
    // 0: unknown state or in progress, otherwise unexpected action type
    public final int kind;
    public final VehicleAction action;

    public ActionErrorMessage(VehicleAction vehicleAction, int i) {
        this.kind = i;
        this.action = vehicleAction;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "Failed to acknowledge the action with unknown state or in progress : " + this.action;
            // Any kind other than 0 lands here, so kind 1 and kind 7 give the same text.
            default:
                return "Failed to acknowledge the action of unexpected type, expected Charging but is : " + this.action;
        }
    }
}
