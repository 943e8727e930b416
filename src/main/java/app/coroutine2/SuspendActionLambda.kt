/*
 * Dispatches on the integer kind to one of fourteen suspend bodies (kinds 0 to 12 plus a
 * fallback), each casting first, second and captured to fixed types before calling into animation,
 * Compose runtime, Glance, chart, web navigation or view model code. The invoke argument matters
 * only where a body reads it. The secondary constructors fill unused slots with null, and the
 * one-argument form fixes kind 1. A kind paired with slots of the wrong types fails at the first
 * cast instead of running.
 */
package app.coroutine2

import app.compose.state.FlowCollectorAction
import app.navigation4.NavHostLambda
import com.patrykandpatrick.vico.compose.common.detectZoomGestures
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import technology.veltenor.cat.navigation.ui.core.utils.toDestination

/**
 * Several suspend lambda bodies in one class; [kind] selects the body that [invoke] runs.
 * Kinds 3, 5 and 8 take their receiver from the argument of [invoke].
 */
class SuspendActionLambda(
    val first: Any?,
    val second: Any?,
    val captured: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    /**
     * Places the transition state in captured and leaves first and second null, which kind 1 never
     * reads.
     */
    constructor(state: androidx.compose.animation.core.SeekableTransitionState<*>) : this(null, null, state, 1)

    /**
     * Leaves first null, so it only suits kinds that never read first, such as 1, 3, 5, 6 and 8;
     * any other kind fails on its cast of first.
     */
    constructor(second: Any?, captured: Any?, kind: Int) : this(null, second, captured, kind)

    /**
     * Kinds other than 3, 5 and 8 ignore the scope argument.
     */
    override suspend fun invoke(scope: Any?): Any? {
        // Any kind outside 0 to 12, negative values included, runs the web post branch.
        when (kind) {
            0 -> {
                val g = first as com.dokar.sheets.BottomSheetState
                // The animatable starts from the sheet's current dim amount, so the animation
                // continues from the present value rather than from zero.
                val animatable = androidx.compose.animation.core.Animatable(g.dimAmount)
                val target = (second as LogMessageLambda).targetDimAmount
                val spec = captured as androidx.compose.animation.core.AnimationSpec<Float>

                // The AnimationResult is returned directly, making kind 0 the only branch whose
                // result is not Unit.
                return animatable.animateTo(
                    targetValue = target,
                    animationSpec = spec,
                    block = app.animation.DimAnimationListener(g, 15),
                )
            }

            1 -> {
                val state = captured as androidx.compose.animation.core.SeekableTransitionState<Any?>

                state.observeTotalDuration()

                // Hands the target state to a waiting composition while holding the mutex
                state.compositionContinuationMutex.withLock {
                    // The composed target is recorded first; if no composition is waiting, the
                    // safe call skips the resume and only this field changes.
                    state.composedTargetState = state.targetState
                    state.compositionContinuation?.resume(
                        state.targetState,
                    )
                    // Clearing the continuation means a later run cannot resume it again, since
                    // resuming a continuation twice throws IllegalStateException.
                    state.compositionContinuation = null
                }
            }

            2 -> {
                var g = first as androidx.compose.foundation.relocation.BringIntoViewResponderNode
                // The request bundles the node, the layout coordinates and a lambda that supplies
                // the rectangle when it is asked for, possibly null.
                val responder = g.responder
                responder.bringChildIntoView(
                    app.compose.relocation.BringIntoViewRequest(
                        g,
                        second as androidx.compose.ui.layout.LayoutCoordinates,
                        captured as () -> androidx.compose.ui.geometry.Rect?,
                    ),
                )
            }

            3 -> {
                var g = scope as kotlinx.coroutines.CoroutineScope
                var h = second as suspend (kotlinx.coroutines.CoroutineScope, androidx.compose.runtime.MonotonicFrameClock) -> Unit
                // Suspends until the stored block finishes, running it in the caller's coroutine
                // scope with the captured frame clock.
                h(
                    g,
                    captured as androidx.compose.runtime.MonotonicFrameClock,
                )
            }

            // Suspends for as long as the recomposer's frame loop runs on the given clock.
            4 -> {
                (first as androidx.compose.runtime.Recomposer)
                    .runFrameLoop(
                        second as androidx.compose.runtime.MonotonicFrameClock,
                        captured as app.dispatch8.FrameLoopState,
                    )
            }

            5 -> {
                val flow = captured as kotlinx.coroutines.flow.Flow<*>
                val h = second as kotlin.coroutines.CoroutineContext
                val g = scope as androidx.compose.runtime.ProduceStateScope<*>
                // With an empty context, the flow is collected in the caller's own context; any
                // other context, such as a dispatcher, moves collection there through withContext.
                if (h == kotlin.coroutines.EmptyCoroutineContext) {
                    flow.collect(FlowCollectorAction(g, 2))
                } else {
                    kotlinx.coroutines.withContext(
                        h,
                        app.compose.state.ProduceStateFlowCollector(flow, g, 1),
                    )
                }
            }

            6 -> {
                // The current selection state is read at the moment of the call and mapped
                // together with the string into one event.
                val h = second as com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
                val s = captured as String
                h.onEvent(
                    h.eventMapper.map(
                        s,
                        h.currentSelectionState,
                    ),
                )
            }

            7 -> {
                val g = first as com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
                g.autoScroll(
                    second as com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel,
                    captured as com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel,
                )
            }

            8 -> {
                val g = scope as androidx.compose.ui.input.pointer.PointerInputScope
                val h = second as Function1<*, *>
                val function = captured as Function2<*, *, *>
                // Zoom detection uses a listener built from the stored one-argument and
                // two-argument functions.
                g.detectZoomGestures(
                    NavHostLambda(h, function),
                )
            }

            9 -> {
                // The search item becomes a destination in the view model's user locale before the
                // stored suspend function receives it.
                val g = first as suspend (technology.veltenor.cat.weltetro.model.Destination) -> Unit
                val vm = captured as technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroViewModel
                g(
                    (second as technology.veltenor.cat.navigation.ui.core.search.SearchResultItem).toDestination(
                        vm.userLocale(),
                    ),
                )
            }

            10 -> {
                // The captured scope is cancelled only after runSession returns normally; an
                // exception from runSession skips the cancel.
                androidx.glance.session
                    .runSession(
                        first as androidx.glance.appwidget.AppWidgetSession,
                        second as android.content.Context,
                    )
                (captured as kotlinx.coroutines.CoroutineScope).cancel()
            }

            11 -> {
                (first as androidx.glance.appwidget.GlanceAppWidget)
                    .provideGlance(
                        second as android.content.Context,
                        captured as androidx.glance.GlanceId,
                    )
            }

            // Kind 12 emits a load event with a URL and a header map, while the fallback branch
            // emits a post event with a URL and a request body.
            12 -> {
                (first as com.google.accompanist.web.WebViewNavigator)
                    .navigationEvents.emit(
                        com.google.accompanist.web.WebViewNavigator.NavigationEvent.LoadUrl(
                            second as kotlin.String,
                            captured as kotlin.collections.Map<kotlin.String, kotlin.String>,
                        ),
                    )
            }

            else -> {
                (first as com.google.accompanist.web.WebViewNavigator).navigationEvents.emit(
                    com.google.accompanist.web.WebViewNavigator.NavigationEvent.PostUrl(
                        second as kotlin.String,
                        captured as kotlin.ByteArray,
                    ),
                )
            }
        }
        // Every branch except kind 0 falls through to this Unit result.
        return Unit
    }
}
