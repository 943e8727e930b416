/*
 * Pairs an antenna with a vehicle. The constructor's argument order fixes what invoke does: it
 * either runs VehicleImpl.removeAntennaOf or returns a log line naming both.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class AntennaVehicleRemovalLog implements Function0 {
    public final int variant;
    public final Antenna antenna;
    public final VehicleImpl vehicle;

    /**
     * Antenna-first constructor: sets variant 1, so invoke only formats the 'removed from' log
     * text.
     */
    public AntennaVehicleRemovalLog(Antenna antenna, VehicleImpl vehicleImpl) {
        this.variant = 1;
        this.antenna = antenna;
        this.vehicle = vehicleImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        Antenna antenna = this.antenna;
        VehicleImpl vehicleImpl = this.vehicle;
        switch (i) {
            case 0:
                return VehicleImpl.removeAntennaOf(antenna, vehicleImpl);
            default:
                return "removeAntenna(): Antenna " + antenna + " removed from " + vehicleImpl;
        }
    }

    /**
     * Vehicle-first constructor: sets variant 0, so invoke calls VehicleImpl.removeAntennaOf and
     * returns whatever it returns.
     */
    public AntennaVehicleRemovalLog(VehicleImpl vehicleImpl, Antenna antenna) {
        this.variant = 0;
        this.vehicle = vehicleImpl;
        this.antenna = antenna;
    }
}
