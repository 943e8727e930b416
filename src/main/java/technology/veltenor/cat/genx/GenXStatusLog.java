/*
 * Supplies fixed log texts for the GenX layer, chosen by an integer variant. Each value from 0 to
 * 28 selects its own text. Any other value, including negatives, gives the text about stopping the
 * token scan. The variant is the only state, and a text is produced only when invoke runs.
 */
package technology.veltenor.cat.genx;

import kotlin.jvm.functions.Function0;

public final class GenXStatusLog implements Function0 {
    public final int variant;

    /**
     * The variant is not range-checked, so a value outside 0 to 28 falls through to the default
     * text instead of failing.
     */
    public GenXStatusLog(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Texts are grouped by the call they describe. 0 to 10 cover registration, scanning start,
        // key exchange and unregistering; 11 to 15 initialisation; 16 and 17 vehicle creation; 18
        // to 27 scanning state; and 28 plus the default stopping scans. Adding a text means taking
        // an unused number, because every value above 28 maps to the default.
        switch (this.variant) {
            case 0:
                return "registerVehicles(): Beacon scanning could not be started";
            case 1:
                return "startScanningForClients(): Scanning could not be started";
            case 2:
                return "onKeyExchangeFailed(): CoreGenX reported an failed key exchange, but no KeyExchangeManager is present";
            // Cases 3 to 5 are reasons a key exchange cannot start, with 4 and 5 covering location
            // permission and the location setting.
            case 3:
                return "startEncryptedKeyExchange(): Cannot start Key Exchange";
            case 4:
                return "startEncryptedKeyExchange(): Location permission is not granted";
            case 5:
                return "startEncryptedKeyExchange(): Location is not enabled";
            // Cases 2 and 6 cover a key exchange result arriving while no KeyExchangeManager is
            // present, for failure and success in that order.
            case 6:
                return "onKeyExchangeSucceeded(): CoreGenX reported an successful key exchange, but no KeyExchangeManager is present";
            case 7:
                return "onEncounteredError(): Scanning for clients was interrupted or startScanning failed.";
            case 8:
                return "cancelKeyExchange(): KeyExchangeManager is not present, therefore no KeyExchange can be running";
            case 9:
                return "unregisterAllVehicles(): Failed to unregister all vehicles";
            case 10:
                return "unregisterAllVehicles()";
            case 11:
                return "init(): nativeSetDelegate on dispatcher";
            case 12:
                return "init(): Could not set delegate";
            case 13:
                return "init(): nativeSetDispatcher on dispatcher";
            case 14:
                return "init(): Could not set dispatcher";
            // Case 15 reports that the CoreGenX connection timeout was raised because the retry
            // timeout exceeded it.
            case 15:
                return "init(): Timeout for retries is greater than current CoreGenX connection timeout, hence CoreGenX connection timeout is increased";
            case 16:
                return "createOrUpdateVehicleWithNewInnerAntenna(): Create new Vehicle with Inner Antenna";
            case 17:
                return "createOrUpdateVehicleWithNewInnerAntenna(): Unreachable code path reached";
            case 18:
                return "startScanningForClients(): starting scanning";
            case 19:
                return "resetScanningState()";
            case 20:
                return "updateFoundBeacons(): Start scanning";
            case 21:
                return "updateFoundBeacons(): Failed to start scanning.";
            case 22:
                return "reloadBeacons()";
            case 23:
                return "startScanning(): Update monitored beacons and start scanning if necessary";
            case 24:
                return "startScanning(): Already scanning";
            case 25:
                return "StartScanning(): Do not start scanning when no beacons are registered";
            case 26:
                return "startScanning(): Scanning only for the PairingBeacon is not supported yet. This will be integrated with CATLCC-17168";
            case 27:
                return "startScanning(): Failed to start scanning. ";
            case 28:
                return "unregisterGenTwoVehicle(): No vehicle registered. -> Stop beacon scanning.";
            default:
                return "stopScanningForToken(): No tokens are registered anymore -> stop Scanning";
        }
    }
}
