/*
 * Lazily formats one of four log texts about an EDI message sent to or received from a vehicle,
 * identified by the VIN of the app's antenna.
 */
package app.externaldevice;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.externaldeviceinterface.ExternalDeviceInterfaceApp;
import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage;
import technology.veltenor.cat.genx.VehicleAntennaKt;

public final class EdiMessageLogMessage implements Function0 {
    // Selects which log message this instance produces.
    public final int variant;
    public final EDIMessage message;
    /**
     * Every branch reads the vehicle antenna through this app, so it must be non-null when invoke
     * runs.
     */
    public final ExternalDeviceInterfaceApp app;

    public EdiMessageLogMessage(EDIMessage message, ExternalDeviceInterfaceApp app, int variant) {
        this.variant = variant;
        this.message = message;
        this.app = app;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The message is embedded through its string form, so a null message prints as
                // null.
                return "handleEDIMessage(): Received " + this.message + " from '" + VehicleAntennaKt.getVin(this.app.getVehicleAntenna()) + "'";
            case 1:
                return "sendMessage(): Sending '" + this.message + "' to '" + VehicleAntennaKt.getVin(this.app.getVehicleAntenna()) + "'";
            case 2:
                return "sendMessage(): Failed to send '" + this.message + "' to '" + VehicleAntennaKt.getVin(this.app.getVehicleAntenna()) + "'";
            // Variant 3 and any other unmatched value, such as 9, give the unexpected-message
            // text.
            default:
                return "handleEDIMessage(): Received unexpected 'EDIMessage' (" + this.message + ") from '" + VehicleAntennaKt.getVin(this.app.getVehicleAntenna()) + "'";
        }
    }
}
