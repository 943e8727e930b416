/*
 * Builds a message on demand for a seat refresh, with kind choosing the text: 0 gives a general
 * refresh note, 1 says heating is available, and any other value says ventilation is available.
 * Each message ends with the seat's zone.
 */
package seat.refresh;

import kotlin.jvm.functions.Function0;

import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.EDISeat;

public final class RefreshMessage implements Function0 {
    public final int kind;
    public final EDISeat seat;

    public RefreshMessage(EDISeat seat, int kind) {
        this.kind = kind;
        this.seat = seat;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return "onRefresh(): refresh for " + this.seat.getZone();
            case 1:
                return "onRefresh(): Seat heating is available for zone: " + this.seat.getZone();
            default:
                return "onRefresh(): Seat ventilation is available for zone: " + this.seat.getZone();
        }
    }
}
