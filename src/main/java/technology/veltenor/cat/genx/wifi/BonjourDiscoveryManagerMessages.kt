/*
 * Gathers the Bonjour discovery manager's log texts in four holders. They hold the fixed
 * connectivity texts, error texts with the NSD error code, texts for car IP addresses that failed
 * to resolve, and texts describing found and lost car-to-phone services. Most texts open with the
 * name of the step they report, so a log line points back to the callback that wrote it.
 */
package technology.veltenor.cat.genx.wifi

import android.net.nsd.NsdServiceInfo
import java.net.InetAddress

/*
 * Log texts of the Bonjour discovery manager. Where the tree holds a text (the compiled message
 * suppliers connectivity.messages.ConnectivityMessages, app.keyexchange.logging.KeyExchangeErrorSupplier,
 * app.privorio.http.LogMessageSupplier, app.pairing.DispatchLambda, beaconscanner.logging.LostBeaconsLogMessage)
 * that text is used; the others are plain sentences of their names.
 */

/** Holder of the discovery manager's fixed connectivity texts, read as function references. */
internal object Genx {
    /**
     * Every function here returns a fixed string and takes no arguments, so the same call always
     * yields the same text.
     */
    object ConnectivityMessages {
        fun DiscoveryStarted() = "onDiscoveryStarted(): Started service discovery"
        fun DiscoveryStopped() = "onDiscoveryStopped(): Stopped service discovery"
        /**
         * These two texts and the next two come in pairs, success then failure, with one pair for
         * each resolve path named in the text.
         */
        fun BonjourRegisterServiceInfoCallback() = "resolveService35AndHigher(): Found _car2phone._tcp., register ServiceInfoCallback"
        fun BonjourFailedToRegisterService() = "resolveService35AndHigher(): Failed to register ServiceInfoCallback"
        fun BonjourResolveService() = "resolveServiceAPI34AndBelow(): Found _car2phone._tcp., register ServiceInfoListener"
        fun BonjourFailedToResolveService() = "resolveServiceAPI34AndBelow(): Failed to register ServiceInfoListener"
        fun OnServiceHasBeenLost() = "onServiceLost(): Lost _car2phone._tcp, unregister ServiceInfoCallback"
        fun BonjourFailedToUnregisterService() = "onServiceLost(): Failed to unregister ServiceInfoCallback"
        /**
         * The hotspot texts name which provided address was picked: guestIPAddress here, and
         * hostIPAddress in the next.
         */
        fun CarOnCarriersHotspotFound() = "updatePotentialWifiClient(): Use provided guestIPAddress, since it matches the current clients network address range"
        fun PhoneOnCarsHotspotFound() = "updatePotentialWifiClient(): Use provided hostIPAddress, since it matches the current clients network address range"
        fun ResetNsdServiceInfoCallbacksAndFoundServices() = "resetNsdServiceInfoCallbacksAndFoundServices()"
        fun StartBonjourDiscovery() = "startBonjourDiscovery()"
        fun MulticastLockMissing() = "startBonjourDiscovery(): Failed to start bonjour discovery due to missing MulticastLock"
        fun BonjourDiscoveryServiceFailed() = "startBonjourDiscovery(): Failed start service discovery for _car2phone._tcp."
        fun StopBonjourDiscovery() = "stopBonjourDiscovery"
        fun BonjourFailedStopService() = "stopBonjourDiscovery(): Failed stop service discovery for _car2phone._tcp."
    }
}

/** Texts of failed discovery starts and stops, with the NSD error code. */
internal object BonjourDiscoveryManagerErrorMessages {
    /**
     * The NSD error code is printed as a plain integer after "errorCode = ".
     */
    fun DiscoveryStartFailed(errorCode: Int) = "onStartDiscoveryFailed(): Failed to start service discovery. errorCode = $errorCode"
    fun StopDiscoveryFailed(errorCode: Int) = "onStopDiscoveryFailed(): Failed to stop service discovery. errorCode = $errorCode"
}

/** Texts of car IP addresses in a service's TXT record that could not be resolved. */
internal object KeyExchangeErrorMessages {
    /**
     * The hotspot and guest texts share one wording, so only the printed address tells them apart.
     */
    fun FailedToPopulateHotspotIPAddress(hotspotIp: String) = "onC2PServiceFound(): Failed to resolve Inet4Address for $hotspotIp"
    fun FailedToPopulateGuestIPAddress(guestIp: String) = "onC2PServiceFound(): Failed to resolve Inet4Address for $guestIp"
}

/** Texts of found and lost car-to-phone services. */
internal object BonjourDiscoveryManagerMessages {
    /**
     * Addresses are joined with ", " by joinToString, and the advertisement bytes are written as
     * lowercase hex. The nullable host and guest addresses print as null when absent. For example,
     * advertisement bytes 0x0A, 0xFF give "0aff".
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun C2PServiceFound(
        addresses: List<InetAddress>,
        serviceName: String,
        vin: String,
        advertisement: ByteArray,
        hostIpAddress: InetAddress?,
        guestIpAddress: InetAddress?,
        port: Int,
    ) = "updatePotentialWifiClient(): serviceAddresses = ${addresses.joinToString()}, serviceName = $serviceName, " +
        "vin = $vin, advertisement = ${advertisement.toHexString()}, hostIPAddress = $hostIpAddress, " +
        "guestIPAddress = $guestIpAddress, port = $port"

    /**
     * The list is written through its own toString, in square brackets, unlike the comma-joined
     * lists of the other texts.
     */
    fun RegisterPotentialWifiClient(addresses: List<InetAddress>) =
        "updatePotentialWifiClient(): Use provided $addresses, since hostIPAddress and guestIPAddress do not match"

    /**
     * TXT attribute values are decoded as UTF-8 so they read as text, and an attribute with no
     * value maps to null. The keys stay as given.
     */
    fun NoC2PInformationInTXT(addresses: List<InetAddress>, serviceName: String?, serviceInfo: NsdServiceInfo) =
        "onC2PServiceFound(): Cannot retrieve required information for C2PService, addresses = " +
            addresses.joinToString() + ", serviceName = " + serviceName + ", attributes = " +
            serviceInfo.attributes.mapValues { (_, value) -> value?.toString(Charsets.UTF_8) }

    /**
     * Each lost client is written through its toString and joined with ", ". An empty list gives
     * just "onC2PServiceLost(): Removed ".
     */
    fun ServiceLost(lostClients: List<WifiClientInformation>) = "onC2PServiceLost(): Removed " + lostClients.joinToString()
}
