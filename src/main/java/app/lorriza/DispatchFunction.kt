/*
 * Packs many small zero-argument callbacks into one class. Each instance holds two untyped
 * captured values and a case number, and invoke casts those values to the types that case expects
 * and runs one action. The actions range from UI toggles, navigation steps and log-text builders
 * to MQTT client setup and subscription, subscription-cache checks, and transport and antenna
 * bookkeeping. If a case number is paired with arguments of the wrong types, the failure shows up
 * only when invoke runs, as a ClassCastException. The private loggerTag helper at the end derives
 * the tag for the subscription-cache logging.
 */
@file:OptIn(technology.veltenor.cat.genx.RequiresGenXDispatch::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lorriza

import actions.IndexedAction
import android.net.ConnectivityManager
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.DialogNavigator
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionRepositoryImpl
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscriptionGetResponse
import com.google.maps.android.compose.ComposeUiViewRenderer
import com.daldazo.mqtt.domain.model.MqttConfig
import com.daldazo.mqtt.domain.remote.MqttService
import com.daldazo.ui.vehicle.main.VehicleImageViewState
import com.daldazo.ui.vehicle.main.VehicleViewModel
import com.daldazo.ui.vehicle.settings.lorriza.ClimaZoneSettingItem
import com.daldazo.lorvenia.resources.utils.DebounceEventsLimiter
import app.coroutines6.CombiningSuspendLambda
import io.github.davidepianca98.MQTTClient
import io.github.davidepianca98.mqtt.MQTTVersion
import io.github.davidepianca98.mqtt.Subscription
import io.github.davidepianca98.socket.tls.TLSClientSettings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import messages.IndexedMessage
import app.dispatch7.FrameAwaitSignal
import relay.PublishCallback
import app.subscription.ResponseLogEvent
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.cat.genx.Client
import technology.veltenor.cat.genx.ClientCrossDelegate
import technology.veltenor.cat.genx.ClientManagerCrossDelegate
import technology.veltenor.cat.genx.InternalVehicle
import technology.veltenor.cat.genx.InternalVehicleAntenna
import technology.veltenor.cat.genx.TransportState
import technology.veltenor.cat.genx.TransportType
import technology.veltenor.cat.genx.TypedFrame
import technology.veltenor.cat.genx.VehicleAntennaImpl
import technology.cariad.cat.genx.VehicleAntennaTransportImpl
import technology.cariad.cat.genx.VehicleManagerImpl
import technology.veltenor.cat.genx.protocol.Address
import technology.veltenor.cat.genx.protocol.data.BeaconInformation
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.unifiedvehicleinterface.edi.app.services.hvac.model.HvacGetAllValueControlsResponse
import technology.cariad.cat.unifiedvehicleinterface.edi.features.seating.seat.climatisation.EDISeatClimatisation

// Zero-argument function over two captured values; [caseIndex] selects what it does.
@OptIn(ExperimentalUnsignedTypes::class)
@Suppress("UNCHECKED_CAST")
class DispatchFunction(val arg1: Any?, val arg2: Any?, val caseIndex: Int) :
    () -> Any? {

    /**
     * Builds a case 12 instance. The parameters arrive as (pair, function) but are stored as arg1
     * = function and arg2 = pair, which is the order case 12 reads them in.
     */
    constructor(pair: Pair<*, *>?, function: Function2<Any?, Any?, *>) : this(function, pair, 12)

    /**
     * The result is Unit for side-effect cases, a Boolean for the state checks, a String for the
     * log-text cases, or whatever the called member returns. The else branch takes every caseIndex
     * outside 0..28, including negative ones.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                val function = arg1 as (ClimaZoneSettingItem.ToggleItem, Boolean) -> Any?
                val item = arg2 as ClimaZoneSettingItem.ToggleItem
                // Passes the inverted checked state, so a checked item reaches the callback as
                // false and an unchecked one as true.
                function(item, !item.isChecked)
                Unit
            }
            1 -> {
                val limiter = arg1 as DebounceEventsLimiter
                val function = arg2 as () -> Any?
                limiter.processEvent(IndexedAction(26, function))
                Unit
            }
            2 -> {
                val repository = arg1 as SubscriptionRepositoryImpl
                val scope = arg2 as CoroutineScope
                val cached = repository.getSubscriptionCache()
                // getValidCache is consulted only when a cache entry exists. A missing entry and
                // an invalid one both leave valid null and take the refresh path.
                val valid = if (cached != null) repository.getValidCache(cached) else null
                if (valid == null) {
                    // The second ResponseLogEvent argument is the only difference between the two
                    // log entries: 0 on the refresh path, 1 when the cache is served.
                    val message = ResponseLogEvent(cached, 0)
                    log(loggerTag(scope), ChargeSdkLogType.Kitten, Level.Debug, null, false, message)
                    repository.refresh()
                } else {
                    val message = ResponseLogEvent(cached, 1)
                    log(loggerTag(scope), ChargeSdkLogType.Kitten, Level.Debug, null, false, message)
                    // The cached value is mapped and published as Idle with a successful Result,
                    // and refresh is not called on this path.
                    repository.state.value =
                        AsyncResponse.Idle(Result.success(repository.mapper.map(valid)))
                }
                Unit
            }
            3 -> {
                val manager = arg1 as ConnectivityManager
                val callback = arg2 as ConnectivityManager.NetworkCallback
                Logger.d(message = IndexedMessage(10))
                manager.unregisterNetworkCallback(callback)
                Unit
            }
            // The navigator state's markTransitionComplete lambda (private to Navigation) is called
            // by reflection under its compiled name.
            4 -> NavController.NavControllerNavigatorState::class.java.getDeclaredMethod(
                "markTransitionComplete\$lambda\$1",
                NavController.NavControllerNavigatorState::class.java,
                NavBackStackEntry::class.java,
            ).apply { isAccessible = true }.invoke(
                null,
                arg1 as NavController.NavControllerNavigatorState,
                arg2 as NavBackStackEntry,
            )
            5 -> {
                (arg1 as (SelectableTimeWrapper<*>) -> Any?)(arg2 as SelectableTimeWrapper<*>)
                Unit
            }
            6 -> {
                val state = arg1 as State<*>
                val otherState = arg2 as State<*>
                // True as soon as either state holds a non-null value; false only when both are
                // null.
                state.value != null || otherState.value != null
            }
            7 -> {
                val job = arg1 as Job
                val handle = arg2 as ComposeUiViewRenderer.RenderHandle
                job.cancel()
                handle.dispose()
                Unit
            }
            8 -> {
                val launched = arg1 as Ref.BooleanRef
                val scope = arg2 as ProducerScope<*>
                // The shared BooleanRef makes this a once-only launch. The flag is set right after
                // the first launch, so repeated invocations with the same ref start the
                // frame-await coroutine at most once.
                if (!launched.element) {
                    scope.launch { FrameAwaitSignal(scope as ProducerScope<Unit>, launched)() }
                    launched.element = true
                }
                Unit
            }
            9 -> {
                val service = arg1 as MqttService
                val config = arg2 as MqttConfig
                val version = MQTTVersion.MQTT5
                val url = config.url
                val port = config.port
                val settings = TLSClientSettings()
                val userName = config.userName
                // Throws NullPointerException when the config has no access token, before any
                // client is built.
                val accessToken = config.accessToken!!
                // The token's UTF-8 bytes, reinterpreted as unsigned bytes, become the MQTT
                // password. For example, the token "ab" becomes the unsigned values 97 and 98.
                val password = accessToken.encodeToByteArray().toUByteArray()
                val keepAlive = config.keepAlive
                val client = MQTTClient(
                    version,
                    url,
                    port,
                    settings,
                    keepAlive,
                    userName = userName,
                    password = password,
                    publishReceived = PublishCallback(service, 5),
                )
                // Errors in the client coroutine are routed to this handler, which only logs them.
                // The client is stored on the service only after runSuspend returns.
                client.runSuspend(
                    Dispatchers.IO,
                    CoroutineExceptionHandler { _, throwable -> service.logger.d("Client error: $throwable") },
                )
                service.logger.d("Client connected to ${config.url}:${config.port}")
                // Case 10 subscribes through this field, so subscriptions requested before this
                // assignment find no client.
                service.client = client
                Unit
            }
            10 -> {
                val service = arg1 as MqttService
                val subscriptions = arg2 as ArrayList<Subscription>
                // With no client the safe call skips the subscribe, but the message below is
                // logged either way.
                service.client?.subscribe(subscriptions)
                service.logger.d("Client has subscribed to $subscriptions")
                Unit
            }
            11 -> {
                val state = arg1 as State<*>
                val gridState = arg2 as LazyGridState
                // The state must hold a LazyGridIntervalContent; anything else makes this cast
                // throw.
                val content = state.value as LazyGridIntervalContent
                // The key-to-index map covers only the grid's current nearest range of items,
                // taken from the given content.
                val keyIndexMap = NearestRangeKeyIndexMap(gridState.nearestRange, content)
                // LazyGridItemProviderImpl is private to Compose; constructed by reflection.
                Class.forName("androidx.compose.foundation.lazy.grid.LazyGridItemProviderImpl")
                    .getDeclaredConstructor(
                        LazyGridState::class.java,
                        LazyGridIntervalContent::class.java,
                        androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap::class.java,
                    )
                    .apply { isAccessible = true }
                    .newInstance(gridState, content, keyIndexMap)
            }
            12 -> {
                val pair = arg2 as Pair<*, *>?
                val function = arg1 as Function2<Any?, Any?, *>
                // A null pair makes this case a no-op; otherwise its first and second components
                // become the function's two arguments.
                if (pair != null) {
                    function(pair.first, pair.second)
                }
                Unit
            }
            // Cases 13 and 14 only build a log text naming the seat zone; nothing is sent or
            // stored.
            13 -> {
                val climatisation = arg1 as EDISeatClimatisation
                val response = arg2 as HvacGetAllValueControlsResponse
                "onRefresh(): response received for ${climatisation.zone}: $response"
            }
            14 -> {
                val climatisation = arg1 as EDISeatClimatisation
                val reason = arg2 as String
                "onRefresh(): refresh failed for ${climatisation.zone}: $reason"
            }
            15 -> {
                val state = arg1 as State<*>
                val reached = arg2 as Ref.BooleanRef
                // The flag is set only when the value converts to exactly 1.0f, and it is never
                // cleared here. So the values 0.4, 1.0, 0.7 give the results false, true, true.
                if ((state.value as Number).toFloat() == 1.0f) {
                    reached.element = true
                }
                reached.element
            }
            16 -> {
                (arg1 as DialogNavigator).dismiss(arg2 as NavBackStackEntry)
                Unit
            }
            17 -> {
                val model = arg1 as VehicleViewModel
                val state = arg2 as VehicleImageViewState
                // Only the user-disabling flag from the view state is passed on.
                model.onDeactivatedStateClick(state.isUserDisablingAllowed)
                Unit
            }
            18 -> {
                val flowSource = arg1 as () -> Flow<Any?>
                val model = arg2 as VehicleViewModel
                // Nulls are dropped from both sources before combining, so nothing is emitted
                // until each source has produced a non-null item. The shared flow lives in the
                // view model's scope, replays the latest value to new collectors, and runs only
                // while it has subscribers.
                combine(
                    flowSource().filterNotNull(),
                    model.flowProvider().filterNotNull(),
                    CombiningSuspendLambda(3, 12, null) as suspend (Any, Any) -> Any?,
                ).shareIn(
                    model.viewModelScope,
                    SharingStarted.WhileSubscribed(),
                    1,
                )
            }
            // The delegate is both the receiver and the first argument of the forwarding call.
            19 -> (arg1 as ClientCrossDelegate).forwardReceivedFrame(arg1, arg2 as TypedFrame)
            // The discovered client's log text, as ClientManagerCrossDelegate.discoveredClientText
            // writes it (that member needs a delegate, which this case is not given); hex in lower case.
            20 -> "onClientManagerDiscovered(): ${(arg1 as Client).identifier}, ${(arg2 as ByteArray).joinToString("") { "%02x".format(it) }}"
            21 -> (arg1 as ClientManagerCrossDelegate).forwardUnreachableClient(arg1, arg2 as Client)
            22 -> (arg1 as VehicleAntennaImpl).getOrCreateTransport(arg2 as TransportType)
            23 -> (arg1 as VehicleAntennaImpl).nativeCreateQPM1(arg2 as ByteArray)
            // joinToString separates the values with ", ", so durations 12 and 40 appear as "12,
            // 40".
            24 -> {
                val durations = arg1 as LongArray
                val transport = arg2 as VehicleAntennaTransportImpl
                "onDurationsReported(): sendDurationsMillis = ${durations.joinToString()} - ${transport.identifier}"
            }
            25 -> {
                val state = arg1 as TransportState
                val identifier = (arg2 as VehicleAntennaTransportImpl).identifier
                "onTransportStateChanged(): transportState = $state - $identifier"
            }
            26 -> (arg1 as VehicleAntennaTransportImpl).checkAddressRegistered(arg2 as Address)
            27 -> {
                val transport = arg1 as VehicleAntennaTransportImpl
                val beacon = arg2 as BeaconInformation
                // The copy replaces only the beacon major and minor in the antenna's information;
                // every other field is kept, and the result is passed to update.
                val antenna: InternalVehicleAntenna = transport.owner
                antenna.update(antenna.information.copy(beaconMajor = beacon.major, beaconMinor = beacon.minor))
                Unit
            }
            28 -> {
                // Only the number of addresses goes into the text, not the addresses themselves.
                val addresses = arg1 as Set<*>
                val transport = arg2 as VehicleAntennaTransportImpl
                "connect(): addresses.size = ${addresses.size} - ${transport.identifier}"
            }
            else -> {
                // The status check after a vehicle's last antenna was removed: the vehicle is
                // unregistered from the native manager (the log texts of RemoveAntennaLogMessage
                // name this step). The native call is private to the manager and bound by its
                // declared name, so it is reached by reflection.
                val manager = arg1 as VehicleManagerImpl
                val vehicle = arg2 as InternalVehicle
                // The Int returned by the native method is the result of this case. Any exception
                // thrown inside it reaches the caller wrapped in an InvocationTargetException.
                VehicleManagerImpl::class.java.getDeclaredMethod("nativeUnregisterVehicle", String::class.java)
                    .apply { isAccessible = true }
                    .invoke(manager, vehicle.vin) as Int
            }
        }
    }
}

// Log tag: the receiver itself when it is a String, else its simple class name without a "Kt" suffix.
private fun loggerTag(source: Any): String {
    if (source is String) {
        return source
    }
    // For a class named a.b.FooKt$inner$1, the part before the first '$' is a.b.FooKt. Its simple
    // name is FooKt, and the tag becomes Foo.
    val name = source.javaClass.name
    val simpleName = name.substringBefore('$').substringAfterLast('.')
    // An empty simple name falls back to the full class name. That happens when the first '$'
    // comes right after a dot, as in a.b.$x.
    return if (simpleName.length != 0) simpleName.removeSuffix("Kt") else name
}
