/*
 * Lazily formats one of three log texts about a vehicle antenna transport, each naming it by its
 * identifier.
 */
package app.externaldevice;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.VehicleAntennaTransport;
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp;

import compose.runtime.CodeHelpers;

public final class TransportLogMessage implements Function0 {
    // Selects which log message this instance produces.
    public final int variant;
    /**
     * Every branch calls getIdentifier on this transport, so it must be non-null when invoke runs.
     */
    public final VehicleAntennaTransport transport;

    public TransportLogMessage(VehicleAntennaTransport vehicleAntennaTransport, int variant) {
        this.variant = variant;
        this.transport = vehicleAntennaTransport;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        VehicleAntennaTransport vehicleAntennaTransport = this.transport;
        switch (variant) {
            case 0:
                // Variant 0 announces a connection about to be made, and variant 1 reports an
                // error seen by the error-collecting job.
                return "connect(): Connection to vehicle " + vehicleAntennaTransport.getIdentifier() + " will be established";
            case 1:
                return "vehicleErrorCollectJob(): '" + vehicleAntennaTransport.getIdentifier() + "' encountered an error";
            // Variant 2 and any unmatched value report a key exchange service connection, joined
            // through CodeHelpers.concat.
            default:
                KeyExchangeServiceApp.Companion companion = KeyExchangeServiceApp.Companion;
                return CodeHelpers.concat("onKESConnected(): transportIdentifier = ", vehicleAntennaTransport.getIdentifier());
        }
    }
}
