/*
 * Packs five untyped captured values and a case number into one zero-argument function; each call
 * casts the values to the types its case expects and runs that case. Cases 0 and 3 build log text,
 * 1 keeps or closes a discovered Bluetooth client, 2 builds a backdrop scaffold state, 4 wires
 * cluster click listeners, 5 reports a form selection, and any other number builds a vehicle image
 * state flow. The secondary constructor fills the slots in the order case 1 reads them.
 */
package app.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BackdropValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.daldazo.ui.vehicle.main.VehicleImageViewStateDelegate
import java.time.Instant
import kotlin.text.toHexString
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier
import technology.veltenor.cat.genx.Antenna
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager
import technology.veltenor.cat.genx.bluetooth.info
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse

/**
 * Runs one of several captured actions; [caseIndex] selects which one and how the captured values are read.
 */
class DispatchingLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val caseIndex: Int,
) : Function0<Any?> {
    /**
     * ByteArray.toHexString in case 0 is experimental stdlib API, hence the opt-in. Casts to
     * function types and generic states check only the raw class, so a lambda of the wrong shape
     * passes the cast and fails only when it is called.
     */
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                // Case 0 returns the text of a scan-result log line and logs nothing itself; the
                // advertisement bytes appear as lowercase hex, e.g. bytes 0x01 0xAB become 01ab.
                val advertisement = first as ByteArray
                val scanResult = second as ScanResult
                val advertisingDevice = third as BluetoothDevice
                val antenna = fourth as Antenna
                val advertisingDeviceTimestamp = fifth as Instant
                "onScanResult(): Advertisement Data: ${advertisement.toHexString()}, RSSI: ${scanResult.rssi}, Device ID: ${advertisingDevice.info}, Antenna: $antenna, Timestamp: $advertisingDeviceTimestamp"
            }
            1 -> {
                val advertisementData = first as ByteArray
                val clientManager = second as BluetoothClientManager
                val bluetoothDevice = third as BluetoothDevice
                val client = fourth as BluetoothClient
                val scanCallback = fifth as ScanCallback
                // The client is kept only when a delegate exists and answers true; with a null
                // delegate the ?. call yields null, which is not equal to true, so the client is
                // closed as if rejected.
                if (clientManager.delegate?.clientManagerDidDiscoverClient(client, advertisementData) == true) {
                    LCCLog.log(
                        LogMessage(
                            "GenX",
                            LogLevel.Info,
                            { "onScanResult(): Client discovered: ${bluetoothDevice.info}" },
                            null,
                            scanCallback.correctedClassFromThisDoNotUse(),
                            Thread.currentThread().name,
                        ),
                    )
                    // Accepted clients are keyed by the device address, so a later client for the
                    // same address is stored under the same key.
                    clientManager.clients[bluetoothDevice.address] = client
                } else {
                    // A rejected client is closed at once and stored nowhere.
                    client.close()
                }
                Unit
            }
            3 -> {
                val vin = first as String
                val manufacturerIdentifier = second as ManufacturerIdentifier
                // Case 3 returns pairing log text; a non-null password prints as three asterisks
                // and a null one as null, so the password itself never reaches the text.
                val pairingPassword = third as String?
                val activity = fourth as Activity
                val keyNameHint = fifth as String?
                "performPairing(vin=$vin, manufacturerIdentifier=$manufacturerIdentifier, pairingPassword=${pairingPassword?.let { "***" }}, activity=$activity, keyNameHint=$keyNameHint"
            }
            4 -> {
                // Case 4 installs four listeners that forward the clicked cluster or item to the
                // matching captured function; the Boolean results of the two click handlers go
                // back to the manager unchanged.
                val clusterManager = first as ClusterManager<ClusterItem>
                val onClusterClick = second as (Cluster<ClusterItem>) -> Boolean
                val onClusterItemClick = third as (ClusterItem) -> Boolean
                val onClusterItemInfoWindowClick = fourth as (ClusterItem) -> Unit
                val onClusterItemInfoWindowLongClick = fifth as (ClusterItem) -> Unit

                clusterManager.setOnClusterClickListener { onClusterClick.invoke(it) }

                clusterManager.setOnClusterItemClickListener { onClusterItemClick.invoke(it) }

                clusterManager.setOnClusterItemInfoWindowClickListener { onClusterItemInfoWindowClick.invoke(it) }

                clusterManager.setOnClusterItemInfoWindowLongClickListener { onClusterItemInfoWindowLongClick.invoke(it) }
            }
            5 -> {
                // Case 5 reads the four states when invoked, not when captured, so the callback
                // sees the latest values.
                val onSelectionChanged = first as (Any?, String?, List<*>) -> Unit
                val selectedItem = second as MutableState<*>
                val selectedOption = third as MutableState<String?>
                val selectedOther = fourth as MutableState<String?>
                val selectableItems = fifth as MutableState<List<*>>
                // "Other" takes the free text entered for it instead of the option itself
                onSelectionChanged(
                    selectedItem.value,
                    if (selectedOption.value == "Other") selectedOther.value else selectedOption.value,
                    selectableItems.value,
                )
            }
            2 -> BackdropScaffoldState(
                first as BackdropValue,
                second as Density,
                third as AnimationSpec<Float>,
                fourth as (BackdropValue) -> Boolean,
                fifth as SnackbarHostState,
            )
            else -> {
                // Any index not matched above lands here. Each getter is called once per invoke,
                // and the resulting flow is cold, so nothing is computed until it is collected.
                val getStateEnrollmentFlow = first as () -> Flow<Any?>
                val getStateMeasurementFlow = second as () -> Flow<Any?>
                val getMountedToFlow = third as () -> Flow<Any?>
                val getVehiclesFlow = fourth as () -> Flow<Any?>
                val stateCombinator = fifth as VehicleImageViewStateDelegate
                // combine waits until all four flows have emitted once, then recomputes on each
                // new value from any of them; null results from the delegate are dropped by the
                // filter.
                val state =
                    combine(
                        getStateEnrollmentFlow.invoke(),
                        getStateMeasurementFlow.invoke(),
                        getMountedToFlow.invoke(),
                        getVehiclesFlow.invoke(),
                    ) { enrollmentState,
                        stateMeasurement,
                        mountedVehicle,
                        sharedVehicles,
                        ->
                        stateCombinator.toVehicleImageState(
                            enrollmentState = enrollmentState,
                            stateMeasurement = stateMeasurement,
                            sharedVehicles = sharedVehicles,
                            mountedVehicle = mountedVehicle,
                        )
                    }.filter { it != null }
                state
            }
        }

    /**
     * Fills the slots for case 1: advertisement data, client manager, device, client, scan
     * callback, matching the casts there.
     */
    constructor(
        clientManager: BluetoothClientManager,
        client: BluetoothClient,
        advertisementData: ByteArray,
        scanCallback: ScanCallback,
        bluetoothDevice: BluetoothDevice,
    ) : this(advertisementData, clientManager, bluetoothDevice, client, scanCallback, 1)
}
