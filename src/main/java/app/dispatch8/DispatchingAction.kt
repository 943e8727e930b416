/*
 * Bundles many small actions into one Function0: invoke switches on callType, casts the stored
 * overrides and caller values to the types that branch needs, and runs it. Some branches only
 * cause a side effect and return Unit, such as passing a field to a callback, recording writes or
 * launching work. Others return a value, such as a log string, a Snowplow tracker, a list or an
 * interpolated animation value. The class holds only its three constructor values, so one instance
 * can be invoked any number of times.
 */
package app.dispatch8

import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.graphics.vector.PropertyValuesHolderPath
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.State
import animation.PathPropertyValues
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.Tariff
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiEvent
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.lokator.internal.LokatorImpl
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl
import coil3.fetch.Fetcher
import app.collections.ListFactory
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.EmitterConfiguration
import com.snowplowanalytics.snowplow.configuration.GlobalContextsConfiguration
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.emitter.BufferOption
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.network.OkHttpNetworkConnection
import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure
import com.daldazo.lib.trees.db.LogcatEntity
import com.daldazo.repository.analytics.SnowplowAnalyticsRepository
import com.daldazo.ui.design.preview.presentation.ContainerViewModel
import com.daldazo.ui.profile.talvalin.DamageReportData
import app.ui.gesture3.DragAndDropState
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushNotification
import technology.veltenor.cat.carkeykitui.MockVehicleKeyRepository
import technology.veltenor.cat.carkeykitui.VehicleKeyRepositoryImpl
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel
import technology.veltenor.cat.navigation.presentation.uistate.RouteOption
import technology.veltenor.cat.navigation.presentation.viewmodel.DateAndTimeEditViewModel
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.getResult
import technology.veltenor.cat.observing.reloadAsync
import technology.cariad.cat.remotediagnosticsui.api.DiagnoseCallbacks
import technology.veltenor.cat.remotediagnosticsui.result.AlveTraResultViewState
import technology.cariad.cat.unifiedvehicleinterface.connector.api.Connector
import technology.veltenor.cat.utility.result.Success
import strings.StringFormatter

/**
 * callType picks the branch and must match the runtime types of overrides and caller, or the first
 * cast throws ClassCastException. Any callType outside 0 to 20 runs the drag-and-drop branch.
 */
