/*
 * Runs one of several suspend bodies chosen by variant, taking its inputs from untyped constructor
 * slots whose meaning depends on that variant. Variants 0 and 1 fetch metadata from the supplier,
 * open a gRPC bidi- or server-streaming call, and relay each response into a collector through
 * FlowRelayCollector. Variant 2 launches coroutines in a given scope, builds a
 * CursorAnchorInfoController and starts an input method session on a PlatformTextInputSession. Any
 * other variant combines ten flows taken from a VehicleViewModel and collects the result, so it
 * suspends for as long as that combined flow runs.
 */
package app.flow.bridge

import androidx.compose.foundation.content.internal.ReceiveContentConfiguration
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.ui.platform.PlatformTextInputSession
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.input.ImeOptions
import app.background.DispatchingCoroutine
import app.textfield.callbacks.StartInputSession
import app.textfield.callbacks.TextInputSyncCoroutine
import app.vehicle.lambdas.VehicleItemsCombiner
import com.daldazo.lib.flow.combine
import com.daldazo.ui.vehicle.main.VehicleViewModel
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.Metadata
import io.grpc.MethodDescriptor
import io.grpc.kotlin.ClientCalls
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import notification.coroutines.FilterStatusLambda

/**
 * Each slot is cast to the type its variant expects only when invokeSuspend runs, so a slot of the
 * wrong type throws ClassCastException at that point, not at construction.
 */
class StreamingRpcCoroutine(
    val variant: Int,
    val collector: Any? = null,
    val first: Any? = null,
    val second: Any? = null,
    val third: Any? = null,
    val fourth: Any? = null,
    val fifth: Any? = null,
    val sixth: Any? = null,
    val seventh: Any? = null,
    val extra: Any? = null,
    val callback: Any? = null,  // metadata supplier, text field callback or view model, depending on the variant
    val supplier: Any? = null,
) {
    suspend fun invokeSuspend() {
        when (variant) {
            0 -> {
                // The supplier is awaited before the call is opened, so any suspension in it
                // delays the RPC; its result becomes the headers for this call only.
                val metadata = (callback as suspend () -> Metadata)()
                val flow = ClientCalls.bidiStreamingRpc(
                    third as Channel,
                    fifth as MethodDescriptor<Any?, Any?>,
                    seventh as Flow<Any?>,
                    extra as CallOptions,
                    metadata,
                )
                // Collection suspends until the server ends the stream, and an error that ends the
                // call is thrown from collect to whoever collects the outer flow.
                flow.collect(FlowRelayCollector(collector as FlowCollector<Any?>, 0))
            }
            1 -> {
                val metadata = (callback as suspend () -> Metadata)()
                val flow = ClientCalls.serverStreamingRpc(
                    third as Channel,
                    fifth as MethodDescriptor<Any?, Any?>,
                    seventh,
                    extra as CallOptions,
                    metadata,
                )
                // The collector is read from sixth rather than collector, matching how
                // RpcFlowFactory fills the slots for variant 1.
                flow.collect(FlowRelayCollector(sixth as FlowCollector<Any?>, 1))
            }
            2 -> {
                // The jobs launched below belong to this scope rather than to the caller, so
                // invokeSuspend does not wait for them to finish.
                val coroutineScope = collector as CoroutineScope
                // UNDISPATCHED runs the block on the current thread up to its first suspension
                // before launch returns, so it starts ahead of the steps below.
                coroutineScope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = TextInputSyncCoroutine(
                        second as TransformedTextFieldState,
                        fourth as ComposeInputMethodManager,
                    ),
                )
                (first as MutableSharedFlow<Any?>?)?.let { flow ->
                    coroutineScope.launch(
                        block = DispatchingCoroutine(flow, fourth as ComposeInputMethodManager, null, 2),
                    )
                }
                // Reached whether or not first was null; when it is null, no DispatchingCoroutine
                // is launched. The controller gets the same state, layout, manager and scope and
                // is then passed into StartInputSession.
                val controller = CursorAnchorInfoController(
                    second as TransformedTextFieldState,
                    third as TextLayoutState,
                    fourth as ComposeInputMethodManager,
                    coroutineScope,
                )
                (fifth as PlatformTextInputSession).startInputMethod(
                    StartInputSession(
                        second as TransformedTextFieldState,
                        sixth as ImeOptions,
                        seventh as ReceiveContentConfiguration,
                        fourth as ComposeInputMethodManager,
                        callback as (Any?) -> Any?,
                        controller,
                        third as TextLayoutState,
                        supplier as () -> Any?,
                        extra as ViewConfiguration,
                    )
                )
            }
            else -> {
                val vm = callback as VehicleViewModel
                val vehicleFlow = vm.vehicleFlow
                val menuState = vm.menuStateFlow
                val menuSections = vm.observeMenuSections()
                val filtered = vm.observeMenuGroups()
                // Groups from observeMenuGroups go through VehicleViewModel.menuItemsFilterNot
                // before they join the combine.
                val groups = VehicleViewModel.menuItemsFilterNot(filtered)
                val menuShortcuts = vm.observeMenuShortcuts()
                val featureFlags = vm.featureFlags
                val vehicleNotificationFlow = vm.vehicleNotificationFlow
                val chargingCaptureState = vm.observeChargingCaptureState()
                val chargingHistoryCount = vm.observeChargingHistoryCount()
                val showChargingIcon = vm.observeShowChargingIcon()
                val obriLioInfo = vm.catObriLioUseCase.observeObriLioInfo()
                // showChargingIcon and obriLioInfo are merged first, so the combine below receives
                // them as a single tenth input.
                val combined = showChargingIcon.combine(obriLioInfo, FilterStatusLambda(3, 2))
                // The combined flow is collected with no action, so any work happens inside
                // VehicleItemsCombiner(vm), and this call suspends for as long as the combined
                // flow keeps running.
                combine(
                    vehicleFlow, menuState, menuSections, groups, menuShortcuts,
                    featureFlags, vehicleNotificationFlow, chargingCaptureState,
                    chargingHistoryCount, combined,
                    VehicleItemsCombiner(vm),
                ).collect()
            }
        }
    }
}
