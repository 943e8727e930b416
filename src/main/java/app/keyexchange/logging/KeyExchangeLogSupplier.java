/*
 * Builds one of eighteen key-exchange log messages from a KeyExchangeServiceApp, only when invoke
 * is called. Most branches append the app's h field to a fixed prefix. Others read antennas from
 * the app's e field or the VIN from getVehicle(). Because the app is read at invoke time, not at
 * construction, a message reflects the state the app holds when the string is finally built.
 */
package app.keyexchange.logging;

import strings.StringFormatter;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.Car2PhoneMode;
import technology.veltenor.cat.genx.TransportType;
import technology.veltenor.cat.genx.VehicleAntenna;
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp;

public final class KeyExchangeLogSupplier implements Function0 {
    /**
     * 0 through 16 pick a template; any other value, including negatives, gives the failed-retry
     * abort message.
     */
    public final int variant;
    public final KeyExchangeServiceApp app;

    public KeyExchangeLogSupplier(KeyExchangeServiceApp keyexchangeserviceapp, int i) {
        this.variant = i;
        this.app = keyexchangeserviceapp;
    }

    // Builds the log message selected by variant.
    @Override
    public final Object invoke() {
        KeyExchangeServiceApp app = this.app;
        switch (this.variant) {
            case 0:
                return StringFormatter.concat("handleMessage(): Received 'staticInfoResponse' - ", app.h);
            case 1:
                return StringFormatter.concat("handleMessage(): Received 'outerAntennaVehicleKeysInfoResponse' - ", app.h);
            case 2:
                return StringFormatter.concat("handleMessage(): Received 'outerAntennaVehicleKeysInfoResponse' - ", app.h);
            case 3:
                return StringFormatter.concat("close(): ", app.h);
            case 4:
                // Plain concatenation renders the inner antenna, the pairing-active mode and
                // TransportType.BLE through toString(), so a null inner antenna prints as "null"
                // rather than throwing.
                return "connect(): Waiting for vehicle " + app.e.getInnerAntenna() + " to not longer be in mode " + Car2PhoneMode.Companion.getPairingActive() + " and to be reachable via " + TransportType.BLE;
            case 5:
                // getOuterAntenna() may return null, so the ternary substitutes null and the
                // message prints "null" instead of throwing from getInformation().
                VehicleAntenna outerAntenna = app.e.getOuterAntenna();
                return "handleStaticInfoResponse(): Outer antenna pairing is requested but outer antenna already paired with " + (outerAntenna != null ? outerAntenna.getInformation() : null) + " -> Send 'VehicleKeyInfoRequest'";
            case 6:
                return StringFormatter.concat("sendVehicleKeyInfoRequest() - ", app.h);
            case 7:
                return StringFormatter.concat("onKESConnected(): KeyExchangeServiceApp was closed, but connection was not closed for vehicle ", app.h);
            case 8:
                return StringFormatter.concat("sendStaticInformationRequest() - ", app.h);
            case 9:
                // getVehicle() is dereferenced without a check here, in case 10 and in cases 14
                // onward, so these variants throw a NullPointerException if it returns null.
                return StringFormatter.wrap("onKESConnected(): KeyExchangeService is available on vehicle ", app.getVehicle().getVin(), " -> Request 'StaticInformation'");
            case 10:
                return StringFormatter.wrap("onKESConnected(): KeyExchangeService is not available on vehicle ", app.getVehicle().getVin(), " -> close connection and notify KES completed");
            case 11:
                return StringFormatter.concat("sendVehicleKeyInfoRequest(): Failed to send message - ", app.h);
            case 12:
                return StringFormatter.concat("sendStaticInformationRequest(): Failed to send message - ", app.h);
            case 13:
                // Same text as case 11, just as 14 and 16 match; only the index differs.
                return StringFormatter.concat("sendVehicleKeyInfoRequest(): Failed to send message - ", app.h);
            case 14:
                return StringFormatter.wrap("setupConnectionJobWithRetry(): Connected to '", app.getVehicle().getVin(), "' -> Request 'StaticInformation'");
            case 15:
                return StringFormatter.wrap("setupConnectionJobWithRetry(): Failed to connect to '", app.getVehicle().getVin(), "' -> Retry Key Exchange");
            case 16:
                return StringFormatter.wrap("setupConnectionJobWithRetry(): Connected to '", app.getVehicle().getVin(), "' -> Request 'StaticInformation'");
            default:
                return StringFormatter.wrap("setupConnectionJobWithRetry(): Failed to retry connect to '", app.getVehicle().getVin(), "' -> Abort key exchange");
        }
    }
}
