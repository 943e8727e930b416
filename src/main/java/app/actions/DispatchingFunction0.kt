/*
 * Packs many small zero-argument actions into one callable type. Each instance holds a receiver,
 * an argument and a case number, and invoke casts the two values to the types that case needs
 * before it launches a coroutine, forwards an event to a callback, builds a log text or updates
 * state. Case 0 hands its argument to DispatchingSuspendLambda with suspend case 0, so coroutine
 * launches pass through both classes. The receiver and argument types must match the chosen
 * caseId; a mismatch fails with ClassCastException only when invoke runs, not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(ExperimentalStdlibApi::class, technology.veltenor.cat.genx.RequiresGenXDispatch::class)

package app.actions

import androidx.compose.material3.DateRangePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.media3.ui.compose.state.PlayPauseButtonState
import androidx.navigation.NavBackStackEntry


import app.genx.keyexchange.LogMessageBuilder

import app.di.registration.CommonUtils2

import strings.StringFormatter

import compose.runtime.CodeHelpers

import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiEvent
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaItem
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewUiEvent

import com.google.android.gms.location.LocationCallback
import com.daldazo.lib.ui.utils.extensions.hideKeyboardForView
import com.daldazo.service.location.LocationService
import com.daldazo.ui.map.databinding.FragmentMapSearchBinding
import com.daldazo.ui.map.search.MapSearchFragment
import com.daldazo.ui.vehicle.charging.state.EvveViaState

import io.ktor.websocket.WebSocketExtensionFactory

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation

import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.Region

import technology.veltenor.cat.beaconscanner.BeaconSignal
import technology.veltenor.cat.carkeykitui.EvreZaPairingStatus
import technology.veltenor.cat.carkeykitui.ServiceCardStatus
import technology.veltenor.cat.carkeykitui.pairedkey.PairedKeyViewModel
import technology.veltenor.cat.pellebex.usercapabilities.UserCapabilities
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.ClientDelegate
import technology.veltenor.cat.genx.ClientManagerDelegate
import technology.veltenor.cat.genx.InternalVehicle
import technology.veltenor.cat.genx.QRCode
import technology.veltenor.cat.genx.TypedFrame
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager
import technology.veltenor.cat.genx.bluetooth.info
import technology.veltenor.cat.genx.crypto.SessionCredentials
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.DeviceType
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.EncryptionKeyType
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp
import technology.veltenor.cat.alvebex.presentation.OverviewState
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.navigation.presentation.uistate.ChargingPowerSegment
import technology.veltenor.cat.rcc.common.ui.util.SubgraphSharedValue
import technology.veltenor.cat.utility.result.Success
import technology.cariad.uvi.channel.remote.vcf.VcfChannel

/**
 * Function0 whose behaviour is chosen by [caseId]; [receiver] and [argument] are the captured values.
 */
