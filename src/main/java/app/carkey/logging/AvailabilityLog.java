/*
 * Builds one of two log lines about a repository availability value when invoked; kind picks the
 * line and the stored value is read on each call.
 */
package app.carkey.logging;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.carkeykitui.VehicleKeyRepository;

// Log messages about the vehicle key availability; kind selects the message.
public final class AvailabilityLog implements Function0 {
    public final int kind;
    public final VehicleKeyRepository.Availability availability;

    public AvailabilityLog(VehicleKeyRepository.Availability availability, int kind) {
        this.kind = kind;
        this.availability = availability;
    }

    @Override
    public Object invoke() {
        // Only kind 0 gives the bare value; every other kind falls through to the
        // already-initialized text, and a null availability prints as "null".
        if (kind == 0) {
            return "availability=" + this.availability;
        }
        return "Already initialized, returning " + this.availability + " from init()";
    }
}
