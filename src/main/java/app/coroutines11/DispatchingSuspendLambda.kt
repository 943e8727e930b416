/*
 * Runs one of many unrelated coroutine bodies, picked by caseIndex, through a single suspend
 * function type. Each body casts the three captured values and, where it needs one, the invoke
 * argument (a coroutine scope, pointer scope, flow collector, producer scope or anchors) to the
 * types it expects, so a mismatched index and capture fails with ClassCastException at the cast.
 * The bodies share no state beyond these captures. Indexes 0 to 28 have their own branch, and
 * every other index runs the early-stopping flow collection in the else branch. All bodies return
 * Unit except index 1, which returns the profile lookup result.
 */
package app.coroutines11

import android.content.SharedPreferences
import android.net.Uri

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation
import androidx.compose.material.ripple.RippleIndicationInstance
import androidx.compose.material3.SliderState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.AnchoredDragScope
import androidx.compose.material3.internal.AnchoredDraggableState
import androidx.compose.material3.internal.DraggableAnchors
import androidx.compose.material3.m_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHostKt

import animation.LayerAnimationCallback

import veltenor.charging.evrovex.kitten.fenlerex.models.StopChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.firmware.ChargingStationFirmwareResponse
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail.PrivoRioDetailViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.firmware.PrivorioFirmwareViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioViewModel

import app.compose.screens2.NavTransitionCollector

import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.maps.android.compose.clustering.ComposeUiClusterRenderer
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.update.InstallStateUpdatedFlowUseCase
import com.daldazo.lib.storage.internal.CacheStorageImpl
import com.daldazo.lib.storage.internal.StoreImpl
import com.daldazo.repository.profile.ProfileRepositoryImpl
import com.daldazo.ui.bottomnav.BottomNavViewModel
import com.daldazo.ui.login.LoginIdKitViewModel
import com.daldazo.ui.vehicle.databinding.FragmentVehicleBinding
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewViewModel
import com.daldazo.ui.vehicle.main.VehicleFragment
import com.daldazo.ui.vehicle.main.VehicleViewModel

import elevation.ElevationInteractionCollector
import elevation.ElevationState

import compose.ripple.InteractionCollector

import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.sse.ServerSentEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BroadcastChannelImpl
import kotlinx.coroutines.channels.CHANNEL_CLOSED
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.checkOwnership
import kotlinx.coroutines.isActive
import kotlinx.coroutines.selects.SelectImplementation
import kotlinx.coroutines.selects.SelectInstance
import kotlinx.coroutines.selects.TrySelectDetailedResult
import kotlinx.coroutines.sync.withLock

import app.coroutines.StateUpdateLambda

import rendering.RerenderRequest
import rendering.RerenderTarget

import snapshots.TransitionSnapshotReader

import technology.veltenor.cat.genx.ActionFunction

/**
 * Runs one of several coroutine bodies, chosen by [caseIndex]; the argument of
 * [invoke] is the receiver for the bodies that use one.
 */
class DispatchingSuspendLambda(
    private val caseIndex: Int,
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val thirdCapture: Any?,
) : suspend (Any?) -> Any? {

    /**
     * The result comes from the chosen branch; a body that throws or is cancelled propagates that
     * out of invoke unchanged.
     */
    override suspend fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val privoRioDetailViewModel = secondCapture as PrivoRioDetailViewModel
                // A missing station returns at once, before the loading flag is raised, so the
                // screen state is left untouched.
                val station = privoRioDetailViewModel.station ?: return Unit
                privoRioDetailViewModel.privorioLoadingStatus(true)
                val stopChargingUseCase = privoRioDetailViewModel.stopChargingUseCase
                val params = StopChargingSessionRequest(station.id)
                val exceptionOrNull = stopChargingUseCase.invoke(params).exceptionOrNull()
                // The loading flag is cleared only on failure; after a successful stop it stays
                // true.
                if (exceptionOrNull != null) {
                    privoRioDetailViewModel.privorioLoadingStatus(false)
                }
                Unit
            }
            1 -> {
                val profileRepositoryImpl = firstCapture as ProfileRepositoryImpl
                val id = secondCapture as String
                val secondArgument = thirdCapture as String
                // The value returned by the repository call becomes the result of invoke.
                profileRepositoryImpl.getProfileV1(id, secondArgument)
            }
            2 -> {
                val coroutineScope = receiver as CoroutineScope
                // The collector is built with the receiving scope so any work it starts is tied to
                // the caller's scope.
                val collector = InteractionCollector(secondCapture as RippleIndicationInstance, coroutineScope)
                val interactionSource = (firstCapture as InteractionSource).interactions
                // Collecting interactions suspends for as long as the source keeps emitting.
                interactionSource.collect(collector)
                Unit
            }
            3 -> {
                val uri = firstCapture as Uri
                val queryParameter = uri.getQueryParameter("vin")
                // getQueryParameter returns null when the parameter is absent, so the deeplink
                // handler runs only for a URI whose query includes vin, for example vin=ABC passes
                // ABC.
                if (queryParameter != null) {
                    val handleDeeplink = (secondCapture as BottomNavViewModel).handleDeeplink
                    handleDeeplink.invoke(queryParameter)
                }
                Unit
            }
            4 -> {
                val privoRioDetailViewModel2 = secondCapture as veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailViewModel
                // Same flow as index 0, but reads selectedStation from the second detail view
                // model.
                val station2 = privoRioDetailViewModel2.selectedStation ?: return Unit
                privoRioDetailViewModel2.privorioLoadingStatus(true)
                val stopChargingUseCase2 = privoRioDetailViewModel2.stopChargingUseCase
                val params2 = StopChargingSessionRequest(station2.id)
                val exceptionOrNull2 = stopChargingUseCase2.invoke(params2).exceptionOrNull()
                if (exceptionOrNull2 != null) {
                    privoRioDetailViewModel2.privorioLoadingStatus(false)
                }
                Unit
            }
            5 -> {
                (firstCapture as ComposeUiClusterRenderer<*>).collectInvalidationsAndRerender(secondCapture as RerenderTarget, thirdCapture as RerenderRequest)
                Unit
            }
            6 -> {
                val gestureScope = receiver as PointerInputScope
                // Handles each gesture in turn, so this call suspends until the pointer input
                // scope is cancelled.
                gestureScope.awaitEachGesture(m_2(firstCapture as String, secondCapture as () -> Unit, null))
                Unit
            }
            7 -> {
                val coroutineScope2 = receiver as CoroutineScope
                // A fresh list is created per invocation and handed to the collector, so no
                // interaction history carries over between calls.
                val arrayList = ArrayList<Any?>()
                val interactionSource2 = (firstCapture as InteractionSource).interactions
                interactionSource2.collect(ElevationInteractionCollector(arrayList, coroutineScope2, secondCapture as ElevationState))
                Unit
            }
            8 -> {
                val sliderState = firstCapture as SliderState
                // The dragging flag is raised before mutateWith and lowered after it returns, so
                // it reads true for the whole drag.
                sliderState.isDragging = true
                sliderState.p.mutateWith(sliderState.dragScope, secondCapture as MutatePriority, thirdCapture as suspend DragScope.() -> Unit)
                sliderState.isDragging = false
                Unit
            }
            9 -> {
                val entries = NavHostKt.`access$NavHost$lambda$38`(secondCapture as State<List<NavBackStackEntry>>)
                // Requires at least two back stack entries: with entries A, B, C the size is 3 and
                // index 1 picks B, the entry just below the top; fewer than two entries throws
                // IndexOutOfBoundsException.
                val targetState = entries.get(entries.size - 2)
                (firstCapture as SeekableTransitionState<NavBackStackEntry>).seekTo(NavHostKt.`access$NavHost$lambda$40`(thirdCapture as MutableFloatState), targetState)
                Unit
            }
            10 -> {
                val vehicleViewModel = firstCapture as VehicleViewModel
                val collector2 = NavTransitionCollector(secondCapture as VehicleFragment, thirdCapture as FragmentVehicleBinding, 7, vehicleViewModel)
                // Suspends while the image state flow is collected.
                vehicleViewModel.imageState.collect(collector2)
                Unit
            }
            11 -> {
                val vehicleViewModel2 = secondCapture as VehicleViewModel
                // firstOrNull takes only the first value, or null if the flow completes without
                // emitting.
                val asyncResult = vehicleViewModel2.listResultFlow.firstOrNull() as AsyncResult<*>?
                if (asyncResult != null) {
                    val value = asyncResult.value as List<*>?
                    if (value != null) {
                        vehicleViewModel2.handleList.invoke(value)
                        // The pending request is cleared only after a non-null list has been
                        // handled.
                        vehicleViewModel2.pendingListRequest = null
                    }
                }
                Unit
            }
            12 -> {
                val coroutineScope3 = receiver as CoroutineScope
                val block = secondCapture as suspend CoroutineScope.() -> Boolean
                // The result of the block decides whether firmware data is reloaded; an exception
                // from the block surfaces at await and skips the reload.
                val deferred = coroutineScope3.async { block.invoke(this) }
                if (deferred.await()) {
                    (firstCapture as PrivorioFirmwareViewModel).loadData()
                }
                Unit
            }
            13 -> {
                val lazyLayoutItemAnimation = firstCapture as LazyLayoutItemAnimation
                try {
                    // Animates toward 0; the callback receives the graphics layer for each frame.
                    lazyLayoutItemAnimation.p.animateTo(
                        0.0f,
                        secondCapture as FiniteAnimationSpec<Float>,
                        block = LayerAnimationCallback(thirdCapture as GraphicsLayer, lazyLayoutItemAnimation, 1),
                    )
                    // Both flags change only after the animation finishes normally.
                    lazyLayoutItemAnimation.isDisappearanceAnimationFinished = true
                    lazyLayoutItemAnimation.isDisappearanceAnimationInProgress = false
                    Unit
                } catch (th: Throwable) {
                    // On any failure or cancellation only the in-progress flag is cleared, the
                    // finished flag keeps its old value, and the error is rethrown.
                    lazyLayoutItemAnimation.isDisappearanceAnimationInProgress = false
                    throw th
                }
            }
            14 -> {
                val defaultClientSSESession = secondCapture as DefaultClientSSESession
                val flowCollector = receiver as FlowCollector<ServerSentEvent>
                // The outer loop repeats after each close or reconnection for as long as the
                // session context is active.
                while (defaultClientSSESession.coroutineContext.isActive) {
                    while (defaultClientSSESession.coroutineContext.isActive) {
                        // A null parse result ends the inner loop and leads to the
                        // close-or-reconnect decision below.
                        val parseEvent = defaultClientSSESession.tryParseEvent(defaultClientSSESession.d) ?: break
                        // Comment and retry events are skipped here, depending on two session
                        // flags, and are neither recorded nor emitted.
                        if ((defaultClientSSESession.isCommentsEvent(parseEvent) && !defaultClientSSESession.h) || (defaultClientSSESession.isRetryEvent(parseEvent) && !defaultClientSSESession.i)) {
                            continue
                        }
                        // Each event is recorded on the session before it reaches the collector.
                        defaultClientSSESession.l.appendEvent(parseEvent)
                        // emit suspends until the downstream collector has processed the event.
                        flowCollector.emit(parseEvent)
                    }
                    // No further event could be read: close or reconnect
                    if (!defaultClientSSESession.k) {
                        defaultClientSSESession.close()
                    } else {
                        defaultClientSSESession.doReconnection()
                    }
                }
                Unit
            }
            15 -> {
                val telveRioViewModel = secondCapture as TelveRioViewModel
                // A failed fetch is ignored: nothing is emitted and no error leaves this body.
                val firmwareResult = telveRioViewModel.fetchFirmware.invoke()
                if (firmwareResult.isSuccess) {
                    // getOrThrow cannot throw here because isSuccess was checked first.
                    telveRioViewModel.firmwareFlow.emit(firmwareResult.getOrThrow() as ChargingStationFirmwareResponse)
                }
                Unit
            }
            16 -> {
                val broadcastChannel = firstCapture as BroadcastChannelImpl<Any?>
                // A send that failed only because the channel is closed is reported as CHANNEL_CLOSED
                val sent = try {
                    // Sending the captured element may suspend until the channel accepts it.
                    broadcastChannel.send(thirdCapture)
                    true
                } catch (th: Throwable) {
                    // Rethrows unless the channel is closed for send and the error is either a
                    // ClosedSendChannelException or the channel's own send exception; for example,
                    // a cancellation while the channel is still open is rethrown.
                    if (!broadcastChannel.isClosedForSend || th !is ClosedSendChannelException && broadcastChannel.sendException != th) {
                        throw th
                    }
                    false
                }
                val lock = broadcastChannel.p
                val select = secondCapture as SelectInstance<*>
                // The lock is held across storing the outcome and trying the select, and the
                // finally block releases it even when trySelectDetailed throws.
                lock.lock()
                try {
                    // Stores Unit after a successful send and CHANNEL_CLOSED after a send rejected
                    // by a closed channel.
                    broadcastChannel.s[select] = if (sent) Unit else CHANNEL_CLOSED
                    // The stored entry is kept only when the select asks to reregister; any other
                    // result removes it.
                    if ((select as SelectImplementation<*>).trySelectDetailed(broadcastChannel, Unit) != TrySelectDetailedResult.REREGISTER) {
                        broadcastChannel.s.remove(select)
                    }
                } finally {
                    lock.unlock()
                }
                Unit
            }
            17 -> {
                val producerScope = receiver as ProducerScope<Any?>
                // hasNext suspends until an element arrives and returns false once the source
                // channel is closed, which ends the loop.
                val it = (secondCapture as ReceiveChannel<Any?>).iterator()
                while (it.hasNext()) {
                    // send suspends when the producer's buffer is full, so elements are forwarded
                    // one at a time in their original order.
                    producerScope.send(it.next())
                }
                Unit
            }
            18 -> {
                val draggableState = secondCapture as AnchoredDraggableState<Any?>
                (firstCapture as suspend (AnchoredDragScope, DraggableAnchors<Any?>) -> Unit).invoke(draggableState.anchoredDragScope, receiver as DraggableAnchors<Any?>)
                Unit
            }
            19 -> {
                val pair = receiver as Pair<*, *>
                val draggableState2 = secondCapture as AnchoredDraggableState<Any?>
                (firstCapture as suspend (AnchoredDragScope, DraggableAnchors<Any?>, Any?) -> Unit).invoke(draggableState2.anchoredDragScope, pair.component1() as DraggableAnchors<Any?>, pair.component2())
                Unit
            }
            20 -> {
                val tooltipState = thirdCapture as TooltipState
                val stateFlow = secondCapture as MutableStateFlow<Boolean>
                try {
                    // tryEmit on a MutableStateFlow never fails, so the flag is set to true at
                    // once.
                    stateFlow.tryEmit(true)
                    tooltipState.show(MutatePriority.PreventUserInput)
                } finally {
                    // Runs whether show returns normally or throws; collectLatest on a state flow
                    // does not complete by itself, so this suspends until the coroutine is
                    // cancelled.
                    stateFlow.collectLatest(StateUpdateLambda(tooltipState, null, 7))
                }
                Unit
            }
            21 -> {
                val loginIdKitViewModel = secondCapture as LoginIdKitViewModel
                // The user is handled first, and only then is the navigation target resolved and
                // passed to the navigator.
                loginIdKitViewModel.handleUser.invoke(thirdCapture as User)
                loginIdKitViewModel.navigator.navigate(loginIdKitViewModel.resolveNavigation.invoke())
                Unit
            }
            22 -> {
                val coroutineScope4 = receiver as CoroutineScope
                val job = firstCapture as Job?
                if (job != null) {
                    // Waits for the previous job to finish, not just to be cancelled, so the old
                    // and new blocks never overlap.
                    job.cancelAndJoin()
                }
                // Skips the block if this scope was cancelled while it waited for the previous
                // job.
                if (coroutineScope4.isActive) {
                    (secondCapture as suspend CoroutineScope.() -> Unit).invoke(coroutineScope4)
                }
                Unit
            }
            23 -> {
                val telveRioViewModel2 = secondCapture as veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioViewModel
                val firmwareResult2 = telveRioViewModel2.fetchFirmware.invoke()
                if (firmwareResult2.isSuccess) {
                    // Same steps as index 15, using the second settings view model.
                    telveRioViewModel2.firmwareFlow.emit(firmwareResult2.getOrThrow() as ChargingStationFirmwareResponse)
                }
                Unit
            }
            24 -> {
                val installStateUpdatedFlowUseCase = secondCapture as InstallStateUpdatedFlowUseCase
                val producerScope2 = receiver as ProducerScope<Any?>
                // The listener cannot suspend, so it uses trySend; a state is dropped when the
                // channel is full or closed.
                val installStateUpdatedListener = InstallStateUpdatedListener { state -> producerScope2.trySend(state) }
                installStateUpdatedFlowUseCase.appUpdateManager.registerListener(installStateUpdatedListener)
                // Suspends until the producer channel is closed or the collector cancels, and then
                // runs the given action.
                producerScope2.awaitClose(ActionFunction(installStateUpdatedFlowUseCase, installStateUpdatedListener, 21))
                Unit
            }
            25 -> {
                val cacheStorageImpl = thirdCapture as CacheStorageImpl
                cacheStorageImpl.mutex.withLock(null) {
                    // Clearing and committing happen under the storage mutex, so no other holder
                    // of that mutex sees a half-cleared store.
                    val editor: SharedPreferences.Editor = cacheStorageImpl.preferences.edit()
                    editor.clear()
                    // commit writes synchronously; its boolean result is ignored.
                    editor.commit()
                }
                Unit
            }
            26 -> {
                val storeImpl = thirdCapture as StoreImpl
                storeImpl.mutex.withLock(null) {
                    // The clear runs under the store's mutex, so it cannot interleave with other
                    // work that holds the same mutex.
                    storeImpl.clearValue()
                }
                Unit
            }
            27 -> {
                val transition = firstCapture as Transition<*>
                val produceStateScope = receiver as ProduceStateScope<Any?>
                // snapshotFlow emits a new value whenever the snapshot state read by the reader
                // changes.
                val flow = snapshotFlow(TransitionSnapshotReader(transition, 17))
                val collector3 = NavTransitionCollector(produceStateScope, transition, 8, secondCapture as State<*>)
                flow.collect(collector3)
                Unit
            }
            28 -> {
                val chargingLocationOverviewViewModel = secondCapture as ChargingLocationOverviewViewModel
                // A known charging location id loads its timers; without one, the remote data is
                // requested instead.
                if (chargingLocationOverviewViewModel.getChargingLocationId() != null) {
                    chargingLocationOverviewViewModel.getChargingTimers()
                } else {
                    chargingLocationOverviewViewModel.getRemoteVelraRel()
                }
                Unit
            }
            else -> {
                val collector = receiver as FlowCollector<Any?>
                // The transform receives the downstream collector and each value; returning false
                // ends the collection.
                val transform = secondCapture as suspend FlowCollector<Any?>.(Any?) -> Boolean
                // Stops the upstream collection as soon as the transform returns false
                val whileCollector = object : FlowCollector<Any?> {
                    override suspend fun emit(value: Any?) {
                        if (!transform(collector, value)) {
                            throw AbortFlowException(this)
                        }
                    }
                }
                try {
                    (firstCapture as Flow<Any?>).collect(whileCollector)
                } catch (e: AbortFlowException) {
                    // checkOwnership rethrows an abort that belongs to another collector, so only
                    // this collector's stop is absorbed.
                    e.checkOwnership(whileCollector)
                    // Rethrows cancellation if the coroutine was cancelled while the upstream was
                    // stopping.
                    currentCoroutineContext().ensureActive()
                }
                Unit
            }
        }
    }

}
