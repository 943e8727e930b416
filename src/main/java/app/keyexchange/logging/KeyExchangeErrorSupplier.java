/*
 * Defers building one of thirty log strings around a single String value until invoke is called.
 * The constructor fixes the value and a variant index. Invoke switches on the index and either
 * passes the value after a fixed prefix to StringFormatter.concat, or between a prefix and a
 * suffix to StringFormatter.wrap. Several indices produce identical text, so different variants
 * can yield the same string.
 */
package app.keyexchange.logging;

import strings.StringFormatter;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp;

public final class KeyExchangeErrorSupplier implements Function0 {
    /**
     * Indices 0 through 28 pick a fixed template; any other value, including negatives and 29 or
     * above, falls to the unregisterAllVehicles template.
     */
    public final int variant;
    /**
     * Inserted unchanged into every template; a null here is handed to StringFormatter as is, and
     * how it prints depends on that class.
     */
    public final String value;

    public KeyExchangeErrorSupplier(String value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    // Builds the log message selected by variant.
    @Override
    public final Object invoke() {
        String value = this.value;
        switch (this.variant) {
            case 0:
                KeyExchangeServiceApp.Companion companion = KeyExchangeServiceApp.Companion;
                // A three-part template: the value sits between the antenna text and the
                // explanation of why a new key pair was created.
                return StringFormatter.wrap("Created new EdDSASigningKeyPair for the outer antenna of ", value, ", because EdDSASigningKeyPair of inner antenna was not found");
            case 1:
                KeyExchangeServiceApp.Companion companion2 = KeyExchangeServiceApp.Companion;
                return StringFormatter.concat("handleStaticInfoResponse(): Failed to parse 'StaticInformationResponse' - ", value);
            case 2:
                KeyExchangeServiceApp.Companion companion3 = KeyExchangeServiceApp.Companion;
                return StringFormatter.concat("handleOuterAntennaKeyExchangeStatus(): Failed to parse 'QRCodePairingStatus' - ", value);
            case 3:
                // Cases 3 and 4 return the same text, as do 6 through 9 and 17 through 19, 11 and
                // 12, and 14 through 16 with 20 and 22 through 26, so the message alone cannot
                // tell these variants apart.
                return StringFormatter.concat("onC2PServiceFound(): Failed to resolve Inet4Address for ", value);
            case 4:
                return StringFormatter.concat("onC2PServiceFound(): Failed to resolve Inet4Address for ", value);
            case 5:
                return StringFormatter.concat("startPairing(...) called with keyNameHint=", value);
            case 6:
                return StringFormatter.concat("Request unsuccessful: ", value);
            case 7:
                return StringFormatter.concat("Request unsuccessful: ", value);
            case 8:
                return StringFormatter.concat("Request unsuccessful: ", value);
            case 9:
                return StringFormatter.concat("Request unsuccessful: ", value);
            case 10:
                return StringFormatter.wrap("parseCustomLocations(): Failed to parse custom locations json file at assets path ", value, ".");
            case 11:
                return StringFormatter.concat("update(): ", value);
            case 12:
                return StringFormatter.concat("update(): ", value);
            case 13:
                return StringFormatter.concat("No destination found with uid: ", value);
            case 14:
                return StringFormatter.concat("onRefresh(): ", value);
            case 15:
                return StringFormatter.concat("onRefresh(): ", value);
            case 16:
                return StringFormatter.concat("onRefresh(): ", value);
            case 17:
                return StringFormatter.concat("Request unsuccessful: ", value);
            case 18:
                return StringFormatter.concat("Request unsuccessful: ", value);
            case 19:
                return StringFormatter.concat("Request unsuccessful: ", value);
            case 20:
                return StringFormatter.concat("onRefresh(): ", value);
            case 21:
                // The value is bracketed here: for value "x", wrap receives "message [", "x" and
                // "] emitted as an event".
                return StringFormatter.wrap("message [", value, "] emitted as an event");
            case 22:
                return StringFormatter.concat("onRefresh(): ", value);
            case 23:
                return StringFormatter.concat("onRefresh(): ", value);
            case 24:
                return StringFormatter.concat("onRefresh(): ", value);
            case 25:
                return StringFormatter.concat("onRefresh(): ", value);
            case 26:
                return StringFormatter.concat("onRefresh(): ", value);
            case 27:
                return StringFormatter.wrap("parseFromString(): Could not decode '", value, "'");
            case 28:
                return StringFormatter.wrap("unregisterVehicle(): Failed to unregister vehicle with identifier = ", value, ".");
            // Catches 29 and every out-of-range index, so an unexpected variant still yields a
            // message instead of an exception.
            default:
                return StringFormatter.wrap("unregisterAllVehicles(): Failed to unregister vehicle with identifier = ", value, ".");
        }
    }
}
