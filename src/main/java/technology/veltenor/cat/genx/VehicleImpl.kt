/*
 * Wraps one vehicle's native GenX object and its two antenna slots, inner and outer. The
 * constructor creates the native object and keeps its handle in reference. addAntenna,
 * removeAntenna and updateAntenna require the GenX dispatcher, while the native callbacks
 * onAntennaAdded and onAntennaRemoved update the antenna slots and publish events on
 * antennasChanged. The Bluetooth and Wi-Fi states live in state flows, which feed new antennas
 * their starting values and are forwarded to existing ones. close closes both antennas, then
 * queues native destruction and cancels the vehicle scope on the dispatcher.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)

package technology.veltenor.cat.genx

import android.content.Context
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import technology.veltenor.cat.genx.crypto.CredentialStore
import technology.veltenor.cat.genx.protocol.data.LinkParameters
import technology.veltenor.cat.lcclog.logDebug
import technology.veltenor.cat.lcclog.logInfo
import technology.veltenor.cat.lcclog.logVerbose
import technology.veltenor.cat.lcclog.logWarn

/**
 * Internal vehicle implementation backed by the native GenX core.
 */
internal class VehicleImpl(
    override val vin: String,
    innerAntenna: InternalVehicleAntenna.Inner?,
    outerAntenna: InternalVehicleAntenna.Outer?,
    override val genXDispatcher: GenXDispatcher,
    override val deviceInformation: DeviceInformation,
    private val context: Context,
    val scanningManager: WeakReference<ScanningManager>,
    coroutineScope: CoroutineScope,
    initialBLEState: Boolean,
    initialWifiState: Boolean,
) : InternalVehicle {
    /**
     * Handle returned by nativeCreate; zero means there is no native object, and destroy sets it
     * back to zero so that a repeated destroy skips nativeDestroy.
     */
    override var reference: Long = 0

    override var innerAntenna: InternalVehicleAntenna.Inner? = innerAntenna

    override var outerAntenna: InternalVehicleAntenna.Outer? = outerAntenna

    /**
     * The unlimited extra buffer means tryEmit from the native callbacks buffers events for slow
     * collectors instead of failing.
     */
    override val antennasChanged: MutableSharedFlow<Vehicle.AntennaEvent> =
        MutableSharedFlow(extraBufferCapacity = Channel.UNLIMITED)

    /**
     * The new SupervisorJob replaces the job of the given scope and has no parent, so cancelling
     * the outer scope does not cancel this one, and one failed child does not cancel its siblings;
     * destroy cancels it.
     */
    private val vehicleScope = coroutineScope +
            SupervisorJob() +
            CoroutineName("InternalVehicle") +
            CoroutineExceptionHandler { _, throwable ->
                logWarn("GenX", throwable) { "handleException(): Uncaught exception occurred in coroutines" }
                throw throwable
            }

    /**
     * Private mutable holder with a read-only view below; setClientManagerState is its only writer
     * here.
     */
    private val wifiEnabledState = MutableStateFlow(initialWifiState)
    private val wifiEnabled = wifiEnabledState.asStateFlow()

    override val isWifiEnabled: StateFlow<Boolean>
        get() = wifiEnabled

    private val bluetoothEnabledState = MutableStateFlow(initialBLEState)
    private val bluetoothEnabled = bluetoothEnabledState.asStateFlow()

    override val isBluetoothEnabled: StateFlow<Boolean>
        get() = bluetoothEnabled

    /**
     * Runs after the property initializers above, so the native object is created with the
     * antennas passed to the constructor.
     */
    init {
        reference = nativeCreate(vin = vin, innerAntenna = this.innerAntenna, outerAntenna = this.outerAntenna)
    }

    @RequiresGenXDispatch
    override fun addAntenna(
        antennaInformation: VehicleAntenna.Information,
        linkedParameterRequestValues: LinkParameters.RequestValues,
        credentialStore: CredentialStore,
    ): GenXError? {
        logVerbose("GenX") { "addAntenna(): antennaInformation = $antennaInformation" }

        // Each slot holds at most one antenna, so a second add of the same type returns
        // VehicleAntennaAlreadyAvailable and changes nothing.
        if (antennaInformation.identifier.antenna == Antenna.INNER &&
            innerAntenna != null
        ) {
            val error = GenXError.VehicleAntennaAlreadyAvailable
            logWarn("GenX", error) { "addAntenna(): Inner antenna is already available" }
            return error
        } else if (antennaInformation.identifier.antenna == Antenna.OUTER &&
            outerAntenna != null
        ) {
            val error = GenXError.VehicleAntennaAlreadyAvailable
            logWarn("GenX", error) { "addAntenna(): Outer antenna is already available" }
            return error
        }

        // The inner antenna gets both the BLE and the Wi-Fi state, while the outer one gets only
        // the BLE state plus the linked-parameter values; setClientManagerState likewise forwards
        // Wi-Fi changes only to the inner antenna.
        val antenna: VehicleAntennaImpl =
            if (antennaInformation.identifier.antenna == Antenna.INNER) {
                VehicleAntennaImpl.Inner(
                    credentialsStore = credentialStore,
                    context = context,
                    vin = antennaInformation.identifier.vin,
                    localKeyPair = antennaInformation.localKeyPair,
                    remoteCredentials = antennaInformation.remoteCredentials,
                    beaconMajor = antennaInformation.beaconMajor,
                    beaconMinor = antennaInformation.beaconMinor,
                    deviceInformation = deviceInformation,
                    genXDispatcher = genXDispatcher,
                    scanningManager = scanningManager,
                    coroutineScope = vehicleScope,
                    initialBLEState = isBluetoothEnabled.value,
                    initialWifiState = isWifiEnabled.value,
                )
            } else {
                VehicleAntennaImpl.Outer(
                    credentialsStore = credentialStore,
                    context = context,
                    vin = antennaInformation.identifier.vin,
                    localKeyPair = antennaInformation.localKeyPair,
                    remoteCredentials = antennaInformation.remoteCredentials,
                    beaconMajor = antennaInformation.beaconMajor,
                    beaconMinor = antennaInformation.beaconMinor,
                    deviceInformation = deviceInformation,
                    linkedParametersRequestValues = linkedParameterRequestValues,
                    genXDispatcher = genXDispatcher,
                    scanningManager = scanningManager,
                    coroutineScope = vehicleScope,
                    initialBLEState = isBluetoothEnabled.value,
                )
            }

        val isInnerAntenna = antenna is InternalVehicleAntenna.Inner

        // The slot is filled before the native call and emptied again below if that call reports
        // an error.
        if (isInnerAntenna) {
            innerAntenna = antenna as InternalVehicleAntenna.Inner
        } else if (antenna is InternalVehicleAntenna.Outer) {
            outerAntenna = antenna
        }

        // A non-null result from checkStatus is treated as failure of the native set call.
        val error = checkStatus {
            setAntenna(nativeAntenna = antenna, vehicleImpl = this)
        }

        if (error != null) {
            logWarn("GenX", error) { "addAntenna(): Failed to add $antenna to $this" }
            // Rolls back the slot so that a later addAntenna for the same type is not refused as
            // already available.
            if (isInnerAntenna) {
                innerAntenna = null
            } else if (antenna is InternalVehicleAntenna.Outer) {
                outerAntenna = null
            }
        }
        return error
    }

    /**
     * The antennas are closed on the calling thread, while native destruction is queued on the
     * dispatcher; the antenna fields are left as they are.
     */
    override fun close() {
        logVerbose("GenX") { "close()" }

        innerAntenna?.let {
            logDebug("GenX") { "close(): Closing inner antenna" }
            it.close()
        }

        outerAntenna?.let {
            logDebug("GenX") { "close(): Closing outer antenna" }
            it.close()
        }

        // Dispatched because nativeDestroy, called inside destroy, requires GenX dispatch.
        genXDispatcher.dispatch {
            destroy(this)
        }
    }

    override fun onAntennaAdded(cgxAntenna: Int) {
        val antenna = cgxAntenna.antenna
        // An event is emitted only if the matching slot is filled, and it carries the information
        // of that Kotlin antenna object.
        when (antenna) {
            Antenna.INNER -> {
                // The local copy keeps the null check and the later use on the same value, even if
                // the field changes in between.
                val innerAntenna = this.innerAntenna
                if (innerAntenna != null) {
                    // tryEmit never suspends and its result is ignored. The flow has no replay,
                    // so an event with no collector is lost.
                    antennasChanged.tryEmit(
                        Vehicle.AntennaEvent.AntennaAdded(
                            antenna = antenna,
                            information = innerAntenna.information,
                        ),
                    )
                } else {
                    logWarn("GenX", null) { "onAntennaAdded(): Inner antenna is not available" }
                }
            }

            Antenna.OUTER -> {
                val outerAntenna = this.outerAntenna
                if (outerAntenna != null) {
                    antennasChanged.tryEmit(
                        Vehicle.AntennaEvent.AntennaAdded(
                            antenna = antenna,
                            information = outerAntenna.information,
                        ),
                    )
                } else {
                    logWarn("GenX", null) { "onAntennaAdded(): Outer antenna is not available" }
                }
            }
        }
    }

    override fun onAntennaRemoved(cgxAntenna: Int) {
        val antenna = cgxAntenna.antenna
        logVerbose("GenX") {
            "onAntennaRemoved(): antenna = $antenna"
        }
        // The slot is cleared before the event is emitted, so collectors reading the antenna
        // fields already see it gone; the event is emitted even if the slot was already empty.
        when (antenna) {
            Antenna.INNER -> innerAntenna = null
            Antenna.OUTER -> outerAntenna = null
        }
        antennasChanged.tryEmit(Vehicle.AntennaEvent.AntennaRemoved(antenna = antenna))
    }

    @RequiresGenXDispatch
    override fun removeAntenna(antenna: Antenna): GenXError? {
        // Removing an absent antenna is a no-op that returns null, unlike updateAntenna, which
        // reports VehicleAntennaNotAvailable.
        when (antenna) {
            Antenna.INNER -> {
                if (innerAntenna == null) {
                    logVerbose("GenX") { "removeAntenna(): $antenna antenna is not available" }
                    return null
                }
            }
            Antenna.OUTER -> {
                if (outerAntenna == null) {
                    logVerbose("GenX") {
                        "removeAntenna(): $antenna antenna is not available"
                    }
                    return null
                }
            }
        }

        // The field is not cleared here; onAntennaRemoved clears it.
        val error = checkStatus {
            removeAntennaOf(antenna = antenna, vehicleImpl = this)
        }

        logInfo("GenX") {
            "removeAntenna(): Removed $antenna antenna from $this"
        }
        return error
    }

    override fun setClientManagerState(
        transportType: TransportType,
        enabled: Boolean,
    ) {
        // The state flow is written before forwarding, so an antenna added later starts with the
        // new value. For example, BLE off leaves isBluetoothEnabled false, and a later addAntenna
        // passes false as initialBLEState.
        when (transportType) {
            TransportType.BLUETOOTH_LE -> {
                bluetoothEnabledState.value = enabled
                innerAntenna?.setClientManagerState(transportType, enabled)
                outerAntenna?.setClientManagerState(transportType, enabled)
            }

            // Only the inner antenna receives Wi-Fi changes.
            TransportType.WIFI -> {
                wifiEnabledState.value = enabled
                innerAntenna?.setClientManagerState(transportType, enabled)
            }

            // The other transport types change no state here.
            TransportType.BLE_WIFI, TransportType.INVALID -> {} // nothing to update
        }
    }

    /**
     * Includes each antenna through its own toString, or null for an empty slot.
     */
    override fun toString(): String =
        buildString {
            append("VehicleImpl(")
            append("outerAntenna=").append(outerAntenna).append(", ")
            append("innerAntenna=").append(innerAntenna).append(", ")
            append("vin='").append(vin).append("'")
            append(")")
        }

    /**
     * Creates the native vehicle and returns its handle, which is stored in reference.
     */
    private external fun nativeCreate(
        vin: String,
        innerAntenna: InternalVehicleAntenna?,
        outerAntenna: InternalVehicleAntenna?,
    ): Long

    @RequiresGenXDispatch
    private external fun nativeSetAntenna(nativeAntenna: InternalVehicleAntenna): Int

    @RequiresGenXDispatch
    private external fun nativeDestroy()

    /**
     * Takes the raw native value of the antenna type and returns a status for checkStatus.
     */
    @RequiresGenXDispatch
    private external fun nativeRemoveAntenna(antenna: Int): Int

    @RequiresGenXDispatch
    override fun updateAntenna(
        antennaInformation: VehicleAntenna.Information,
        credentialStore: CredentialStore,
    ): GenXError? {
        logVerbose("GenX") { "updateAntenna(): antennaInformation = $antennaInformation" }

        // Delegates to the existing antenna and returns its result unchanged; a missing antenna
        // yields VehicleAntennaNotAvailable.
        return when (antennaInformation.identifier.antenna) {
            Antenna.INNER -> {
                val innerAntenna = innerAntenna
                if (innerAntenna == null) {
                    logWarn("GenX", null) { "updateAntenna(): Inner antenna is not available" }
                    GenXError.VehicleAntennaNotAvailable
                } else {
                    innerAntenna.update(antennaInformation)
                }
            }

            Antenna.OUTER -> {
                val outerAntenna = outerAntenna
                if (outerAntenna == null) {
                    logWarn("GenX", null) { "updateAntenna(): Outer antenna is not available" }
                    GenXError.VehicleAntennaNotAvailable
                } else {
                    outerAntenna.update(antennaInformation)
                }
            }
        }
    }

    companion object {
        /**
         * The reference check makes a repeated destroy skip nativeDestroy, yet the scope is
         * cancelled on every call.
         */
        private fun destroy(vehicleImpl: VehicleImpl) {
            if (vehicleImpl.reference != 0L) {
                vehicleImpl.nativeDestroy()
                vehicleImpl.reference = 0
            }
            vehicleImpl.vehicleScope.cancel("close()")
        }

        /**
         * Passes the antenna object itself to native code and returns its status code.
         */
        private fun setAntenna(
            nativeAntenna: VehicleAntennaImpl,
            vehicleImpl: VehicleImpl,
        ): Int = vehicleImpl.nativeSetAntenna(nativeAntenna)

        /**
         * Converts the Antenna enum to the raw native value expected by nativeRemoveAntenna.
         */
        private fun removeAntennaOf(
            antenna: Antenna,
            vehicleImpl: VehicleImpl,
        ): Int = vehicleImpl.nativeRemoveAntenna(antenna.cgxAntenna.rawValue)
    }
}
