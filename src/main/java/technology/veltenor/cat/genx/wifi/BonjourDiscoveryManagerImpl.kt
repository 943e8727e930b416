/*
 * Runs DNS-SD discovery for the car2phone service type and turns each resolved service's TXT
 * record into WifiClientInformation entries published on a StateFlow. startBonjourDiscovery clears
 * old state, acquires a multicast lock and registers discoveryListener. Each found service is then
 * either tracked with a per-service ServiceInfoCallback on newer SDK extensions or resolved once
 * with a ResolveListener. Both kinds of listener are handed this manager, and onC2PServiceFound
 * and onC2PServiceLost are the entry points that change the published list. Whether the lock is
 * held is the scanning flag, so it is acquired before discovery starts and released on stop or on
 * a failed start. The two maps and the flow are cleared together by
 * resetNsdServiceInfoCallbacksAndFoundServices before each start and on every stop.
 */
package technology.veltenor.cat.genx.wifi

import android.content.Context
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.os.ext.SdkExtensions.getExtensionVersion
import androidx.annotation.RequiresExtension
import app.wifi.NsdServiceInfoMessages
import app.wifi.ServiceInfoCallbackListener
import app.wifi.ServiceResolveListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import java.net.Inet4Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

/**
 * Service type with the trailing dot; discovery is started with this dotted form and
 * onServiceFound compares serviceInfo.serviceType against it.
 */
const val EXPECTED_CAR2PHONE_SERVICE_FOR_DISCOVERY = "_car2phone._tcp."
const val EXPECTED_CAR2PHONE_SERVICE = "_car2phone._tcp"

/**
 * Port given to a client when the TXT record has no port entry or its value does not parse as an
 * Int.
 */
const val DEFAULT_PORT_FOR_CLIENT: Int = 43250
/**
 * TXT record keys read in onC2PServiceFound: the VIN and hex advertisement are required for a
 * client, while port and the two IP keys are optional.
 */
const val BONJOUR_SERVICE_KEY_VIN = "VIN"
const val BONJOUR_SERVICE_KEY_ADVERTISEMENT = "advertisement"
const val BONJOUR_SERVICE_KEY_PORT = "port"
const val BONJOUR_SERVICE_KEY_GUESTIP = "car2PhoneGuestIP"
const val BONJOUR_SERVICE_KEY_HOSTIP = "car2PhoneHotspotIP"

/**
 * wifiManager is this package's WifiManager, read for the connected network and access point
 * state; the platform android.net.wifi.WifiManager is fetched separately from context only to
 * create the multicast lock.
 */