public class DispatchingAction(
    val overrides: Any?,
    val caller: Any?,
    val callType: Int
) : Function0<Any?> {

    /**
     * Generic casts are unchecked, so a wrong type argument shows up later, where the value is
     * used, rather than at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? = when (callType) {

        0 -> {
            val set = overrides as MutableScatterSet<Any?>
            val composition = caller as ControlledComposition
            // Each element of the set is reported to the composition as written, one call per
            // element; an empty set records nothing.
            set.forEach { composition.recordWriteOf(it) }
            Unit
        }

        1 -> { (overrides as (Any?) -> Any).invoke((caller as DamageReportData).type); Unit }
        // Returns "<context caller>: <message>", where the message is the function applied to the
        // same LoggingContext; a null message prints as "null".
        2 -> { "${(overrides as LoggingContext).caller}: ${(caller as (Any?) -> Any?).invoke(overrides) as String?}" }
        // Wraps the tariff in an OnTariffSelected event and passes it to the callback.
        3 -> { val tariff = caller as Tariff; val onEvent = overrides as Function1<TariffSelectionUiEvent?, Unit?>; onEvent.invoke(TariffSelectionUiEvent.OnTariffSelected(tariff)); Unit }
        // Returns a one-element list holding the pair of fetcher factory and KClass.
        4 -> { ListFactory.listOf((overrides as Fetcher.Factory<*>) to (caller as KClass<*>)) as Any }
        5 -> { val repository = overrides as SnowplowAnalyticsRepository
            val endpoint = caller as String
            val context = repository.context
            // Events go to the given endpoint as POST requests through the repository's own OkHttp
            // client.
            val connection = OkHttpNetworkConnection.OkHttpNetworkConnectionBuilder(endpoint, context)
                .method(HttpMethod.POST).client(repository.okHttpClient).build()
            // Events are sent in small groups by two threads; emitRange and byteLimitPost cap how
            // many events one send takes and how many bytes a POST request may hold.
            val emitterConfiguration = EmitterConfiguration()
                .bufferOption(BufferOption.SmallGroup)
                .requestCallback(repository.getRequestCallback())
                .threadPoolSize(2)
                .emitRange(500)
                .byteLimitPost(52000)
            // The app id must already be a String. Only the session context is on; platform,
            // application, screen and geolocation contexts and every autotracking option are off.
            val trackerConfiguration = TrackerConfiguration(repository.appInstanceId.value as String)
                .logLevel(LogLevel.OFF)
                .base64encoding(false)
                .devicePlatform(DevicePlatform.Mobile)
                .sessionContext(true)
                .platformContext(false)
                .applicationContext(false)
                .geoLocationContext(false)
                .lifecycleAutotracking(false)
                .screenViewAutotracking(false)
                .screenContext(false)
                .exceptionAutotracking(false)
                .installAutotracking(false)
                .diagnosticAutotracking(false)
            // A session ends after 60 s without events in the foreground, or after 30 s in the
            // background.
            val sessionConfiguration = SessionConfiguration(
                TimeMeasure(60L, TimeUnit.SECONDS), TimeMeasure(30L, TimeUnit.SECONDS))
            val globalContextsConfiguration = GlobalContextsConfiguration(null)
            // The contexts are built once, when this branch runs, by calling buildContexts with
            // all-null arguments. They are then attached to every event under this tag.
            globalContextsConfiguration.add(
                "lorvenia_session_context",
                GlobalContext(repository.buildContexts(null, null, null, null))
            )
            val networkConfiguration = NetworkConfiguration(connection)
            val applicationContext = context.applicationContext
            // Creates the tracker in namespace "lorvenia_tracking" from all the configurations
            // above and returns it.
            val tracker = Snowplow.createTracker(
                applicationContext, "lorvenia_tracking",
                networkConfiguration,
                trackerConfiguration, emitterConfiguration,
                sessionConfiguration, globalContextsConfiguration
            )
            tracker as Any
        }

        6 -> {
            (overrides as DiagnoseCallbacks).scheduleServiceAppointment.invoke(caller as String)
            Unit
        }

        // Runs the builder's kreator with the locator and returns what it produces.
        7 -> { (overrides as SingleBuilderImpl<Any?>).kreator.invoke(caller as LokatorImpl) }
        // Builds the VIN-mismatch message for the mock repository, naming the notification, its
        // VIN and the repository vehicle's VIN; the builder, the module VIN and the closing text
        // go to StringFormatter.concat, whose result is returned.
        8 -> {
            val notification = overrides as CarKeyKitPushNotification
            val repository = caller as MockVehicleKeyRepository
            val vin = notification.vin
            val moduleVin = repository.vehicle.vin
            StringFormatter.concat(
                StringBuilder("Received push-notification ").append(notification)
                    .append(". Ignoring because received VIN=[").append(vin)
                    .append("] does not match this module's VIN=["), moduleVin, "]."
            )
        }

        // Same message as the previous branch, but the module VIN is read from
        // VehicleKeyRepositoryImpl.
        9 -> {
            val notification = overrides as CarKeyKitPushNotification
            val repository = caller as VehicleKeyRepositoryImpl
            val vin = notification.vin
            val moduleVin = repository.vehicle.vin
            StringFormatter.concat(
                StringBuilder("Received push-notification ").append(notification)
                    .append(". Ignoring because received VIN=[").append(vin)
                    .append("] does not match this module's VIN=["), moduleVin, "]."
            )
        }

        10 -> { (overrides as (Any?) -> Any).invoke((caller as NewsFeedViewModel.State.Post).originalPostUrl); Unit }
        // The model's routing time is updated before the callback is invoked.
        11 -> { val model = overrides as DateAndTimeEditViewModel; val onUpdated = caller as Function0<Any?>; model.updateRoutingTime(); onUpdated.invoke(); Unit }
        12 -> { (overrides as (Any?) -> Any).invoke((caller as RouteOption.Slider).key); Unit }
        // Takes the State value as the current time, in the same unit as timeMillis. It picks the
        // active keyframe and interpolates that keyframe's path holder at the local fraction. An
        // empty timestamp list makes first() throw.
        13 -> { val values = overrides as PathPropertyValues
            val time = ((caller as State<*>).value as Number).toFloat()
            // Latest keyframe that has started by now, else the first one
            val timestamp = values.timestamps.lastOrNull { it.timeMillis <= time } ?: values.timestamps.first()
            // Worked example: time 250, start 100 and duration 60 give a fraction of 2.5, and the
            // loop strips two cycles to leave 0.5. In Reverse mode, 1.4 becomes 0.4 after one
            // cycle, and the odd count flips it to 0.6. Without repeats the fraction passes
            // through unwrapped, even above 1, and it is negative before the first keyframe.
            var fraction = (time - timestamp.timeMillis) / timestamp.durationMillis
            if (timestamp.repeatCount != 0) {
                var repeatIndex = 0
                // Because the test is >, an exact 2.0 ends at 1.0 after one cycle rather than at
                // 0.
                while (fraction > 1.0f) {
                    fraction -= 1.0f
                    repeatIndex++
                }
                if (timestamp.repeatMode == RepeatMode.Reverse && repeatIndex % 2 != 0) {
                    fraction = 1.0f - fraction
                }
            }
            (timestamp.holder as PropertyValuesHolderPath).interpolate(fraction) as Any
        }

        14 -> { val loadable = overrides as Loadable<*>
            // The callback may be null, and it is passed on as null.
            val onResult = caller as ((Any?) -> Unit)?
            val result = getResult(loadable)
            if (result != null) {
                // Deliver the cached value, reloading only when nobody listens
                onResult?.invoke(Success(result.value)) ?: reloadAsync(loadable, onResult)
            } else {
                // There is no cached result, so the loadable is reloaded with the callback passed
                // along.
                reloadAsync(loadable, onResult)
            }
            Unit
        }
        15 -> {
            (overrides as DiagnoseCallbacks).scheduleServiceAppointment.invoke((caller as AlveTraResultViewState).resultId)
            Unit
        }

        // Log text for a connection state change; a null state prints as "null".
        16 -> "transitionConnectionStateTo(): from ${overrides as Connector.ConnectionState?} to ${caller as Connector.ConnectionState?}"
        17 -> "setValueWithLogging(): from $overrides to $caller"
        18 -> { (overrides as (Any?) -> Any).invoke((caller as ContainerViewModel.State.SettingsItem).option); Unit }
        // launch returns at once, so this branch returns Unit before the function has run inside
        // the scope.
        19 -> { val scope = overrides as CoroutineScope; val function = caller as Function0<*>; scope.launch { function.invoke() }; Unit }
        20 -> { (overrides as (Any?) -> Any).invoke((caller as LogcatEntity).dbId); Unit }
        else -> {
            // Ends a drag. If a target index is known and an item is being dragged, onMove
            // receives the dragged item's index and then the target index. The state is reset in
            // every case, even when no move happens.
            val state = overrides as DragAndDropState
            val onMove = caller as Function2<Int, Int, Any?>
            val targetIndex = state.getTargetIndex()
            if (targetIndex != null) {
                (state.dragItem.value as LazyListItemInfo?)?.let { onMove(it.index, targetIndex.toInt()) }
            }
            state.reset()
            Unit
        }

    }
}
