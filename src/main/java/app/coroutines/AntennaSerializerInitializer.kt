// Extends the internal SuspendLambda and uses the internal EmittedSource constructor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.glance.session.SessionManagerScope
import androidx.glance.session.SessionWorker
import androidx.lifecycle.EmittedSource
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.h_2

import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.sdk.common.provider.models.HeadlessChargingServiceProviderGetResponse
import veltenor.charging.evrovex.sdk.common.provider.store.ChargingServiceProviderCache
import veltenor.charging.evrovex.sdk.common.provider.store.json
import veltenor.charging.evrovex.service.http.HttpCache

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MapStyleOptions
import com.daldazo.appwidget.daemons.LogWidgetDaemon
import com.daldazo.appwidget.daemons.SubscribeToChangesForWidgetDaemon
import com.daldazo.daemons.analytics.SystemEventAnalyticsDaemon
import com.daldazo.daemons.mdm.MdmRegisterDaemon
import com.daldazo.daemons.notification.NotificationDaemon
import com.daldazo.daemons.shortcuts.ShortcutsUpdateDaemon
import com.daldazo.daemons.smartcards.CalculateSmartCardsDaemon
import com.daldazo.daemons.vehicle.GarageUpdateDaemon
import com.daldazo.daemons.vehicle.VehicleAutomaticWakeUpDaemon
import com.daldazo.daemons.vehicle.VehicleImagesClearDaemon
import com.daldazo.daemons.vehicle.VehicleStatusUpdateDaemon
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.repository.LocationState
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.vehicle.ixdator.edit.EditIxdaTorViewModel
import com.daldazo.ui.vehicle.ixdator.edit.ToolbarState
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorViewModel
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import com.daldazo.ui.vehicle.main.vehicle.toolbar.VehicleToolbarUIModel

import app.background.DispatchingCoroutine
import app.compose.lambdas.SelectionBlock
import app.coroutines4.MultiTargetCollector
import app.garage.GarageUpdateJob
import app.layout3.SwitchLambda
import app.mdm.register.MdmRegisterDaemonLoop
import app.notifications.flow.NotificationStartLambda
import app.pdfexport.TaskSuspendLambda
import analytics.SystemEventCollector

import java.util.ArrayList
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import technology.veltenor.cat.beaconscanner.Beacon
import technology.veltenor.cat.beaconscanner.BeaconProximity
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl
import technology.veltenor.cat.navigation.ui.core.MainViewModel
import technology.veltenor.cat.navigation.ui.core.UiParams
import technology.veltenor.cat.rcc.common.ui.HeaderSetter

/**
 * Several suspend blocks sharing one class; [caseIndex] selects the body that runs.
 */
