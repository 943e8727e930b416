/*
 * Runs one of many small, unrelated actions, chosen by the integer type, as a no-argument function
 * object. Each branch casts the three stored arguments to the types it needs. Depending on the
 * branch, it launches coroutines, combines flows into shared flows, drives navigation, opens a
 * database connection, records work progress or formats log and assertion messages. Branches that
 * compute a value return it. The rest fall through and return Unit. Every type value without its
 * own branch, negative numbers included, formats a response log line.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.MenuItemsAvailability
import androidx.compose.foundation.text.getContextMenuItemsAvailability
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.room.BaseRoomConnectionManager
import androidx.work.Data
import androidx.work.Logger
import androidx.work.WorkInfo
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.utils.WorkProgressUpdater
import veltenor.charging.evrovex.kitten.subscription.presentation.FormDataBuilder
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.ZendaVoDeliveryOption
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProvidersDataState
import veltenor.charging.evrovex.sdk.common.provider.presentation.ChargingServiceProvidersUiState
import com.patrykandpatrick.vico.core.cartesian.CartesianChart
import com.patrykandpatrick.vico.core.cartesian.CartesianDrawingContext
import com.daldazo.domain.tracking.IsTrackingConsentedFlowUseCase
import com.daldazo.lib.flow.combine
import com.daldazo.ui.profile.settings.consents.ConsentsViewModel
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import com.daldazo.ui.vehicle.main.vehicle.cards.`VehicleCardsUIModel$recommendationCards_delegate$lambda$0$$inlined$map$1`
import com.daldazo.ui.vehicle.main.vehicle.toolbar.VehicleToolbarUIModel
import io.ktor.client.request.HttpRequestBuilder
import java.util.UUID
import kotlin.reflect.KType
import kotlin.test.messagePrefix
import kotlin.text.toHexString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.datetime.internal.format.parser.AssignableField
import technology.veltenor.cat.carkeykitui.keysetup.SetupKeyViewModel
import technology.cariad.cat.customerfeedbackui.api.CustomerFeedbackCallbacks
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.ClientDelegate
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.InternalVehicle
import technology.veltenor.cat.genx.KeyExchangeInformation
import technology.veltenor.cat.genx.TypedFrame
import technology.veltenor.cat.genx.bluetooth.BluetoothClient
import technology.veltenor.cat.genx.bluetooth.info
import technology.veltenor.cat.genx.bluetooth.toType
import technology.veltenor.cat.genx.crypto.EdDSASigning
import technology.veltenor.cat.genx.crypto.createSignature
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager
import technology.veltenor.cat.ktor.logger.generateCurlRequest
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraRootViewState
import technology.veltenor.cat.remotediagnosticsui.start.AlveTraState
import app.coroutines.MultiActionSuspendLambda
import app.navigation.screens.RouteNavigationLambda
import app.dispatch3.CardListBuilderCoroutine
import app.feedback.DelayedNavigationFinisher
import app.ui.compose2.ConsentsStateCombiner
import toolbar.ToolbarCollector
import app.di.registration.CommonUtils2
import app.genx.keyexchange.LogMessageBuilder
import lifecycleflow.LifecycleObserverLambda

/**
 * Holds three untyped arguments plus a selector, so one class can back many different call sites.
 * What arg1, arg2 and arg3 mean depends entirely on type. Passing an argument of the wrong class
 * makes the branch's cast throw ClassCastException when invoke runs, not when the object is built.
 */
public class LambdaDispatcher(public val arg1: Any?, public val arg2: Any?, public val type: Int, public val arg3: Any?) : () -> Any? {

    /**
     * Takes the MutableState third but stores it in the arg2 slot, which is where branches 0, 1, 5
     * and 12 cast it from. For example, (scope, selectionState, availability, 0) gives arg1 =
     * scope, arg2 = availability and arg3 = selectionState.
     */
    public constructor(arg1: Any?, arg3: Any?, state: MutableState<*>, type: Int) : this(arg1, state, type, arg3)

