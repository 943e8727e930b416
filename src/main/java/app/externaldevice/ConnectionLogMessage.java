/*
 * Builds one of six connection log texts about a device app's vehicle antenna, chosen by variant,
 * only when invoke is called.
 */
package app.externaldevice;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp;
import technology.veltenor.cat.genx.VehicleAntennaKt;

import strings.StringFormatter;

public final class ConnectionLogMessage implements Function0 {
    // Selects which log message this instance produces.
    public final int variant;
    public final ExternalDeviceInterfaceApp deviceApp;

    public ConnectionLogMessage(ExternalDeviceInterfaceApp deviceApp, int variant) {
        this.variant = variant;
        this.deviceApp = deviceApp;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // Variant 0 relies on string concatenation, so a null deviceApp prints as null here,
            // while every other branch dereferences it.
            case 0:
                return "observeBLETransport() - " + this.deviceApp;
            // Variants 1 and 4 produce the same wording, but 1 names the antenna by its identifier
            // and 4 by its VIN.
            case 1:
                return "connect(): '" + VehicleAntennaKt.getIdentifier(this.deviceApp.getVehicleAntenna()) + "' is not connectable -> Invalid connection attempt";
            case 2:
                return StringFormatter.concat("connect(): Connected to '", VehicleAntennaKt.getVin(this.deviceApp.getVehicleAntenna()), "' -> Request 'StaticInformation'");
            case 3:
                return StringFormatter.concat("connect(): Failed to connect to '", VehicleAntennaKt.getVin(this.deviceApp.getVehicleAntenna()), "'");
            case 4:
                return StringFormatter.concat("connect(): '", VehicleAntennaKt.getVin(this.deviceApp.getVehicleAntenna()), "' is not connectable -> Invalid connection attempt");
            // Variant 5 and any value not matched above, including negatives, report a dropped
            // connection.
            default:
                return StringFormatter.concat("onConnectionDropped(): Connection to '", VehicleAntennaKt.getVin(this.deviceApp.getVehicleAntenna()), "' dropped");
        }
    }
}