class DispatchingFunction0 : () -> Any? {
    /**
     * Fixed at construction and selects the branch in invoke; any value other than 0 to 28,
     * negative ones included, falls to the reflective background-outline branch.
     */
    val caseId: Int
    val receiver: Any?
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, caseId: Int) {
        this.caseId = caseId
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Takes the argument typed as a Function1 for cases whose captured value is a callback; it
     * fills the same three vals as the first constructor.
     */
    constructor(argument: Function1<*, *>, caseId: Int, receiver: Any?) {
        this.caseId = caseId
        this.argument = argument
        this.receiver = receiver
    }

    /**
     * Copies both fields to locals and then casts them per case. Effect-only cases return Unit,
     * text cases return the built String, and cases 5 and 24 return whatever the called method
     * returns.
     */
    override fun invoke(): Any? {
        val target = receiver
        val arg = argument
        return when (caseId) {
            // Launches on the receiver scope with its default context and start mode; the Job is
            // dropped and Unit returned, so the caller cannot cancel or join it through this
            // result.
            0 -> {
                (target as CoroutineScope).launch(
                    block = DispatchingSuspendLambda(0, arg as Function1<Any?, Any?>) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }

            // Wraps the static item's id in a selection event before calling the callback; an item
            // with id 7 sends OnItemSelected(7).
            1 -> {
                (arg as Function1<Any?, Any?>).invoke(GarviViaOverviewUiEvent.OnItemSelected((target as GarviViaItem.StaticsItem).id))
                Unit
            }

            2 -> {
                (arg as Function1<Any?, Any?>).invoke((target as OverviewState.Menu).cancelContractLink)
                Unit
            }

            3 -> {
                (arg as Function1<Any?, Any?>).invoke((target as OverviewState.AdditionalFunctionState).type)
                Unit
            }

            4 -> {
                (arg as Function1<Any?, Any?>).invoke((target as ChargingPowerSegment).type)
                Unit
            }

            // Returns the shared value created for the given back stack entry rather than Unit.
            5 -> (target as SubgraphSharedValue<*>).createInitialSharedValue(arg as NavBackStackEntry)
            // The button state's click runs first, and the extra callback is invoked only after it
            // returns.
            6 -> {
                (target as PlayPauseButtonState).onClick()
                (arg as Function0<*>).invoke()
                Unit
            }

            // Passes the toolbar view from the search binding to the fragment's keyboard-hiding
            // extension.
            7 -> {
                (target as MapSearchFragment).hideKeyboardForView((arg as FragmentMapSearchBinding).toolbar)
                Unit
            }

            8 -> {
                (arg as Function1<Any?, Any?>).invoke(target as EvveViaState)
                Unit
            }

            // Cases 9 and 10 rely on the toString of the cast values, giving text such as
            // "updateBeaconSignal(): The signal of <beacon> changed to <signal>."
            9 -> "updateBeaconSignal(): The signal of " + (target as Beacon) + " changed to " + (arg as BeaconSignal) + "."
            // Here the argument is the scanner's own Beacon type, not the AltBeacon Beacon cast in
            // case 9.
            10 -> "removeRegionForRangingBeacons(): Region = " + (target as Region) + " (" + (arg as technology.veltenor.cat.beaconscanner.Beacon) + ") lost"
            // Sets the shared Boolean state to false first and then resets the view model's
            // unpairing state.
            11 -> {
                val model = target as PairedKeyViewModel
                (arg as MutableState<Boolean>).value = false
                model.resetUnpairingState()
                Unit
            }

            12 -> {
                (target as ClientDelegate).onClientReceivedTypedFrame(arg as TypedFrame)
                Unit
            }

            // Reports the channel with a fixed true flag and an empty string as its third
            // argument.
            13 -> {
                (target as ClientDelegate).onClientDiscoveredChannel(arg as Channel, true, "")
                Unit
            }

            // Notifies the delegate first, then tells the client's own manager that this same
            // client's device disconnected.
            14 -> {
                val client = arg as BluetoothClient
                (target as ClientDelegate).onClientDisconnected()
                client.clientManager.deviceDisconnected(client)
                Unit
            }

            // Builds a send-failure message; the payload is rendered as lowercase hex with no
            // separators, so bytes 0x0A 0xFF give "0aff", followed by the frame type and the
            // device info.
            15 -> {
                val frame = target as TypedFrame
                val client = arg as BluetoothClient
                val payloadHex = frame.payload.toHexString()
                val type = frame.type
                val info = client.bluetoothDevice.info
                StringFormatter.appendAndBuild(
                    StringBuilder("send(): Failed to send '").append(payloadHex).append("' of type '")
                        .append(type).append("' to device '"),
                    info,
                    "' because channel has not been found"
                )
            }

            // Both the enabled flag and the transport type come from the same manager, and the
            // first cast smart-casts arg for the transportType read.
            16 -> {
                (target as ClientManagerDelegate).clientManagerDidUpdatedState(
                    (arg as BluetoothClientManager).isEnabled,
                    arg.transportType
                )
                Unit
            }

            // Unregisters the given callback from the service's fused location client; the
            // returned Task is ignored.
            17 -> {
                (target as LocationService).fusedLocationProviderClient.removeLocationUpdates(arg as LocationCallback)
                Unit
            }

            // With element = 3 the text begins "Only found 3 digits in a row, but need to parse ",
            // followed by what the operation expects (its private whatThisExpects getter,
            // obfuscated a(); called by reflection).
            18 -> "Only found " + (target as Ref.IntRef).element + " digits in a row, but need to parse " +
                NumberSpanParserOperation::class.java.getDeclaredMethod("getWhatThisExpects")
                    .apply { isAccessible = true }
                    .invoke(arg as NumberSpanParserOperation<*>)
            // Message for a pairing and service card status pair that the calling code treats as
            // not reachable.
            19 -> "evreZaPairingStatus=" + (target as EvreZaPairingStatus) + " serviceCardStatus=" + (arg as ServiceCardStatus) + " should not be possible here"
            20 -> "storeSessionCredentials(): Save " + (target as SessionCredentials) + " for " + (arg as String)
            // Passes the capability count of the nested list inside the Success result, the text
            // pieces and the channel's vin to CodeHelpers.join.
            21 -> CodeHelpers.join(
                ((target as Success<*, *>).result as UserCapabilities.Data).capabilities.capabilities.size,
                "getVehicle(): Successfully loaded ",
                " capabilities for '",
                (arg as VcfChannel).vin,
                "'"
            )

            // Sends a secondary-click event carrying the form's action to the callback.
            22 -> {
                (arg as Function1<Any?, Any?>).invoke(ConsentsFormUiEvent.Form.OnSecondaryClick((target as ConsentsFormUiState.Form).action))
                Unit
            }

            // Both selected dates are forced non-null, so a full range must already be chosen; an
            // open range throws NullPointerException before the callback runs.
            23 -> {
                val state = arg as DateRangePickerState
                val selectedStartDateMillis = state.selectedStartDateMillis!!
                val selectedEndDateMillis = state.selectedEndDateMillis!!
                (target as Function2<Any?, Any?, Any?>).invoke(selectedStartDateMillis, selectedEndDateMillis)
                Unit
            }

            // Returns the extension that the factory installs from the given configure block.
            24 -> (target as WebSocketExtensionFactory<Any, *>).install(arg as Any.() -> Unit)
            25 -> "startEncryptedKeyExchange(): deviceType = " + (target as DeviceType) + ", encryptionKeyType = " + (arg as EncryptionKeyType)
            // Writes a verbose GenX log entry built from the app's vehicle with the number 2 given
            // to the builder, then removes the inner antenna for that same vehicle, with logging
            // always before removal.
            26 -> {
                val app = target as KeyExchangeServiceApp
                val manager = arg as KeyExchangeManager
                val vehicle = app.vehicle
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Verbose,
                        LogMessageBuilder(vehicle, 2),
                        null,
                        manager.correctedClassFromThisDoNotUse(),
                        CommonUtils2.getName("getName(...)")
                    )
                )
                manager.removeInnerAntenna(vehicle)
                Unit
            }

            // The text includes the manager's current ongoing local key pair through its toString.
            27 -> "startKeyExchange(): qrCode = " + (target as QRCode) + ", " + (arg as KeyExchangeManager).ongoingKeyExchangeLocalKeyPair
            // Same log-then-remove order as case 26, but the receiver is the manager itself, the
            // vehicle comes from the argument and the builder gets 6.
            28 -> {
                val manager = target as KeyExchangeManager
                val internalVehicle = arg as InternalVehicle
                LCCLog.log(
                    LogMessage(
                        "GenX",
                        LogLevel.Verbose,
                        LogMessageBuilder(internalVehicle, 6),
                        null,
                        manager.correctedClassFromThisDoNotUse(),
                        CommonUtils2.getName("getName(...)")
                    )
                )
                manager.removeInnerAntenna(internalVehicle)
                Unit
            }

            else -> {
                // Every caseId not matched above lands here, including negative ones.
                // The node is compose's file-private BackgroundNode; its shape and its private
                // tmpOutline are reached by reflection under their declared names.
                val node = target!!
                // The class lookup and the opening of its private getter happen again on every
                // invoke of this branch.
                val nodeClass = Class.forName("androidx.compose.foundation.BackgroundNode")
                val shape = nodeClass.getDeclaredMethod("getShape").apply { isAccessible = true }
                    .invoke(node) as androidx.compose.ui.graphics.Shape
                // The outline is built from the content scope's current size and layout direction,
                // with the scope itself given as the density, and is then stored into the node's
                // tmpOutline field.
                val scope: DrawScope = arg as ContentDrawScope
                nodeClass.getDeclaredField("tmpOutline").apply { isAccessible = true }
                    .set(node, shape.createOutline(scope.size, scope.layoutDirection, scope))
                Unit
            }
        }
    }
}