    @OptIn(ExperimentalStdlibApi::class, ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Branches that produce a value return from inside the when. The others end at the final
        // return Unit.
        when (type) {
            0 -> {
                // Compose's text context menu: on the open gesture the items' availability is
                // worked out and stored in the state the menu builder reads.
                val availability = arg2 as MutableState<MenuItemsAvailability>
                val selectionState = arg3 as TextFieldSelectionState
                (arg1 as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    availability.value = selectionState.getContextMenuItemsAvailability()
                }
            }

            // Same pattern as branch 0: arg1 is the scope, arg2 the state to fill and arg3 the
            // manager queried.
            1 -> {
                // The same for a text field driven by a TextFieldSelectionManager.
                val availability = arg2 as MutableState<MenuItemsAvailability>
                val manager = arg3 as TextFieldSelectionManager
                (arg1 as CoroutineScope).launch(start = CoroutineStart.UNDISPATCHED) {
                    availability.value = manager.getContextMenuItemsAvailability()
                }
            }

            2 -> {
                val range = arg2 as AnnotatedString.Range<*>
                val uriHandler = arg3 as UriHandler
                val item = range.item as LinkAnnotation
                // A Url link prefers its own interaction listener and opens the URL only when
                // there is none. A Clickable link only notifies its listener, if set. Any other
                // annotation kind does nothing.
                if (item is LinkAnnotation.Url) {
                    val listener = item.linkInteractionListener
                    if (listener != null) {
                        listener.onClick(item)
                    } else {
                        try {
                            // openUri throws IllegalArgumentException for a URI the handler cannot
                            // open. The catch swallows it, so a tap on such a link has no effect.
                            uriHandler.openUri(item.url)
                        } catch (e: IllegalArgumentException) {
                            // a URI that cannot be opened is ignored
                        }
                    }
                } else if (item is LinkAnnotation.Clickable) {
                    item.linkInteractionListener?.onClick(item)
                }
            }

            3 -> {
                val state = arg1 as AlveTraRootViewState
                val onEnabled = arg2 as () -> Unit
                val onDisabled = arg3 as () -> Unit
                // Only Available and Disabled trigger a callback. Any other state calls neither
                // function.
                if (state.alveTraState == AlveTraState.Available)
                    onEnabled()
                else if (state.alveTraState == AlveTraState.Disabled)
                    onDisabled()
            }

            4 -> {
                val _primaryCards = arg1 as () -> Flow<*>
                val audience = arg2 as VehicleCardsUIModel
                val _recommendationCards = arg3 as () -> Flow<*>
                // Merges ten card sources with CardListBuilderCoroutine as the transform. Each
                // non-null selected vehicle is mapped through MultiActionSuspendLambda, and
                // flatMapConcat finishes one inner flow before starting the next. WhileSubscribed
                // keeps the upstream running only while someone collects, and replay 1 hands new
                // collectors the latest card list.
                return combine(
                    _primaryCards(),
                    audience.selectedVehicleFlow().filterNotNull().flatMapConcat(MultiActionSuspendLambda(audience, null, 1)),
                    audience.audienceFlow(),
                    audience.selectedVehicleFlow(),
                    _recommendationCards(),
                    audience.userRoleFlow(),
                    audience.ownerNotificationsFlow(),
                    audience.vehicleOverviewCards.value,
                    `VehicleCardsUIModel$recommendationCards_delegate$lambda$0$$inlined$map$1`(audience.favoriteFlow()),
                    CardListBuilderCoroutine(audience, null),
                ).shareIn(
                    scope = audience.scope,
                    started = SharingStarted.WhileSubscribed(),
                    replay = 1,
                )
            }

            5 -> {
                val navController = arg1 as NavHostController
                val zendaVoSubscriptionFormData = arg2 as MutableState<FormDataBuilder>
                val onDataChanged = arg3 as (Boolean) -> Unit
                // Navigation happens before the callback. The callback receives false only when
                // the delivery option is ALREADY_HAVE_CARD. For any other option it receives true.
                navController.navigate("/void", RouteNavigationLambda(navController, 1))
                onDataChanged(zendaVoSubscriptionFormData.value.deliveryOption != ZendaVoDeliveryOption.ALREADY_HAVE_CARD)
            }

            6 -> {
                val this_ = arg1 as BaseRoomConnectionManager
                val wrapper = arg2 as BaseRoomConnectionManager.DriverWrapper
                val fileName = arg3 as String
                // If the flag is already raised, a connection is being opened again while
                // configureDatabase is still running for an earlier one. In that case the branch
                // throws instead of recursing.
                return if (this_.b) {
                    throw IllegalStateException("Recursive database initialization detected. Did you try to use the database instance during initialization? Maybe in one of the callbacks?")
                } else {
                    val connection = wrapper.a.open(fileName)
                    // When a is false, the connection goes through configureDatabase with the flag
                    // raised. The finally clause lowers the flag even if configuration throws, so
                    // a later attempt is not reported as recursive. Otherwise
                    // configurationConnection is used without touching the flag.
                    if (!this_.a) {
                        try {
                            this_.b = true
                            this_.configureDatabase(connection)
                        } finally {
                            this_.b = false
                        }
                    } else {
                        this_.configurationConnection(connection)
                    }
                    // The opened connection is returned in both paths. A configuration failure
                    // propagates before this line, so no connection is returned.
                    connection
                }
            }

            7 -> {
                val scope = arg1 as CoroutineScope
                val callbacks = arg2 as CustomerFeedbackCallbacks
                val navController = arg3 as NavController
                // The returned Job is discarded. The delayed work and navigation run inside
                // DelayedNavigationFinisher under the given scope.
                scope.launch(block = DelayedNavigationFinisher(callbacks, navController, null))
            }

            8 -> {
                val viewModel = arg1 as ConsentsViewModel
                val consentFunction = arg2 as () -> Any?
                val isTrackingConsented = arg3 as IsTrackingConsentedFlowUseCase
                // Combines consent sources through ConsentsStateCombiner and shares the result in
                // the view model's scope. Upstream runs only while collected, and the last
                // combined state is replayed to new collectors.
                return combine(
                    viewModel.isGoogleMapsConsentEnabled.asFlow(),
                    viewModel.getGoogleMapsConsentUseCase(),
                    viewModel.isMLKitConsentEnabled.asFlow(),
                    viewModel.getMLKitConsentUseCase(),
                    consentFunction.asFlow(),
                    isTrackingConsented(),
                    ConsentsStateCombiner(null),
                ).shareIn(
                    scope = viewModel.viewModelScope,
                    started = SharingStarted.WhileSubscribed(),
                    replay = 1,
                )
            }

            9 -> {
                val chart = arg1 as CartesianChart
                val measuringContext = arg2 as CartesianDrawingContext
                val drawingContext = arg3 as CartesianDrawingContext
                val model = measuringContext.model
                val consumer = chart.r
                // The consumer must receive the drawing context before the layer walk, because
                // every layer is visited with it. The model, by contrast, comes from the measuring
                // context.
                consumer.setContext(drawingContext)
                chart.forEachWithLayer(model, consumer)
            }

            10 -> {
                val product = arg1 as ChargingServiceProvidersDataState?
                val defaultText = arg2 as String
                val defaultIcon = arg3 as Painter
                // A null product yields the supplied default text and icon. Otherwise the logo is
                // Base64-decoded with flag 0, the bytes are decoded into a bitmap, and the
                // product's own text is used with it.
                return if (product == null) {
                    ChargingServiceProvidersUiState(defaultText, defaultIcon)
                } else {
                    val decodedString = Base64.decode(product.logo, 0)
                    val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                    ChargingServiceProvidersUiState(product.text, BitmapPainter(decodedByte.asImageBitmap()))
                }
            }

            11 -> {
                val toolbarModel = arg1 as VehicleToolbarUIModel
                // Combines four toolbar sources with ToolbarCollector as the transform. arg2 is
                // used directly as a flow, while arg3 is a factory that is invoked here. The
                // result is shared in the toolbar model's scope with one replayed value.
                return combine(
                    toolbarModel.accessStatusIconEnabled(),
                    toolbarModel.jalnoRoStatusFlow(),
                    (arg2 as Flow<Boolean>),
                    (arg3 as () -> Flow<*>).invoke(),
                    ToolbarCollector(5, null),
                ).shareIn(
                    scope = toolbarModel.scope,
                    started = SharingStarted.WhileSubscribed(),
                    replay = 1,
                )
            }

            12 -> {
                val viewModel = arg1 as SetupKeyViewModel
                val mDataChanged = arg2 as MutableState<Boolean>
                val activity = arg3 as Activity
                // Pairing is started first. The changed flag is then cleared, regardless of how
                // startPairing turns out, unless it throws.
                viewModel.startPairing(activity)
                mDataChanged.value = false
            }

            13 -> {
                val bytes = arg1 as ByteArray
                val channel = arg2 as Channel
                val from = arg3 as BluetoothClient
                // Builds the log text only when invoked. The payload appears as lowercase hex, so
                // bytes 0x0A and 0xFF read as "0aff".
                return "onChannelDataReceived(): Received data '${bytes.toHexString()}' on channel '${channel}' - device = ${from.bluetoothDevice.info}"
            }

            // The channel is converted to a frame type with toType, and the received bytes are
            // wrapped unchanged in a TypedFrame for the delegate.
            14 -> {
                val channel = arg2 as Channel
                val bytes = arg3 as ByteArray
                (arg1 as ClientDelegate).onClientReceivedTypedFrame(TypedFrame(channel.toType(), bytes))
            }

            15 -> {
                // Message for an outgoing frame: hex payload, frame type, target device info and
                // the UUID passed as arg3.
                return "send(): Sending '${(arg1 as TypedFrame).payload.toHexString()}' of type '${(arg1 as TypedFrame).type}' to device '${(arg2 as BluetoothClient).bluetoothDevice.info}' (uuid: ${arg3 as UUID})"
            }

            16 -> {
                // Unlike branch 15, arg2 here is a BluetoothDevice itself rather than a client
                // wrapping one.
                return "send(): Successfully sent data of type '${(arg1 as TypedFrame).type}' to device '${(arg2 as BluetoothDevice).info}' (uuid: ${arg3 as UUID})"
            }

            17 -> {
                // Message used when one field receives two different values. Both values are
                // printed through their string form.
                return "Attempting to assign conflicting values '$arg1' and '$arg2' to field '${(arg3 as AssignableField<*, *>).name}'"
            }

            18 -> {
                // Returns the signature produced by the key pair over the two byte arrays, in the
                // order given.
                return (arg1 as EdDSASigning.KeyPair).createSignature(arg2 as ByteArray, arg3 as ByteArray)
            }

            // The antenna is removed before the failure is reported for the vehicle's VIN with the
            // given error.
            19 -> {
                (arg1 as KeyExchangeManager).removeInnerAntenna(arg2 as InternalVehicle)
                (arg1 as KeyExchangeManager).failKeyExchange(vin = (arg2 as InternalVehicle).vin, error = arg3 as GenXError)
            }

            20 -> {
                val manager = arg1 as KeyExchangeManager
                val vehicle = arg2 as InternalVehicle
                val information = arg3 as KeyExchangeInformation
                // Builds a verbose record tagged "GenX", with message text supplied by
                // LogMessageBuilder and the manager's class as the source. It is logged before the
                // success path runs.
                val message = LogMessage(
                    "GenX",
                    LogLevel.Verbose,
                    LogMessageBuilder(vehicle, 4),
                    null,
                    manager.correctedClassFromThisDoNotUse(),
                    CommonUtils2.checkedName("getName(...)"),
                )
                LCCLog.log(message)
                manager.removeInnerAntenna(vehicle)
                // Success is reported with a one-element list holding just this exchange's
                // information.
                manager.notifyKeyExchangeSucceeded(listOf(information))
            }

            21 -> {
                val updater = arg1 as WorkProgressUpdater
                val id = arg2 as UUID
                val data = arg3 as Data
                // Progress rows are keyed by the UUID's string form, which is also used to look up
                // the work spec.
                val workSpecId = id.toString()
                val tag = WorkProgressUpdater.c
                Logger.get().debug(tag, "Updating progress for $id ($data)")
                val database = updater.a
                // The spec lookup, the state check and the progress insert all run inside one
                // transaction.
                database.beginTransaction()
                try {
                    // A missing spec throws. The catch below logs the error and rethrows it.
                    // Because setTransactionSuccessful is never reached, endTransaction does not
                    // commit.
                    val workSpec = database.workSpecDao().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.")
                    // Progress is stored only for RUNNING work. For any other state a warning is
                    // logged, and the transaction is still marked successful with nothing written.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        val progress = WorkProgress(workSpecId, data)
                        database.workProgressDao().insert(progress)
                    } else {
                        Logger.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state.")
                    }
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    Logger.get().error(tag, "Error updating Worker progress", e)
                    throw e
                } finally {
                    database.endTransaction()
                }
                // This branch returns null rather than falling through to Unit.
                return null
            }

            22 -> {
                // Each assertion message starts with the prefix built from the optional message in
                // arg1, followed by the expectation and the actual values.
                return "${messagePrefix(arg1 as String?)}Expected the char sequence to contain the regular expression.\nCharSequence <${arg2 as CharSequence}>, regex <${arg3 as Regex}>."
            }

            23 -> {
                return "${messagePrefix(arg1 as String?)}Expected the map to contain the key.\nMap <${arg2 as Map<*, *>}>, key <$arg3>."
            }

            24 -> {
                return "${messagePrefix(arg1 as String?)}Expected the collection to contain the element.\nCollection <${arg2 as Iterable<*>}>, element <$arg3>."
            }

            25 -> {
                return "${messagePrefix(arg1 as String?)}Expected the sequence to contain the element.\nSequence <${arg2 as Sequence<*>}>, element <$arg3>."
            }

            26 -> {
                // The actual part shows the runtime class of arg3, or null when arg3 is null.
                return "${messagePrefix(arg1 as String?)}Expected value to be of type <${arg2 as KType}>, actual <${(arg3)?.let { it::class }}>."
            }

            27 -> {
                val scope = arg1 as ProducerScope<*>
                val lifecycle = arg2 as Lifecycle
                val observer = arg3 as androidx.lifecycle.p_2
                // Dispatchers.Main.immediate runs the block at once if invoke is already on the
                // main thread, instead of posting it.
                scope.launch(Dispatchers.Main.immediate, block = LifecycleObserverLambda(lifecycle, observer, null, 1))
            }

            28 -> {
                val builder = arg3 as HttpRequestBuilder
                // The traceparent header gets its own line when present and is empty text when
                // absent. Its name is also passed to generateCurlRequest.
                val traceparentHeader = builder.headers["traceparent"].let { if (it != null) "Traceparent: $it \n" else "" }
                return "Request for ${arg1 as String?} with UUID ${arg2 as String?} \n $traceparentHeader ${generateCurlRequest(builder, listOf("traceparent"))}"
            }

            else -> {
                // Reached for every type value above 28 and below 0. Null arguments print as
                // "null".
                return "Response for ${arg1 as String?} with UUID ${arg2 as String?} \n ${arg3 as String?}"
            }
        }
        // Shared result for the branches that only perform side effects.
        return Unit
    }
}