class AntennaSerializerInitializer(
    private var receiver: Any?,
    private val argument: Any?,
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Used by the cases whose first coroutine parameter is only known at start; create() fills
     * receiver from its value argument.
     */
    constructor(argument: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
            this(null, argument, completion, caseIndex)

    /**
     * Builds a fresh instance per start, so one template can be started many times without runs
     * sharing state. Cases that pass receiver to the constructor keep their captured pair and
     * ignore value; cases using apply take value as receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        val c = completion as Continuation<Any?>
        // Any index above 28 is treated as 29 here and in invokeSuspend.
        return when (caseIndex) {
            0 -> AntennaSerializerInitializer(receiver as GoogleMap, argument as MapStyleOptions, c, 0)
            1 -> AntennaSerializerInitializer(argument as VehicleCardsUIModel, c, 1).apply { receiver = value }
            2 -> AntennaSerializerInitializer(receiver as MediatorLiveData<Any?>, argument as LiveData<*>, c, 2)
            3 -> AntennaSerializerInitializer(receiver as LiveData<Any>, argument as Observer<Any>, c, 3)
            4 -> AntennaSerializerInitializer(receiver as LiveData<*>, argument as Observer<*>, c, 4)
            5 -> AntennaSerializerInitializer(argument as SystemEventAnalyticsDaemon, c, 5).apply { receiver = value }
            6 -> AntennaSerializerInitializer(receiver as MapFilterBundle, argument as MapFilterBundle, c, 6)
            7 -> AntennaSerializerInitializer(argument as LogWidgetDaemon, c, 7).apply { receiver = value }
            8 -> AntennaSerializerInitializer(argument as SubscribeToChangesForWidgetDaemon, c, 8).apply { receiver = value }
            9 -> AntennaSerializerInitializer(argument as MdmRegisterDaemon, c, 9).apply { receiver = value }
            10 -> AntennaSerializerInitializer(receiver as HeaderSetter, argument as String, c, 10)
            11 -> AntennaSerializerInitializer(argument as NotificationDaemon, c, 11).apply { receiver = value }
            12 -> AntennaSerializerInitializer(argument as MapViewModel, c, 12).apply { receiver = value }
            13 -> AntennaSerializerInitializer(argument as VehicleToolbarUIModel, c, 13).apply { receiver = value }
            14 -> AntennaSerializerInitializer(argument as ShortcutsUpdateDaemon, c, 14).apply { receiver = value }
            15 -> AntennaSerializerInitializer(receiver as ManagedActivityResultLauncher<*, *>, argument as Array<String>, c, 15)
            16 -> AntennaSerializerInitializer(receiver as ChargingServiceProviderCache, argument as HeadlessChargingServiceProviderGetResponse, c, 16)
            17 -> AntennaSerializerInitializer(argument as CalculateSmartCardsDaemon, c, 17).apply { receiver = value }
            18 -> AntennaSerializerInitializer(receiver as BeaconScannerImpl, argument as Beacon, c, 18)
            19 -> AntennaSerializerInitializer(argument as GarageUpdateDaemon, c, 19).apply { receiver = value }
            20 -> AntennaSerializerInitializer(argument as VehicleAutomaticWakeUpDaemon, c, 20).apply { receiver = value }
            21 -> AntennaSerializerInitializer(argument as VehicleImagesClearDaemon, c, 21).apply { receiver = value }
            22 -> AntennaSerializerInitializer(argument as VehicleStatusUpdateDaemon, c, 22).apply { receiver = value }
            23 -> AntennaSerializerInitializer(argument as SessionWorker, c, 23).apply { receiver = value }
            24 -> AntennaSerializerInitializer(argument as EditIxdaTorViewModel, c, 24).apply { receiver = value }
            25 -> AntennaSerializerInitializer(argument as CursorAnimationState, c, 25).apply { receiver = value }
            26 -> AntennaSerializerInitializer(argument as HttpCache, c, 26).apply { receiver = value }
            27 -> AntennaSerializerInitializer(receiver as MainViewModel, argument as UiParams, c, 27)
            28 -> AntennaSerializerInitializer(argument as TextFieldSelectionState, c, 28).apply { receiver = value }
            else -> AntennaSerializerInitializer(argument as IxdaTorViewModel, c, 29).apply { receiver = value }
        }
    }

    /**
     * p1 is cast to the type each case expects as its receiver. A wrong type fails with
     * ClassCastException before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as AntennaSerializerInitializer).invokeSuspend(Result.success(Unit))
            1 -> (create(p1 as Vehicle, p2 as Continuation<*>) as AntennaSerializerInitializer).invokeSuspend(Result.success(Unit))
            12 -> (create(p1 as LocationState, p2 as Continuation<*>) as AntennaSerializerInitializer).invokeSuspend(Result.success(Unit))
            13 -> (create(p1 as AsyncResult<*>, p2 as Continuation<*>) as AntennaSerializerInitializer).invokeSuspend(Result.success(Unit))
            23 -> (create(p1 as SessionManagerScope, p2 as Continuation<*>) as AntennaSerializerInitializer).invokeSuspend(Result.success(Unit))
            24 -> (create(p1 as IxdaTor?, p2 as Continuation<*>) as AntennaSerializerInitializer).invokeSuspend(Result.success(Unit))
            29 -> (create(p1 as CapabilityStatus, p2 as Continuation<*>) as AntennaSerializerInitializer).invokeSuspend(Result.success(Unit))
            else -> (create(p1 as CoroutineScope, p2 as Continuation<*>) as AntennaSerializerInitializer).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * No body suspends, so each runs to completion in one call. The incoming result is never read.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                (receiver as GoogleMap).setMapStyle(argument as MapStyleOptions)
                return Unit
            }
            1 -> {
                val vehicle = receiver as Vehicle
                // The result of the use case becomes this coroutine's result.
                return (argument as VehicleCardsUIModel).smartCardsUseCase.invoke(vehicle.vin)
            }
            2 -> {
                val mediator = receiver as MediatorLiveData<Any?>
                val source = argument as LiveData<*>
                val callback = h_2(mediator, 0)
                mediator.addSource(source, FunctionObserver(callback))
                // Pairs the source with the mediator so the caller can detach the source later.
                return EmittedSource(source, mediator)
            }
            3 -> {
                (receiver as LiveData<Any>).observeForever(argument as Observer<Any>)
                return Unit
            }
            4 -> {
                (receiver as LiveData<*>).removeObserver(argument as Observer<*>)
                return Unit
            }
            5 -> {
                val scope = receiver as CoroutineScope
                return scope.launch(block = SystemEventCollector(argument as SystemEventAnalyticsDaemon, null))
            }
            6 -> {
                // Only the charging station filters are compared. Bundles that differ in any other
                // field still count as equal.
                return (receiver as MapFilterBundle).chargingStationFilters == (argument as MapFilterBundle).chargingStationFilters
            }
            7 -> {
                val scope = receiver as CoroutineScope
                return scope.launch(block = DispatchingSuspendLambda(argument as LogWidgetDaemon, null, 21))
            }
            8 -> {
                val scope = receiver as CoroutineScope
                val daemon = argument as SubscribeToChangesForWidgetDaemon
                // Both coroutines share the scope and are cancelled with it. Only the second Job
                // is returned.
                scope.launch(block = DispatchingSuspendLambda(daemon, null, 22))
                return scope.launch(block = TaskSuspendLambda(daemon, null, 5))
            }
            9 -> {
                val scope = receiver as CoroutineScope
                val daemon = argument as MdmRegisterDaemon
                // Only the second Job is returned. The first is cancelled only through the scope.
                scope.launch(block = MdmRegisterDaemonLoop(daemon, null, 0))
                return scope.launch(block = MdmRegisterDaemonLoop(daemon, null, 1))
            }
            10 -> {
                (receiver as HeaderSetter).setHeader.invoke(argument as String)
                return Unit
            }
            11 -> {
                val scope = receiver as CoroutineScope
                val daemon = argument as NotificationDaemon
                // Only the second Job is returned. Both stop when the scope is cancelled.
                scope.launch(block = NotificationStartLambda(daemon, null, 0))
                return scope.launch(block = NotificationStartLambda(daemon, null, 1))
            }
            12 -> {
                val location = receiver as LocationState
                // Every state other than Accepted closes the sheet.
                if (location !is LocationState.Accepted) {
                    (argument as MapViewModel).bottomSheetDelegate.onClosePressed()
                }
                return Unit
            }
            13 -> {
                // A result with a null value clears currentVehicle.
                val result2 = receiver as AsyncResult<*>
                (argument as VehicleToolbarUIModel).currentVehicle = result2.value as Vehicle?
                return Unit
            }
            14 -> {
                val scope = receiver as CoroutineScope
                return scope.launch(block = MultiTargetCollector(argument as ShortcutsUpdateDaemon, null, 10))
            }
            15 -> {
                (receiver as ManagedActivityResultLauncher<Array<String>, *>).launch(argument as Array<String>)
                return Unit
            }
            16 -> {
                val editor = (receiver as ChargingServiceProviderCache).preferences.edit()
                val response = argument as HeadlessChargingServiceProviderGetResponse
                json.serializersModule
                // commit() writes synchronously and returns whether the write succeeded. The whole
                // response is stored as JSON under the single key "data", replacing any earlier
                // value.
                return editor.putString("data", json.encodeToString(HeadlessChargingServiceProviderGetResponse.serializer(), response)).commit()
            }
            17 -> {
                val scope = receiver as CoroutineScope
                return scope.launch(block = MultiTargetCollector(argument as CalculateSmartCardsDaemon, null, 12))
            }
            18 -> {
                val flow: MutableStateFlow<Set<*>> = (receiver as BeaconScannerImpl).mutableBeaconProximities
                val beacon = argument as Beacon
                var previous: Set<*>
                var filtered: Set<*>
                // Drop every proximity entry of this beacon, retrying until the update wins.
                do {
                    previous = flow.value
                    val collection = ArrayList<Any?>()
                    for (item in previous) {
                        if ((item as BeaconProximity).beacon != beacon) {
                            collection.add(item)
                        }
                    }
                    filtered = collection.toSet()
                } while (!flow.compareAndSet(previous, filtered))
                return Unit
            }
            19 -> {
                val scope = receiver as CoroutineScope
                val daemon = argument as GarageUpdateDaemon
                // Six jobs start in this order, but they run concurrently. Only the last Job is
                // returned.
                scope.launch(block = GarageUpdateJob(daemon, null, 0))
                scope.launch(block = GarageUpdateJob(daemon, null, 1))
                scope.launch(block = GarageUpdateJob(daemon, null, 2))
                scope.launch(block = GarageUpdateJob(daemon, null, 3))
                scope.launch(block = GarageUpdateJob(daemon, null, 4))
                return scope.launch(block = GarageUpdateJob(daemon, null, 5))
            }
            20 -> {
                val scope = receiver as CoroutineScope
                return scope.launch(block = MultiTargetCollector(argument as VehicleAutomaticWakeUpDaemon, null, 22))
            }
            21 -> {
                val scope = receiver as CoroutineScope
                return scope.launch(block = MultiTargetCollector(argument as VehicleImagesClearDaemon, null, 23))
            }
            22 -> {
                val scope = receiver as CoroutineScope
                return scope.launch(block = MultiTargetCollector(argument as VehicleStatusUpdateDaemon, null, 24))
            }
            23 -> {
                // The session is looked up by the worker's key and returned as the result.
                return (receiver as SessionManagerScope).getSession((argument as SessionWorker).n)
            }
            24 -> {
                val timer = receiver as IxdaTor?
                if (timer != null) {
                    val viewModel = argument as EditIxdaTorViewModel
                    viewModel.ixdaTorModel = viewModel.ixdaTorMapper.map(timer)
                    // The model is always remapped. The stored timer and the emitted model only
                    // change outside edit mode, so an edit in progress is not overwritten. While
                    // the toolbar state is still null, nothing is emitted.
                    val value = viewModel.toolbarState.value as ToolbarState?
                    if (value != null && !value.isEditModeEnabled) {
                        viewModel.ixdaTor = timer
                        viewModel.ixdaTorModelFlow.tryEmit(viewModel.ixdaTorModel)
                    }
                }
                return Unit
            }
            25 -> {
                val scope = receiver as CoroutineScope
                val state = argument as CursorAnimationState
                // The old job is taken out before launching, so it can be handed to the new
                // coroutine and the slot is empty while the new one starts.
                val previous = state.b.getAndSet(null)
                val reference: AtomicReference<Job?> = state.b
                val job = scope.launch(block = DispatchingCoroutine(previous, state, null, 3))
                // Install the new job unless another one was set in the meantime.
                while (true) {
                    val z: Boolean
                    if (reference.compareAndSet(null, job)) {
                        z = true
                    } else {
                        if (reference.get() == null) {
                            continue
                        }
                        // The losing job may not have started, so the old job it would have
                        // cancelled is cancelled here as well.
                        previous?.cancel()
                        job.cancel()
                        z = false
                    }
                    return z
                }
            }
            26 -> {
                // A failed delete is only logged; Unit is still returned, so callers cannot tell
                // it failed.
                try {
                    (argument as HttpCache).folder.deleteRecursively()
                } catch (e: Exception) {
                    val level = Level.Error
                    val type = ChargeSdkLogType.Http
                    val messageProvider = SwitchLambda(14)
                    val source: String
                    // A String receiver is used directly as the log source. Any other receiver
                    // must be non-null, because it is dereferenced with !!.
                    val scope = receiver
                    if (scope is String) {
                        source = scope
                    } else {
                        val name = scope!!::class.java.name
                        // Example: a receiver of class "app.x.FooKt$run$1" gives "app.x.FooKt",
                        // then "FooKt", then "Foo". If nothing follows the last dot, the full
                        // class name is used.
                        val s1 = name.substringBefore('$').substringAfterLast('.')
                        source = if (s1.length != 0) s1.removeSuffix("Kt") else name
                    }
                    log(source, type, level, e, false, messageProvider)
                }
                return Unit
            }
            27 -> {
                (receiver as MainViewModel).updateUiSettings(argument as UiParams)
                return Unit
            }
            28 -> {
                val scope = receiver as CoroutineScope
                val selection = argument as TextFieldSelectionState
                // Only the second Job is returned. Both stop when the scope is cancelled.
                scope.launch(block = SelectionBlock(selection, null, 4))
                return scope.launch(block = SelectionBlock(selection, null, 5))
            }
            else -> {
                val status = receiver as CapabilityStatus
                (argument as IxdaTorViewModel).handleCapabilityStatus(status)
                return Unit
            }
        }
    }
}
