/*
 * Wraps twenty small behaviours in one function object and picks one with the integer kind, with
 * every branch reading its inputs from four untyped slots and casting them to the types that
 * branch expects. The secondary constructors reorder their arguments into the primary slot order.
 * The branches cover screen callbacks, Bluetooth and key-exchange logging and delegation,
 * WorkManager foreground promotion, material sheet and drawer state creation, and a re-entry of
 * the Compose composer for movable content. Several branches reach private library fields or
 * methods by reflection. The result is Unit, null, a built state object, a log string or whatever
 * the called function returns.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, technology.veltenor.cat.genx.RequiresGenXDispatch::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.screens4

import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import android.app.Activity
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.BroadcastReceiver
import android.content.Context
import android.location.GnssStatus
import android.location.LocationManager
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SlotReader
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.ChangeList
import androidx.compose.runtime.changelist.ComposerChangeListWriter
import androidx.compose.ui.unit.Density
import androidx.navigation.NavController
import androidx.work.ForegroundInfo
import androidx.work.impl.foreground.ForegroundProcessor
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.model.WorkSpecDao
import androidx.work.impl.model.generationalId
import androidx.work.impl.utils.WorkForegroundUpdater
import app.datastore.log.LogMessageSupplier
import app.genx.keyexchange.HandleServiceResultLambda
import app.genx.keyexchange.LogMessageBuilder
import app.genx.keyexchange.MultiActionCallback
import app.http.logging.AuthorizationResultHandler
import app.di.registration.CommonUtils2
import com.daldazo.service.location.LocationServicesProviderImpl
import com.daldazo.ui.vehicle.main.vehicle.toolbar.VehicleToolbarUIModel
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter
import com.daldazo.ui.design.preview.system.notification.StatusTemporaryState
import com.daldazo.ui.snackbar.showStatusTemporary
import io.opentelemetry.api.trace.Span
import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.genx.checkStatus
import java.time.LocalDate
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.lokator.LokatorResolver
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.isNetworkError
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.genx.Antenna
import technology.veltenor.cat.genx.Car2PhoneMode
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.Client
import technology.veltenor.cat.genx.ClientManagerCrossDelegate
import technology.veltenor.cat.genx.ClientManagerDelegate
import technology.veltenor.cat.genx.CoreGenXStatus
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.InternalVehicle
import technology.veltenor.cat.genx.VehicleAntenna
import technology.veltenor.cat.genx.VehicleAntennaTransport
import technology.cariad.cat.genx.VehicleAntennaTransportImpl
import technology.cariad.cat.genx.VehicleManagerImpl
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.keyexchange.InternalKeyExchangeInformation
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager
import technology.veltenor.cat.genx.keyexchange.encryptedkeyexchange.EncryptionKeyType
import technology.veltenor.cat.genx.remoteCredentials
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp
import technology.veltenor.cat.httpclient.Authorization
import technology.veltenor.cat.httpclient.Authorized
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.HttpError
import technology.veltenor.cat.httpclient.Request
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.map.MapController
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.utils.toCoordinate
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.atStartOfMonth
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.error.settingUnderlyingError

/**
 * Runs one of several small callbacks, selected by [kind], on the four captured values.
 */