internal class BonjourDiscoveryManagerImpl(
    val context: Context,
    val nsdManager: NSDManagerFacade,
    val wifiManager: WifiManager,
) : BonjourDiscoveryManager {

    /**
     * Stopping also clears all callbacks, resolved services and published clients, so the flow
     * holds an empty list when close returns.
     */
    override fun close() {
        stopBonjourDiscovery()
    }

    /**
     * One ServiceInfoCallback per discovered NsdServiceInfo. It is only written on the extension-7
     * path of onServiceFound, so on older devices it stays empty and onServiceLost finds nothing
     * to unregister.
     */
    private val c2pServiceCallbacks =
        linkedMapOf<NsdServiceInfo, ServiceInfoCallbackListener>()

    /**
     * Services that reached onC2PServiceFound, stored with the same NsdServiceInfo as key and
     * value; entries are dropped on loss, on re-discovery of the same service and on reset, and
     * insertion order sets the order of reset processing.
     */
    internal val resolvedC2PServices = linkedMapOf<NsdServiceInfo, NsdServiceInfo>()

    /**
     * Holds the published client list, and the read-only view below is what potentialWifiClients
     * returns.
     */
    private val potentialClientsState =
        MutableStateFlow<List<WifiClientInformation>>(emptyList())

    private val potentialClientsFlow =
        potentialClientsState.asStateFlow()

    /**
     * Callbacks handed this executor run one at a time on its single thread. The thread ends after
     * a second idle, and the executor is never shut down, so late NSD callbacks (unregistered,
     * resolved) are still accepted after close.
     */
    private val executor =
        ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, LinkedBlockingQueue()).apply {
            allowCoreThreadTimeOut(true)
        }

    /**
     * Null when the platform Wi-Fi service is unavailable, in which case startBonjourDiscovery
     * always fails. With reference counting each acquire needs its own release, and releasing an
     * unheld counted lock throws, so every release here either checks isHeld or follows an acquire
     * made in the same call.
     */
    private val multicastLock: android.net.wifi.WifiManager.MulticastLock? =
        context.getSystemService(android.net.wifi.WifiManager::class.java)
            ?.createMulticastLock("ServiceDiscoveryLock")
            ?.apply {
                setReferenceCounted(true)
            }

    override val potentialWifiClients: StateFlow<List<WifiClientInformation>>
        get() = potentialClientsFlow

    /**
     * True from the acquire in startBonjourDiscovery until a release in stopBonjourDiscovery,
     * onStartDiscoveryFailed or the failed-start path.
     */
    override val isBonjourScanningActive: Boolean
        get() = multicastLock?.isHeld == true

    /**
     * Callback for [NSDManagerFacade.discoverServices].
     */
    private val discoveryListener =
        object : NsdManager.DiscoveryListener {
            override fun onDiscoveryStarted(serviceType: String) {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Debug,
                        Genx.ConnectivityMessages::DiscoveryStarted,
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    ),
                )
            }

            override fun onDiscoveryStopped(serviceType: String) {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Debug,
                        Genx.ConnectivityMessages::DiscoveryStopped,
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    ),
                )
            }

            override fun onServiceFound(serviceInfo: NsdServiceInfo) {

                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Verbose,
                        { NsdServiceInfoMessages(serviceInfo, 5)() as String },
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    ),
                )

                // With SDK extension 7 or later each car2phone service gets a ServiceInfoCallback
                // on the executor that stays registered until it is unregistered; otherwise the
                // service is resolved once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    getExtensionVersion(Build.VERSION_CODES.TIRAMISU) >= 7
                ) {
                    // Only the car2phone type is acted on; any other type reported to this
                    // listener is only logged above.
                    if (serviceInfo.serviceType == "_car2phone._tcp.") {
                        LCCLog.log(
                            LogMessage(
                                "GenX",
                                LogLevel.Info,
                                Genx.ConnectivityMessages::BonjourRegisterServiceInfoCallback,
                                null,
                                correctedClassFromThisDoNotUse(),
                                Thread.currentThread().name,
                            ),
                        )

                        // When the same service is found again, its earlier callback is
                        // unregistered and its resolved entry dropped before a new callback is
                        // registered. An unregister failure is only logged, and the resolved entry
                        // is still removed.
                        c2pServiceCallbacks[serviceInfo]?.let {
                            logWarn("GenX", null) {
                                NsdServiceInfoMessages(serviceInfo, 6)() as String
                            }
                            try {
                                nsdManager.unregisterServiceInfoCallback(it)
                            } catch (exception: Exception) {
                                logWarn("GenX", exception) {
                                    NsdServiceInfoMessages(serviceInfo, 4)() as String
                                }
                            }

                            resolvedC2PServices.remove(serviceInfo)
                        }

                        val callback = ServiceInfoCallbackListener(
                            bonjourManager = this@BonjourDiscoveryManagerImpl,
                            originalNsdServiceInfo = serviceInfo,
                        )
                        try {
                            nsdManager.registerServiceInfoCallback(
                                serviceInfo,
                                executor,
                                callback,
                            )

                            // Stored only after registration succeeds; if registration throws, the
                            // map keeps whatever entry it held before.
                            c2pServiceCallbacks[serviceInfo] = callback
                        } catch (exception: Exception) {
                            logWarn(
                                "GenX",
                                exception,
                                Genx.ConnectivityMessages::BonjourFailedToRegisterService,
                            )
                        }
                    }
                } else {
                    if (serviceInfo.serviceType == "_car2phone._tcp.") {
                        LCCLog.log(
                            LogMessage(
                                "GenX",
                                LogLevel.Info,
                                Genx.ConnectivityMessages::BonjourResolveService,
                                null,
                                correctedClassFromThisDoNotUse(),
                                Thread.currentThread().name,
                            ),
                        )

                        try {
                            val resolveListener = ServiceResolveListener(
                                bonjourManager = this@BonjourDiscoveryManagerImpl,
                                originalNsdServiceInfo = serviceInfo,
                            )

                            // The executor overload needs extension 3; below that the older
                            // overload without an executor is used.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                                getExtensionVersion(Build.VERSION_CODES.TIRAMISU) >= 3
                            ) {
                                nsdManager.resolveService(
                                    serviceInfo,
                                    executor,
                                    resolveListener,
                                )
                            } else {
                                nsdManager.resolveService(
                                    serviceInfo,
                                    resolveListener,
                                )
                            }
                        } catch (exception: Exception) {
                            logWarn(
                                "GenX",
                                exception,
                                Genx.ConnectivityMessages::BonjourFailedToResolveService,
                            )
                        }
                    }
                }
            }

            @RequiresExtension(
                extension = Build.VERSION_CODES.TIRAMISU,
                version = 7,
            )
            // The extension annotation covers the unregister call below. On devices without
            // extension 7, c2pServiceCallbacks is empty, so that call is never reached.
            override fun onServiceLost(serviceInfo: NsdServiceInfo) {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Verbose,
                        { NsdServiceInfoMessages(serviceInfo, 3)() as String },
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    ),
                )

                // This path unregisters the service's callback and forgets its resolved entry, but
                // does not itself change the published client list.
                if (serviceInfo.serviceType == "_car2phone._tcp.") {
                    LCCLog.log(
                        LogMessage(
                            "GenX",
                            LogLevel.Verbose,
                            Genx.ConnectivityMessages::OnServiceHasBeenLost,
                            null,
                            correctedClassFromThisDoNotUse(),
                            Thread.currentThread().name,
                        ),
                    )

                    // Both map entries are removed only after unregister returns; if it throws,
                    // they remain.
                    try {
                        val callback = c2pServiceCallbacks[serviceInfo]

                        if (callback != null) {
                            nsdManager.unregisterServiceInfoCallback(callback)
                            c2pServiceCallbacks.remove(serviceInfo)
                            resolvedC2PServices.remove(serviceInfo)
                        }
                    } catch (exception: Exception) {
                        logWarn(
                            "GenX",
                            exception,
                            Genx.ConnectivityMessages::BonjourFailedToUnregisterService,
                        )
                    }
                }
            }

            override fun onStartDiscoveryFailed(
                serviceType: String,
                errorCode: Int,
            ) {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Error,
                        { BonjourDiscoveryManagerErrorMessages.DiscoveryStartFailed(errorCode) },
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    ),
                )

                // Releasing the lock marks scanning inactive, so a later startBonjourDiscovery
                // runs a full start again instead of returning early.
                multicastLock?.let { lock ->
                    if (lock.isHeld) {
                        lock.release()
                    }
                }

                if (resolvedC2PServices.isNotEmpty()) {
                    if (resolvedC2PServices.any { serviceType == "_car2phone._tcp." }) {
                        resetNsdServiceInfoCallbacksAndFoundServices()
                    }
                }
            }

            override fun onStopDiscoveryFailed(
                serviceType: String,
                errorCode: Int,
            ) {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Error,
                        { BonjourDiscoveryManagerErrorMessages.StopDiscoveryFailed(errorCode) },
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    ),
                )

                // Even when the platform reports that stopping failed, all tracked callbacks,
                // services and clients are dropped.
                resetNsdServiceInfoCallbacksAndFoundServices()
            }
        }

    /**
     * Records the service, reads its TXT attributes and, when a VIN and a non-empty advertisement
     * are present, replaces every published client with that VIN by clients built for this
     * service. The address is chosen by subnet. With the phone's access point enabled, the guest
     * IP is used if it shares the connected network's subnet. With it disabled, the hotspot IP is
     * used under the same test. Otherwise there is one client per IPv4 host address.
     */
    @OptIn(ExperimentalStdlibApi::class)
    internal fun onC2PServiceFound(serviceInfo: NsdServiceInfo) {
        // Recorded before the TXT check, so a service without usable car2phone data is still
        // listed and is later passed to onC2PServiceLost on reset.
        resolvedC2PServices[serviceInfo] = serviceInfo

        val ips = serviceInfo.hostInet4Addresses

        val instanceName = serviceInfo.serviceName
        val vin = serviceInfo.attributesToMap()["VIN"]
        // Decoded with the stdlib hex parser. Odd length or non-hex characters throw
        // IllegalArgumentException and leave the advertisement null, which rejects the service
        // below; for example "a1ff" gives two bytes.
        val advertisementBytes = serviceInfo.attributesToMap()["advertisement"]?.let { hex ->
            try {
                hex.hexToByteArray()
            } catch (exception: IllegalArgumentException) {
                null
            }
        }
        // A missing or non-numeric value falls back to 43250; for example port=abc gives 43250 and
        // port=5000 gives 5000.
        val port = serviceInfo.attributesToMap()["port"]?.toIntOrNull() ?: 43250

        val hotspotIp = serviceInfo.attributesToMap()["car2PhoneHotspotIP"]
        // An unparsable address is logged and treated as absent; getByName also accepts host names
        // and may look them up.
        val hotspotIpAddress = hotspotIp?.let {
            try {
                InetAddress.getByName(hotspotIp)
            } catch (exception: UnknownHostException) {
                logWarn("GenX", exception) {
                    KeyExchangeErrorMessages.FailedToPopulateHotspotIPAddress(hotspotIp)
                }
                null
            }
        }

        val guestIp = serviceInfo.attributesToMap()["car2PhoneGuestIP"]
        val guestIpAddress = guestIp?.let {
            try {
                InetAddress.getByName(guestIp)
            } catch (exception: UnknownHostException) {
                logWarn("GenX", exception) {
                    KeyExchangeErrorMessages.FailedToPopulateGuestIPAddress(guestIp)
                }
                null
            }
        }

        // An empty advertisement string decodes to an empty array and is rejected here just like a
        // missing one.
        if (vin != null && advertisementBytes != null && advertisementBytes.isNotEmpty()) {
            val checkedInstanceName = instanceName!!
            LCCLog.log(
                LogMessage(
                    "GenX",
                    LogLevel.Verbose,
                    {
                        BonjourDiscoveryManagerMessages.C2PServiceFound(
                            ips,
                            checkedInstanceName,
                            vin,
                            advertisementBytes,
                            hotspotIpAddress,
                            guestIpAddress,
                            port,
                        )
                    },
                    null,
                    correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name,
                ),
            )

            val connectedWifi = wifiManager.connectedWifi.value?.ipAddress
            val connectedWifiSubnet = connectedWifi?.hostAddress?.substringBeforeLast(".")
            val guestAddressSubnet = guestIpAddress?.hostAddress?.substringBeforeLast(".")
            val hotspotAddressSubnet = hotspotIpAddress?.hostAddress?.substringBeforeLast(".")

            // Access point enabled and guest IP on the connected subnet gives one client at the
            // guest IP. Access point not enabled and hotspot IP on that subnet gives one client at
            // the hotspot IP.
            val remoteClients = if (wifiManager.accessPointState.value == WifiManager.AccessPointState.ENABLED &&
                guestIpAddress != null &&
                connectedWifiSubnet == guestAddressSubnet
            ) {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Debug,
                        Genx.ConnectivityMessages::CarOnCarriersHotspotFound,
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    ),
                )

                listOf(
                    WifiClientInformation(
                        guestIpAddress,
                        port,
                        vin,
                        advertisementBytes,
                    ),
                )
            } else if (wifiManager.accessPointState.value != WifiManager.AccessPointState.ENABLED &&
                hotspotIpAddress != null &&
                connectedWifiSubnet == hotspotAddressSubnet
            ) {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Debug,
                        Genx.ConnectivityMessages::PhoneOnCarsHotspotFound,
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    ),
                )

                listOf(
                    WifiClientInformation(
                        hotspotIpAddress,
                        port,
                        vin,
                        advertisementBytes,
                    ),
                )
            } else {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Debug,
                        { BonjourDiscoveryManagerMessages.RegisterPotentialWifiClient(ips) },
                        null,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    ),
                )

                // This list is empty when the service has no IPv4 host address; the VIN's earlier
                // entries are then removed with nothing added.
                ips.map { ip ->
                    WifiClientInformation(
                        ip,
                        port,
                        vin,
                        advertisementBytes,
                    )
                }
            }

            // Every published entry with this VIN is replaced, so re-resolving a car yields its
            // latest addresses rather than duplicates. The set difference relies on
            // WifiClientInformation comparing advertisement bytes by content.
            val clientsToRemove = potentialClientsState
                .value
                .filter { it.vin == vin }
                .toSet()

            potentialClientsState.update { foundClients ->
                foundClients - clientsToRemove + remoteClients
            }
        } else {
            LCCLog.log(
                LogMessage(
                    "GenX",
                    LogLevel.Verbose,
                    {
                        BonjourDiscoveryManagerMessages.NoC2PInformationInTXT(
                            ips,
                            instanceName,
                            serviceInfo,
                        )
                    },
                    null,
                    correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name,
                ),
            )
        }
    }

    /**
     * Removes published clients whose address is one of the lost service's IPv4 host addresses,
     * then forgets the service. A client published under a guest or hotspot address is removed
     * here only if that address is also a host address.
     */
    internal fun onC2PServiceLost(nsdServiceInfo: NsdServiceInfo) {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { NsdServiceInfoMessages(nsdServiceInfo, 0)() as String },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            ),
        )

        val lostRemoteClients = potentialClientsState
            .value
            .filter { nsdServiceInfo.hostInet4Addresses.contains(it.address) }

        potentialClientsState.update { foundClients -> foundClients - lostRemoteClients.toSet() }

        resolvedC2PServices.remove(nsdServiceInfo)

        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { BonjourDiscoveryManagerMessages.ServiceLost(lostRemoteClients) },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            ),
        )
    }

    /**
     * Returns the manager to an empty state. It unregisters every callback when extension 7 is
     * present, clears the callback map and reports each resolved service as lost. It then clears
     * the services and empties the flow.
     */
    internal fun resetNsdServiceInfoCallbacksAndFoundServices() {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                Genx.ConnectivityMessages::ResetNsdServiceInfoCallbacksAndFoundServices,
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            ),
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            getExtensionVersion(Build.VERSION_CODES.TIRAMISU) >= 7
        ) {
            // An unregister that throws is not caught here, so the exception reaches the caller
            // before any map is cleared.
            c2pServiceCallbacks.forEach { nsdManager.unregisterServiceInfoCallback(it.value) }
        }

        c2pServiceCallbacks.clear()

        // filterNotNull first copies the values into a new list. onC2PServiceLost removes entries
        // from resolvedC2PServices, and removing while iterating the live values view would throw
        // ConcurrentModificationException.
        resolvedC2PServices.values.filterNotNull().forEach { serviceInfo ->
            onC2PServiceLost(serviceInfo)
        }
        resolvedC2PServices.clear()

        // Emptied after the per-service removals, so clients that matched no host address are
        // dropped too.
        potentialClientsState.update { emptyList() }
    }

    /**
     * Returns failure when there is no lock, and success without side effects when already
     * scanning. Otherwise it clears old state, acquires the lock and starts discovery. If the
     * start call throws, state is cleared and the lock released, so isBonjourScanningActive is
     * false again.
     */
    override fun startBonjourDiscovery(): Result<Unit> {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                Genx.ConnectivityMessages::StartBonjourDiscovery,
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            ),
        )

        // Copied to a local so the null check smart-casts for acquire and release below.
        val multicastLock = multicastLock
        if (multicastLock == null) {
            logWarn(
                "GenX",
                null,
                Genx.ConnectivityMessages::MulticastLockMissing,
            )

            return Result.failure(
                GenXError.Wifi.BonjourFailed(
                    cause = null,
                    message = "MulticastLock missing",
                ),
            )
        } else if (isBonjourScanningActive) {
            return Result.success(Unit)
        } else {
            // Reset runs before acquire, so results from an earlier session do not carry into the
            // new one.
            resetNsdServiceInfoCallbacksAndFoundServices()

            multicastLock.acquire()

            return try {
                // Success here only means the request was accepted. A later asynchronous failure
                // arrives in onStartDiscoveryFailed, which releases the lock.
                nsdManager.discoverServices(
                    serviceType = "_car2phone._tcp.",
                    protocolDnsSd = NsdManager.PROTOCOL_DNS_SD,
                    discoveryListener = discoveryListener,
                )

                Result.success(Unit)
            } catch (exception: Exception) {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Error,
                        Genx.ConnectivityMessages::BonjourDiscoveryServiceFailed,
                        exception,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    ),
                )

                resetNsdServiceInfoCallbacksAndFoundServices()
                multicastLock.release()

                Result.failure(
                    GenXError.Wifi.BonjourFailed(
                        cause = exception,
                        message = "Failed to start service discovery for _car2phone._tcp.",
                    ),
                )
            }
        }
    }

    override fun stopBonjourDiscovery() {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                Genx.ConnectivityMessages::StopBonjourDiscovery,
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name,
            ),
        )

        // When not scanning, the platform stop is skipped but the reset below still runs, so
        // calling stop twice or before start only clears state.
        if (isBonjourScanningActive) {
            // The lock is released before the stop call, so scanning reads as inactive even if
            // stopServiceDiscovery throws.
            multicastLock?.let { lock ->
                if (lock.isHeld) {
                    lock.release()
                }
            }

            try {
                nsdManager.stopServiceDiscovery(discoveryListener)
            } catch (exception: Exception) {
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Error,
                        Genx.ConnectivityMessages::BonjourFailedStopService,
                        exception,
                        correctedClassFromThisDoNotUse(),
                        Thread.currentThread().name,
                    ),
                )
            }
        }
        resetNsdServiceInfoCallbacksAndFoundServices()
    }

    companion object {
        /**
         * Decodes each TXT value as UTF-8; the map is rebuilt on every call.
         */
        internal fun NsdServiceInfo.attributesToMap(): Map<String, String> {
            return attributes.map { (key, value) ->
                key to value.toString(Charsets.UTF_8)
            }.toMap()
        }

        /**
         * IPv4 only. With extension 7 it takes every IPv4 entry of hostAddresses; otherwise it
         * takes the deprecated single host if that is IPv4. An IPv6-only service gives an empty
         * list.
         */
        private val NsdServiceInfo.hostInet4Addresses: List<Inet4Address>
            get() {
                return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                    getExtensionVersion(Build.VERSION_CODES.TIRAMISU) >= 7
                ) {
                    hostAddresses.mapNotNull { inetAddress -> inetAddress as? Inet4Address }
                } else {
                    @Suppress("DEPRECATION")
                    listOfNotNull(host as? Inet4Address)
                }
            }
    }
}
