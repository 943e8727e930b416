/*
 * Produces a log message about one transport connection on demand, so the string is built only
 * when invoke is called and not when the supplier is created.
 */
package app.keyexchange.logging;

import util.StringConcat;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.VehicleAntennaTransport;
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp;

public final class ConnectionLogSupplier implements Function0 {
    /**
     * 0 selects the dropped-connection message; every other value selects the connect-success
     * message.
     */
    public final int variant;
    public final VehicleAntennaTransport.Connection connection;

    public ConnectionLogSupplier(VehicleAntennaTransport.Connection connection, int i) {
        this.variant = i;
        this.connection = connection;
    }

    // Builds the log message selected by variant.
    @Override
    public final Object invoke() {
        VehicleAntennaTransport.Connection connection = this.connection;
        switch (this.variant) {
            case 0:
                KeyExchangeServiceApp.Companion companion = KeyExchangeServiceApp.Companion;
                return StringConcat.concat("onConnectionDropped(): ", connection.getIdentifier());
            default:
                KeyExchangeServiceApp.Companion companion2 = KeyExchangeServiceApp.Companion;
                // Unlike the dropped branch, which logs only getIdentifier(), this embeds the
                // whole connection through string concatenation, so its toString() text, or
                // "null", appears.
                return "connect(): Attempt succeeded: " + connection;
        }
    }
}
