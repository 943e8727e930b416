/*
 * Maps a message index to deferred connectivity log text for Wi-Fi client scanning and Bonjour
 * discovery of the _car2phone._tcp. service. Index 0 instead returns a serializer, so the result
 * is not always a String. All other cases return string literals, and the default covers 29 and
 * any index outside 0 to 28.
 */
package connectivity.messages;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.pellebex.Either;
import technology.veltenor.cat.pellebex.oilLevelStatus.OilLevel;
import technology.veltenor.cat.pellebex.oilLevelStatus.OilLevelStatus;

public final class ConnectivityMessages implements Function0 {
    public final int messageId;

    public ConnectivityMessages(int i) {
        this.messageId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: 5 gives the start failure for service discovery, 8 gives the stop failure, and
        // 42 gives the getAccessPointState failure text.
        switch (this.messageId) {
            case 0:
                // Returns Either.Companion.serializer applied to OilLevelStatus's serializer,
                // which is not a log message.
                OilLevel.Data.Companion companion = OilLevel.Data.Companion;
                return Either.Companion.serializer(OilLevelStatus.Companion.serializer());
            case 1:
                return "startBonjourDiscovery()";
            case 2:
                // Cases 2 and 3 log which address, guest or host, was chosen because it matched
                // the client's network address range.
                return "updatePotentialWifiClient(): Use provided guestIPAddress, since it matches the current clients network address range";
            case 3:
                return "updatePotentialWifiClient(): Use provided hostIPAddress, since it matches the current clients network address range";
            case 4:
                return "startBonjourDiscovery(): Failed to start bonjour discovery due to missing MulticastLock";
            case 5:
                return "startBonjourDiscovery(): Failed start service discovery for _car2phone._tcp.";
            case 6:
                return "resetNsdServiceInfoCallbacksAndFoundServices()";
            case 7:
                return "stopBonjourDiscovery";
            case 8:
                return "stopBonjourDiscovery(): Failed stop service discovery for _car2phone._tcp.";
            case 9:
                // Cases 9, 10, 11 and 16 split service resolution by API level: level 35 and
                // higher registers a ServiceInfoCallback, and level 34 and below registers a
                // ServiceInfoListener.
                return "resolveService35AndHigher(): Failed to register ServiceInfoCallback";
            case 10:
                return "resolveServiceAPI34AndBelow(): Found _car2phone._tcp., register ServiceInfoListener";
            case 11:
                return "resolveServiceAPI34AndBelow(): Failed to register ServiceInfoListener";
            case 12:
                return "onServiceLost(): Lost _car2phone._tcp, unregister ServiceInfoCallback";
            case 13:
                return "onServiceFound(): Failed to register ServiceInfoCallback";
            case 14:
                return "onDiscoveryStopped(): Stopped service discovery";
            case 15:
                return "onDiscoveryStarted(): Started service discovery";
            case 16:
                return "resolveService35AndHigher(): Found _car2phone._tcp., register ServiceInfoCallback";
            case 17:
                return "init(): Create WifiConnectionManager";
            case 18:
                // Cases 18 to 23 trace stopScanningForClients and startScanningForClients,
                // including refusing to start while Wi-Fi is disabled and noting when discovery is
                // already ongoing.
                return "stopScanningForClients():";
            case 19:
                return "stopScanningForClients(): stop bonjour discovery";
            case 20:
                return "startScanningForClients(): Cannot start Scanning yet, since Wifi is not enabled";
            case 21:
                return "startScanningForClients(): start bonjour discovery";
            case 22:
                return "startScanningForClients(): Failed to start bonjour discovery";
            case 23:
                return "startScanningForClients(): bonjour discovery already ongoing";
            case 24:
                return "Not yet implemented";
            case 25:
                // Cases 25 to 27 log discovery being started or stopped in response to Wi-Fi state
                // changes.
                return "onWifiStateChanged(): Start bonjour discovery";
            case 26:
                return "onWifiStateChanged(): Failed to start bonjour discovery";
            case 27:
                return "onWifiStateChanged(): Stop bonjour discovery";
            case 28:
                return "resolveInetAddressByInt(): Exception while getting network address. -> Return null";
            default:
                return "getAccessPointState(): Failed to get AccessPointState";
        }
    }
}
