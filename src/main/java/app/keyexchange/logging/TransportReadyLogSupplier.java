/*
 * Defers building one of two connect() log messages that mention a KeyExchangeServiceApp and a
 * VehicleAntennaTransport. Both are captured at construction and read only when invoke runs.
 */
package app.keyexchange.logging;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.TransportType;
import technology.veltenor.cat.genx.VehicleAntennaTransport;
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp;

public final class TransportReadyLogSupplier implements Function0 {
    /**
     * 0 selects the BLE-available message; any other value selects the transport-ready message.
     */
    public final int variant;
    public final KeyExchangeServiceApp app;
    public final VehicleAntennaTransport transport;

    public TransportReadyLogSupplier(KeyExchangeServiceApp keyexchangeserviceapp, VehicleAntennaTransport vehicleantennatransport, int i) {
        this.variant = i;
        this.app = keyexchangeserviceapp;
        this.transport = vehicleantennatransport;
    }

    // Builds the log message selected by variant.
    @Override
    public final Object invoke() {
        VehicleAntennaTransport transport = this.transport;
        KeyExchangeServiceApp app = this.app;
        switch (this.variant) {
            case 0:
                KeyExchangeServiceApp.Companion companion = KeyExchangeServiceApp.Companion;
                // The app's e field is read at invoke time, so the inner antenna shown is the one
                // current when the message is built.
                return "connect(): " + TransportType.BLE + " is now available on " + app.e.getInnerAntenna() + ", observe transportState and car2Phone of " + transport;
            default:
                KeyExchangeServiceApp.Companion companion2 = KeyExchangeServiceApp.Companion;
                // Embeds app and transport through their toString() results, so the text depends
                // on how those classes render themselves.
                return "connect(): transport is ready, connect " + app + " on " + transport;
        }
    }
}
