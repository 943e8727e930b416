/*
 * Builds on demand the message that heating (kind 0) or ventilation (any other kind) is
 * unavailable for a seat's zone. The Unavailable reason is appended by string concatenation, which
 * uses its toString and prints "null" for a null reason.
 */
package seat.refresh;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.unifiedvehicleinterface.api.availability.Availability;
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.EDISeat;

public final class SeatUnavailableMessage implements Function0 {
    public final int kind;
    public final Availability.Unavailable reason;
    public final EDISeat seat;

    public SeatUnavailableMessage(EDISeat seat, Availability.Unavailable unavailable, int kind) {
        this.kind = kind;
        this.seat = seat;
        this.reason = unavailable;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "onRefresh(): Seat heating is not available for zone " + this.seat.getZone() + ": " + this.reason;
            default:
                return "onRefresh(): Seat ventilation is not available for zone " + this.seat.getZone() + ": " + this.reason;
        }
    }
}