internal class SwitchedTask (
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : () -> Any? {

    /**
     * Arguments arrive as enum, third value, function, fourth value, kind, and are forwarded into
     * the primary order, so the function always lands in the second slot.
     */
    constructor(first: Enum<*>, third: Any?, second: Function1<*, *>, fourth: Any?, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Same reordering as the enum constructor for callers whose first value is any type: the
     * function still goes to the second slot and the kind is passed explicitly.
     */
    constructor(first: Any?, third: Any?, fourth: Any?, second: Function1<*, *>, kind: Int) :
        this(kind, first, second, third, fourth)

    /**
     * Fixes kind 11 and places the camera callback in the fourth slot and the flag in the third,
     * matching the casts in that branch.
     */
    constructor(first: MapController, second: MapState, fourth: Function2<*, *, *>, third: MutableState<*>) :
        this(11, first, second, third, fourth)

    @OptIn(ExperimentalStdlibApi::class)
    override operator fun invoke(): Any? {
        // A kind that no branch matches, including negatives and values above 19, falls to the
        // composer branch in else. Every cast throws ClassCastException on a wrong runtime type,
        // but generic arguments are unchecked and only fail when an element is used.
        return when (kind) {
            0 -> {
                val onSelected = second as (Any?) -> Any?
                val selectedState = third as MutableState<Any?>
                val expandedState = fourth as MutableState<Boolean>
                // The selected state is written before onSelected runs, so a callback reading
                // selectedState sees the new value; the expanded flag is cleared last.
                selectedState.value = first
                onSelected(first)
                expandedState.value = false
                Unit
            }
            1 -> {
                // The status preview's show button (StatusTemporaryScreen's ShowSnackBarButton in
                // this version): the snackbar host shows the chosen status with the title and the
                // preview body text.
                val statusState = first as StatusTemporaryState
                val scope = second as CoroutineScope
                val snackbarHostState = third as SnackbarHostState
                val message = fourth as String
                // The snackbar call runs inside a coroutine on scope, so invoke returns Unit at
                // once instead of waiting for it.
                scope.launch {
                    snackbarHostState.showStatusTemporary(
                        status = statusState.status,
                        title = message,
                        content = "body",
                    )
                }
                Unit
            }
            2 -> {
                val vehicleState = first as State<*>
                val loadingState = second as State<*>
                val limiter = third as DebounceEventsLimiter
                val model = fourth as VehicleToolbarUIModel
                // The vehicle value is checked first and short-circuits, so loadingState is only
                // read when a vehicle is present; a null loading value then throws on the cast
                // instead of counting as false.
                if (vehicleState.value != null && !(loadingState.value as Boolean)) {
                    // The toolbar's car button opens the garage (the debounced onGaragePressed).
                    limiter.processEvent { model.onGaragePressed() }
                }
                Unit
            }
            3 -> {
                val delegate = first as ClientManagerDelegate
                val status = second as CoreGenXStatus
                val message = third as String
                val manager = fourth as BluetoothClientManager
                // The raw status and message are wrapped into a CoreGenX error and reported with
                // the manager's transport type, so the delegate can tell which transport failed.
                delegate.clientManagerDidEncounteredError(GenXError.CoreGenX(status, message), manager.transportType)
                Unit
            }
            4 -> {
                val channel = first as Channel
                val service = second as BluetoothGattService?
                val notifyCharacteristic = third as BluetoothGattCharacteristic?
                val writeCharacteristic = fourth as BluetoothGattCharacteristic?
                val serviceMissing = service == null
                // Both characteristic flags are only true when the service exists. A null service
                // with null characteristics reports (true), (false), (false), and a present
                // service missing only its write characteristic reports (false), (false), (true).
                val notifyMissing = service != null && notifyCharacteristic == null
                val writeMissing = service != null && writeCharacteristic == null
                // The branch's value is whatever appendAndBuild returns for this builder and
                // trailing parts.
                LokatorResolver.appendAndBuild(
                    StringBuilder("ChannelConfig(").append(channel)
                        .append("): Either service (").append(serviceMissing).append("), notifyCharacteristic ("),
                    notifyMissing,
                    ") or writeCharacteristic (",
                    writeMissing,
                    ") is null -> Return 'null'."
                )
            }
            5 -> {
                val provider = first as LocationServicesProviderImpl
                val locationChanges = second as BroadcastReceiver
                val locationManager = third as LocationManager
                val gnssStatusCallback = fourth as GnssStatus.Callback
                // The receiver is unregistered through the provider's context before the GNSS
                // callback; Android throws IllegalArgumentException from unregisterReceiver if
                // that receiver is not registered, and the GNSS callback is then not removed.
                provider.context.unregisterReceiver(locationChanges)
                locationManager.unregisterGnssStatusCallback(gnssStatusCallback)
                Unit
            }
            6 -> {
                val manager = first as KeyExchangeManager
                val vehicle = second as InternalVehicle
                val requests = third as List<*>
                val identifier = fourth as VehicleAntenna.Identifier
                // Builds a verbose entry tagged GenX whose text comes from a () -> String made
                // from the identifier, with the manager's class as the source.
                val message = LogMessage(
                    "GenX",
                    LogLevel.Verbose,
                    (MultiActionCallback(identifier, 2) as () -> String),
                    null,
                    manager.correctedClassFromThisDoNotUse(),
                    CommonUtils2.checkedName("getName(...)")
                )
                LCCLog.log(message)
                // This version's KeyExchangeManager keeps no queue of pending requests per vehicle
                // (one exchange runs at a time, started by startKeyExchange): only the log remains.
                Unit
            }
            7 -> {
                // The inner antenna's key exchange succeeded: this version's manager registers the
                // antenna on the vehicle and runs the key exchange service on it
                // (innerCGXKeyExchangeDidSucceeded), in its own scope.
                val manager = first as KeyExchangeManager
                val information = fourth as InternalKeyExchangeInformation
                // launch returns immediately, so invoke returns Unit while the success handling is
                // still running in the manager's scope.
                manager.coroutineScope.launch { manager.innerCGXKeyExchangeDidSucceeded(information) }
                Unit
            }
            8 -> {
                val updater = first as WorkForegroundUpdater
                val id = second as UUID
                val foregroundInfo = third as ForegroundInfo
                val context = fourth as Context
                val workSpecId = id.toString()
                // The DAO is read from the updater's private field mWorkSpecDao by reflection,
                // because the branch needs the stored spec before promoting the worker.
                val workSpecDao = WorkForegroundUpdater::class.java.getDeclaredField("mWorkSpecDao")
                    .apply { isAccessible = true }.get(updater) as WorkSpecDao
                val workSpec = workSpecDao.getWorkSpec(workSpecId)
                // The check comes before the processor and the service are touched, so a spec that
                // is gone or finished is never moved to the foreground and the caller gets this
                // exception instead.
                if (workSpec == null || workSpec.state.isFinished) {
                    throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                }
                (WorkForegroundUpdater::class.java.getDeclaredField("mForegroundProcessor")
                    .apply { isAccessible = true }.get(updater) as ForegroundProcessor)
                    .startForeground(workSpecId, foregroundInfo)
                // After the processor has the foreground info, the dispatcher's notify intent
                // carries the spec's generational id and that info to the foreground service.
                context.startService(
                    SystemForegroundDispatcher.createNotifyIntent(context, workSpec.generationalId(), foregroundInfo)
                )
                // Unlike most branches, this one yields null rather than Unit.
                null
            }
            // In both sheet kinds the second slot holds the confirm-change function and the fourth
            // the animation spec; only the positional order handed to the constructor differs
            // between kind 9 and kind 10.
            9 -> BottomSheetState(
                first as BottomSheetValue,
                third as Density,
                fourth as AnimationSpec<Float>,
                second as (BottomSheetValue) -> Boolean
            )
            10 -> BottomDrawerState(
                first as BottomDrawerValue,
                third as Density,
                second as (BottomDrawerValue) -> Boolean,
                fourth as AnimationSpec<Float>
            )
            11 -> {
                val controller = first as MapController
                val mapState = second as MapState
                val onCameraMoved = fourth as (Coordinate, Coordinate) -> Any?
                val initializedState = third as MutableState<Boolean>
                // The camera moves to the bounds before the center is read, and the callback gets
                // the bounds' center and northeast corner as coordinates.
                controller.updateCameraPosition(mapState.latLngBounds)
                val center = mapState.latLngBounds.center
                val coordinate = center.toCoordinate()
                val northeast = mapState.latLngBounds.northeast
                onCameraMoved(coordinate, northeast.toCoordinate())
                // The flag turns true only after the callback has returned, so code watching it
                // sees the callback's effects already applied.
                initializedState.value = true
                Unit
            }
            12 -> {
                val navController = first as NavController
                val contract = second as RtsAllStatisticsScreenContract
                val tripType = third as TripType
                // Reads the current value of the screen-state holder, so the decision uses the
                // error present at click time.
                val allTripsError: PelleBex.Error? =
                    ((fourth as State<*>).value as RtsAllStatisticsScreenViewModel.TripsScreenState).allTripsError
                // Only a network error leaves the screen. Any other error, or none, reruns the
                // initial requests for the same trip type.
                if (allTripsError != null && allTripsError.isNetworkError()) {
                    navController.popBackStack()
                } else {
                    contract.doInitialRequests.invoke(tripType)
                }
                Unit
            }
            13 -> {
                val granularity = first as IxvaZoAverageGranularity
                val date = third as LocalDate
                val onNavigate = second as (NavigationCommand) -> Any?
                val items = fourth as List<InfoModalEntry>
                // DAYS uses the given day as both start and end. Otherwise the range is a month:
                // the end is the start plus one month minus one day, so a start on day 1 of a
                // 30-day month ends on day 30.
                val startDate = if (granularity == IxvaZoAverageGranularity.DAYS) {
                    date
                } else {
                    date.atStartOfMonth()
                }
                val endDate = if (granularity != IxvaZoAverageGranularity.DAYS) {
                    startDate.plusMonths(1L).minusDays(1L)
                } else {
                    date
                }
                // The target screen always gets TripType.ShortTerm and 1 as its last argument,
                // whatever the granularity.
                onNavigate(
                    NavigationCommand.Navigate(
                        RtsScreen.IxvaZo(TripType.ShortTerm, items, startDate, endDate, 1)
                    )
                )
                Unit
            }
            14 -> {
                // HttpClient.performRequest's worker body (ReauthorizedOrNotPerformingTheRequest):
                // an Authorized request asks its provider first, any other goes out with no
                // authorization; the span is the current one.
                @Suppress("UNCHECKED_CAST")
                val request = first as Request<Any?, Any?, ConnectorError>
                val client = third as HttpClient
                val handler = fourth as CompletionHandler?
                @Suppress("UNCHECKED_CAST")
                val onResult = second as (technology.veltenor.cat.utility.result.Result<Any?, ConnectorError>) -> Unit
                // The handler is built with the request, client, optional completion handler and
                // result callback, then invoked with the span current on the calling thread.
                AuthorizationResultHandler(request, client, handler, onResult).invoke(Span.current())
                Unit
            }
            // The first slot is used both as the receiver and as the first argument. The
            // BooleanRef is a shared mutable box, so a value the callee writes to its element is
            // seen by every holder of that ref.
            15 -> (first as ClientManagerCrossDelegate).forwardDiscoveredClient(
                first,
                second as Client,
                third as ByteArray,
                fourth as Ref.BooleanRef
            )
            16 -> {
                val mode = first as Car2PhoneMode
                val reservedBytes = second as ByteArray
                val nonce = third as ByteArray
                val transport = fourth as VehicleAntennaTransportImpl
                // toHexString needs the ExperimentalStdlibApi opt-in on invoke and gives lowercase
                // hex with no separators: bytes 0x0A and 0xFF become "0aff", shown after the 0x
                // prefix.
                val reservedHex = reservedBytes.toHexString()
                val nonceHex = nonce.toHexString()
                val identifier: VehicleAntennaTransport.Identifier = transport.identifier
                "onAdvertisementInfoReceived(): car2PhoneMode = " + mode + ", bytesReserved = 0x" + reservedHex +
                    ", nonce = 0x" + nonceHex + " - " + identifier
            }
            // The encrypted key exchange's native start (the manager's key-exchange callback):
            // the status of the native call, as a CoreGenX error or null.
            17 -> {
                val manager = first as VehicleManagerImpl
                checkStatus {
                    // The manager is both the receiver and the first argument, and the key type
                    // crosses as its cgxEncryptionKeyType value rather than the enum itself.
                    manager.nativeExchangeEncryptedKeys(
                        manager,
                        second as ByteArray,
                        (third as EncryptionKeyType).cgxEncryptionKeyType,
                        fourth as EdDSASigning.KeyPair,
                    )
                }
            }
            // The pairing password is never placed in the string; a fixed '***' stands in its
            // position, while the OEM value, activity, hint and capability set appear through
            // their toString.
            18 -> {
                val oemValue = first as String
                val activity = second as Activity
                val keyNameHint = third as String
                val capabilities = fourth as Set<*>
                "createEvreZa(pairingPassword = '***', vehicleOEMValue = '" + oemValue + "', activity = " +
                    activity + ", keyNameHint = '" + keyNameHint + "', allowedCapabilities = " + capabilities
            }
            19 -> {
                val animationState = second as InfiniteTransition.TransitionAnimationState<Any?, *>
                val spec = fourth as InfiniteRepeatableSpec<Any?>
                // Values are compared with equals, and updateValues runs only when the initial or
                // target value differs. A changed spec alone does not trigger an update.
                if (first != animationState.initialValue || third != animationState.targetValue) {
                    animationState.updateValues(first, third, spec)
                }
                Unit
            }
            else -> {
                // Runs the referenced movable content against a given slot reader and change list,
                // then restores every composer field it touched in nested finally blocks, so an
                // exception leaves the composer as it was.
                val composer = first as ComposerImpl
                val changeList = second as ChangeList
                val reader = third as SlotReader
                val reference = fourth as MovableContentStateReference
                // The change-list writer is a private composer field; its current change list is
                // saved before the given one is swapped in.
                val writer = composerField("changeListWriter").get(composer) as ComposerChangeListWriter
                val savedChangeList = writer.changeList
                try {
                    writer.changeList = changeList
                    val savedReader = composer.reader
                    val savedNodeCountOverrides = composerField("nodeCountOverrides").get(composer) as IntArray?
                    val savedProviderUpdates = composerField("providerUpdates").get(composer)
                    // Both fields are cleared so the nested content does not see the outer
                    // composition's node-count overrides or provider updates; the saved values are
                    // put back after the call.
                    composerField("nodeCountOverrides").set(composer, null)
                    composerField("providerUpdates").set(composer, null)
                    try {
                        composer.reader = reader
                        // This reads the same writer field again; implicitRootStart is turned off
                        // only for the call and restored in the innermost finally.
                        val rootStartWriter = composerField("changeListWriter").get(composer) as ComposerChangeListWriter
                        val implicitRootStart = rootStartWriter.implicitRootStart
                        try {
                            rootStartWriter.implicitRootStart = false
                            // The private method is looked up by its exact parameter types, with
                            // Boolean mapped to the JVM primitive boolean. Reflection wraps
                            // anything the content throws in InvocationTargetException.
                            ComposerImpl::class.java.getDeclaredMethod(
                                "invokeMovableContentLambda",
                                MovableContent::class.java,
                                PersistentCompositionLocalMap::class.java,
                                Any::class.java,
                                Boolean::class.javaPrimitiveType
                            ).apply { isAccessible = true }.invoke(
                                composer,
                                reference.content,
                                reference.locals,
                                reference.parameter,
                                true
                            )
                        } finally {
                            rootStartWriter.implicitRootStart = implicitRootStart
                        }
                    } finally {
                        // The reader and both cleared fields are restored even if the call throws,
                        // before the change list is restored in the outermost finally.
                        composer.reader = savedReader
                        composerField("nodeCountOverrides").set(composer, savedNodeCountOverrides)
                        composerField("providerUpdates").set(composer, savedProviderUpdates)
                    }
                } finally {
                    // The writer read before the swap gets its own change list back last, after
                    // all other composer state.
                    writer.changeList = savedChangeList
                }
                Unit
            }
        }
    }
}

// A private field of ComposerImpl, reached by reflection under its JVM name.
private fun composerField(name: String) =
    ComposerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }
