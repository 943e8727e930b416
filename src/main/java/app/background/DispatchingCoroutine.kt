/*
 * Runs one of thirty suspending behaviours, chosen by the integer kind fixed at construction;
 * kinds 0 to 28 each have a branch, and any other value takes the notification-token branch. The
 * fields g and h hold the values that branch works on, and the call's argument o1 supplies a third
 * value for a few kinds. Several branches reach private members of Compose, kotlinx.coroutines and
 * DataStore through Java reflection. For suspend functions they pass in the current continuation,
 * so the private function can suspend this coroutine in place. Branches that return their callee's
 * result pass it on, and the rest end by returning Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.background

import android.view.textclassifier.TextClassifier
import androidx.compose.foundation.content.internal.ReceiveContentConfiguration
import androidx.compose.foundation.draganddrop.DragAndDropSourceScope
import androidx.compose.foundation.internal.toClipEntry
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.input.internal.AndroidLegacyPlatformTextInputServiceAdapter
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.foundation.text.input.internal.InputMethodManager
import androidx.compose.foundation.text.input.internal.LegacyAdaptingPlatformTextInputModifierNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.core.Data
import androidx.datastore.core.SimpleActor
import androidx.datastore.core.WriteScope
import androidx.navigation.NavController
import coil.ImageLoader
import coil.request.ImageRequest
import com.daldazo.dky.plugin.base.DataLoadingHandler
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.repository.notification.NotificationRepositoryImpl
import com.daldazo.ui.vehicle.clima.ClimaViewModel
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewModel
import com.daldazo.lorvenia.error.HandleErrorViewModel
import com.daldazo.lorvenia.uvi.ui.development.SnackBarState
import com.daldazo.lorvenia.uvi.ui.development.UviViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.flow.bridge.FlowCollectorAdapter
import app.garage.DispatchingCollector
import app.focus.LazyListStateQuery
import app.callbacks2.ViewActionHandler
import app.galsatro.coroutines.AuxiliaryHeatingViewModelCoroutine
import app.uvi.screen.IsRunningCollector
import androidx.compose.foundation.draganddrop.LegacyDragAndDropSourceNode
import technology.veltenor.cat.navigation.domain.model.MapSettingsValue
import technology.veltenor.cat.navigation.ui.core.MainViewModel
import technology.veltenor.cat.navigation.ui.core.UiParams
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel
import technology.veltenor.cat.navigation.ui.core.navigation.NavigationHandler
import technology.veltenor.cat.navigation.ui.core.navigation.onDestinationResult

/**
 * An instance is bound to one branch for its whole life and may be invoked many times; it holds no
 * state of its own besides the three constructor values.
 */
class DispatchingCoroutine(
    private val kind: Int,
    private val g: Any?,
    private val h: Any?,
) {
    /**
     * Only kinds 9, 10, 14, 16, 21 and 28 read o1; every other kind ignores it.
     */
    suspend operator fun invoke(o1: Any?): Any? {
        when (kind) {
            0 -> {
                // Cancelling and awaiting the previous job keeps two runs from overlapping.
                val previousJob = g as Job?
                previousJob?.cancelAndJoin()
                // Then the marquee node (compose's file-private MarqueeModifierNode) runs its private
                // runAnimation, called by reflection under its declared name with this coroutine's
                // continuation; it skips the animation itself when no iterations are left.
                val node = h!!
                // Each call repeats the class and method lookup; a suspend function's compiled
                // form takes the continuation as its last parameter, which is why Continuation is
                // the only parameter type given.
                val runAnimation = Class.forName("androidx.compose.foundation.MarqueeModifierNode")
                    .getDeclaredMethod("runAnimation", kotlin.coroutines.Continuation::class.java)
                    .apply { isAccessible = true }
                // If runAnimation returns COROUTINE_SUSPENDED, this coroutine stays suspended
                // until runAnimation resumes the continuation; any other return value is taken as
                // the result at once.
                kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    runAnimation.invoke(node, continuation)
                }
            }
            1 -> {
                val adapter = g as AndroidLegacyPlatformTextInputServiceAdapter
                val inputMethodManager = h as InputMethodManager
                // The frame wait comes before the trigger is read, so nothing is collected before
                // the next frame of the context's frame clock.
                withFrameMillis(DispatchingLambda2(7))
                // If a() returns null, nothing is collected and the branch returns Unit right
                // away.
                // The adapter's stylusHandwritingTrigger getter is private to Compose (obfuscated a);
                // it is called by reflection under its declared name.
                val flow = (AndroidLegacyPlatformTextInputServiceAdapter::class.java
                    .getDeclaredMethod("getStylusHandwritingTrigger")
                    .apply { isAccessible = true }
                    .invoke(adapter) as kotlinx.coroutines.flow.Flow<*>?) ?: return Unit
                // The collect returns only when the trigger flow completes or this coroutine is
                // cancelled.
                flow.collect(DispatchingCollector(inputMethodManager, 6))
            }
            2 -> {
                val sharedFlow = g as MutableSharedFlow<*>
                val inputMethodManager = h as ComposeInputMethodManager
                withFrameMillis(DispatchingLambda2(8))
                // A MutableSharedFlow's collect never completes normally, so this branch ends only
                // by cancellation or an exception.
                return sharedFlow.collect(DispatchingCollector(inputMethodManager, 7))
            }
            3 -> {
                val cursorState = h as CursorAnimationState
                // Cancelling and joining the previous job first means only one loop writes
                // cursorAlpha at a time.
                val job = g as Job?
                job?.cancelAndJoin()
                try {
                    // Setting alpha to 1 before any delay shows the cursor at once on every
                    // restart, not 500 ms later.
                    cursorState.cursorAlpha = 1.0f
                    if (cursorState.animate) {
                        // Blink the cursor every 500 ms until cancelled.
                        while (true) {
                            // One blink cycle lasts 1000 ms: visible from 0 to 500 ms, then hidden
                            // from 500 to 1000 ms.
                            delay(500L)
                            cursorState.cursorAlpha = 0.0f
                            delay(500L)
                            cursorState.cursorAlpha = 1.0f
                        }
                    } else {
                        // A non-animated cursor stays at alpha 1 until the coroutine is cancelled.
                        awaitCancellation()
                    }
                } catch (cursorShow: Throwable) {
                    // Both paths only leave by throwing, so this handler always runs when the job
                    // ends; it hides the cursor and rethrows so cancellation still propagates.
                    cursorState.cursorAlpha = 0.0f
                    throw cursorShow
                }
            }
            4 -> {
                val node = g as LegacyAdaptingPlatformTextInputModifierNode
                val blk = h as (suspend PlatformTextInputSessionScope.() -> Nothing)
                // The session block's return type is Nothing, so this call never returns normally;
                // the session ends only through cancellation or an exception.
                return node.establishTextInputSession(blk)
            }
            5 -> {
                val mod = h as TextFieldDecoratorModifierNode
                val cmd = g as KeyCommand
                // Commands other than COPY, PASTE and CUT do nothing and fall through to Unit.
                if (KeyCommand.COPY == cmd) {
                    mod.textFieldSelectionState.copy(false)
                } else if (KeyCommand.PASTE == cmd) {
                    mod.textFieldSelectionState.paste()
                } else if (KeyCommand.CUT == cmd) {
                    mod.textFieldSelectionState.cut()
                } else Unit
            }
            6 -> {
                val node = g as TextFieldDecoratorModifierNode
                val session = SuspendBlock(node, h as ReceiveContentConfiguration, null, 3)
                // The session runs until this coroutine is cancelled, because the block passed in
                // is typed to return Nothing.
                node.establishTextInputSession(session as suspend PlatformTextInputSessionScope.() -> Nothing)
            }
            7 -> {
                val viewModel = g as MainViewModel
                val navigationHandler = h as NavigationHandler
                // Every value from the navigator is handed to the navigation handler; this returns
                // only when that flow completes.
                return viewModel.navigator.collect(navigationHandler)
            }
            8 -> {
                val viewModel = h as MainViewModel
                val uiParams = g as UiParams
                val showSatellite = uiParams.showMapAsSatellite
                // A null field means that setting is left unchanged; for example,
                // showMapAsSatellite = true with showTrafficOnMap = null makes one call, with
                // SATELLITE and true.
                if (showSatellite != null) {
                    val value = MapSettingsValue.SATELLITE
                    viewModel.updateMapSettingsValueUseCase(value, showSatellite)
                }
                val showTraffic = uiParams.showTrafficOnMap
                if (showTraffic != null) {
                    val value = MapSettingsValue.TRAFFIC
                    viewModel.updateMapSettingsValueUseCase(value, showTraffic)
                } else Unit
            }
            9 -> {
                val channelFlow = h as ChannelFlow<*>
                // Here o1 must be the ProducerScope that collectTo sends into.
                val scope = o1 as ProducerScope<*>
                // collectTo is protected in ChannelFlow; it is called by reflection (virtual
                // dispatch still reaches the subclass override) with this coroutine's continuation.
                val collectTo = ChannelFlow::class.java
                    .getDeclaredMethod("collectTo", ProducerScope::class.java, kotlin.coroutines.Continuation::class.java)
                    .apply { isAccessible = true }
                // The continuation is handled as in kind 0, and collectTo's result is returned.
                return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    collectTo.invoke(channelFlow, scope, continuation)
                }
            }
            10 -> {
                val operator = h as ChannelFlowOperator<*, *>
                // Here o1 must be the collector that flowCollect emits into.
                val collector = o1 as FlowCollector<*>
                // flowCollect is protected in ChannelFlowOperator; it is called by reflection
                // (virtual dispatch still reaches the subclass override) with this coroutine's
                // continuation.
                val flowCollect = ChannelFlowOperator::class.java
                    .getDeclaredMethod("flowCollect", FlowCollector::class.java, kotlin.coroutines.Continuation::class.java)
                    .apply { isAccessible = true }
                // The continuation is handled as in kind 0, and flowCollect's result is returned.
                return kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    flowCollect.invoke(operator, collector, continuation)
                }
            }
            11 -> {
                val flow = g as Flow<*>
                val collector1 = h as SendingCollector<*>
                // Both values are cast to Any? element types only so the star-projected flow and
                // collector can be joined; every element is forwarded to the SendingCollector.
                return (flow as Flow<Any?>).collect(collector1 as FlowCollector<Any?>)
            }
            12 -> {
                val data = h as Data<*>
                val transform = g as (suspend (Any?) -> Any?)
                // The transform receives the snapshot's current value, and its result becomes this
                // call's result.
                return transform(data.value)
            }
            13 -> {
                val actor = h as SimpleActor<*>
                // check throws IllegalStateException unless the value read from d is above zero on
                // entry, because the do-while below always runs its body at least once before
                // decrementing.
                // The actor's scope, consumeMessage, messageQueue and remainingMessages are
                // private to DataStore (obfuscated a, b, c, d); they are read by reflection under
                // their declared names.
                fun actorField(name: String): Any? = SimpleActor::class.java.getDeclaredField(name)
                    .apply { isAccessible = true }
                    .get(actor)
                val remainingMessages = actorField("remainingMessages") as androidx.datastore.core.AtomicInt
                check(remainingMessages.get() > 0)
                // Handle queued messages until none are left.
                do {
                    (actorField("scope") as CoroutineScope).ensureActive()
                    val block = actorField("consumeMessage") as (suspend (Any?) -> Unit)
                    val receive = actorField("messageQueue") as kotlinx.coroutines.channels.Channel<Any?>
                    // receive suspends until a message is available in the queue.
                    block(receive.receive())
                } while (remainingMessages.decrementAndGet() != 0)
            }
            14 -> {
                val writeScope = o1 as WriteScope<Any?>
                val data = h
                // o1 must be the write scope; the stored value h is written through it, and
                // writeData's result is returned.
                return writeScope.writeData(data)
            }
            15 -> {
                val viewModel = g as ClimaViewModel
                val action = h as (suspend () -> Unit)
                // The branch waits for runAction to return and then yields Unit, whatever the
                // action produces.
                viewModel.runAction(action)
            }
            16 -> {
                val singleRequestStatus = o1 as SingleRequestStatus
                val viewModel = h as HandleErrorViewModel
                // Every status is reported first; a finished status then also triggers
                // onRequestFinished with its request id, in that order.
                viewModel.onStatusUpdate(singleRequestStatus)
                if (singleRequestStatus.isFinished) {
                    viewModel.onRequestFinished(singleRequestStatus.requestId)
                } else Unit
            }
            17 -> {
                val listState = g as LazyListState
                // snapshotFlow re-runs the query whenever a snapshot state it reads changes, and
                // emits only values that differ from the previous one.
                val flow = snapshotFlow(LazyListStateQuery(listState, 3))
                // Collection lasts until this coroutine is cancelled, with each emitted value
                // passed to the adapter together with the list state and the MutableIntState.
                return flow.collect(FlowCollectorAdapter(listState, h as MutableIntState, 7))
            }
            18 -> {
                val navController = g as NavController
                val viewModel = h as DestinationsViewModel
                val onActivityResultSearchKey = "SEARCH_DESTINATION"
                // Only results stored under this exact key reach the view model's handler.
                navController.onDestinationResult<Any>(onActivityResultSearchKey, ViewActionHandler(viewModel, 7) as (Any) -> Unit)
            }
            19 -> {
                val textClassifier = g as TextClassifier?
                return if (textClassifier != null) {
                    val handler = h as (suspend (Any?) -> Any?)
                    handler(textClassifier)
                } else {
                    null
                }
            }
            20 -> {
                val clipboard = g as Clipboard
                val annotatedStringCopy = h as AnnotatedString
                val entry = annotatedStringCopy.toClipEntry()
                // The annotated string is turned into a clip entry first; setClipEntry's result is
                // returned.
                return clipboard.setClipEntry(entry)
            }
            21 -> {
                val viewModel = h as AuxiliaryHeatingViewModel
                val scope = o1 as CoroutineScope
                // updateSettings sets the view model's updating flag itself. Haptic feedback is
                // posted only if the first value from isHapticFeedbackActiveUseCase is true. The
                // follow-up coroutine is launched in either case.
                val value = viewModel.selectedTemperature.value
                viewModel.updateSettings(value)
                // first suspends until the use case's flow emits once and then stops collecting;
                // if the flow completes without emitting, it throws NoSuchElementException.
                val first = viewModel.isHapticFeedbackActiveUseCase().first()
                if (first) {
                    viewModel.hapticFeedbackCreator.post(Unit)
                } else Unit
                // The follow-up starts in the scope passed as o1 rather than as a child of this
                // call, so invoke returns without waiting for it.
                scope.launch { AuxiliaryHeatingViewModelCoroutine(viewModel, 2).execute() }
            }
            22 -> {
                val viewModel = g as AuxiliaryHeatingViewModel
                val value = h as Int?
                // The stop runs in the view model's own job; this coroutine waits for it.
                viewModel.onStopPressed(value).join()
            }
            23 -> {
                val snackBarState = g as SnackBarState
                // When show is false, nothing is displayed and the branch returns at once.
                if (snackBarState.show) {
                    val handler = h as SnackbarHostState
                    val message = snackBarState.message
                    val duration = snackBarState.duration
                    // showSnackbar suspends until the snackbar is dismissed or its action is
                    // taken, so this branch finishes only then; it shows no action label and no
                    // dismiss action.
                    handler.showSnackbar(message, null, false, duration)
                }
            }
            24 -> {
                val stateFlow = g as StateFlow<*>
                val collector = IsRunningCollector(h as UviViewModel)
                // A StateFlow's collect never completes normally; the branch runs until cancelled,
                // passing every current value to IsRunningCollector.
                return (stateFlow as StateFlow<Any?>).collect(collector as FlowCollector<Any?>)
            }
            25 -> {
                val imageLoader = g as ImageLoader
                val req = h as ImageRequest
                // execute suspends until the request finishes and returns its result, whether it
                // succeeds or fails.
                return imageLoader.execute(req)
            }
            26 -> {
                val handler = g as DataLoadingHandler
                val id = h as String
                // Polling resumes only for the request with this id.
                handler.mdmRepository.resumePollingForRequest(id)
            }
            27 -> {
                val handler = h as DataLoadingHandler
                val job = handler.vehicleChangeJob
                // The previous vehicle job is cancelled and joined before observeVehicleChange
                // runs again, so an earlier vehicle job cannot keep running alongside the new one.
                job?.cancelAndJoin()
                handler.mobileKeyRepository.fetchKeys()
                handler.observeVehicleChange()
                // Without phone permission, the push wait and fetchState are skipped.
                if (!handler.isPhonePermissionGiven()) return Unit
                val pushJob = handler.pushHandler.pushJob
                if (pushJob != null) {
                    val isActive = pushJob.isActive
                    if (isActive) {
                        // fetchState runs only after an active push job has finished; a missing or
                        // inactive job does not delay it.
                        pushJob.join()
                    } else {
                        Unit
                    }
                } else {
                    Unit
                }
                handler.mdmRepository.fetchState()
            }
            28 -> {
                val scope = o1 as DragAndDropSourceScope
                val holder = h as LegacyDragAndDropSourceNode
                // o1 must be the drag-and-drop source scope, and it is passed straight to the
                // node's handler.
                holder.dragAndDropSourceHandler.invoke(scope)
            }
            else -> {
                // Any kind outside 0 to 28 lands here.
                val repo = h as NotificationRepositoryImpl
                val _pushTokenFlow = repo.pushTokenFlow
                val token = repo.getToken()
                // tryEmit never suspends, and its Boolean result is discarded.
                _pushTokenFlow.tryEmit(token)
            }
        }
        // Branches without their own return reach this point and yield Unit.
        return Unit
    }
}
