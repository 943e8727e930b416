/*
 * Adapts many unrelated flow consumers to one FlowCollector. emit picks a branch by kind and casts
 * owner, target and the emitted value to what that branch needs, so a mismatched kind fails with
 * ClassCastException. Branches forward gRPC messages with readiness backpressure, relay mapped
 * flows, pass WorkManager constraint changes, update view models and a lazy list index, hand off
 * navigation data, and move Compose offsets, ripples or swipeable states. Kinds 3 and 9 share
 * settleToTarget, and library members that are private are reached by reflection, so their
 * declared names and signatures must match the library in use.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.bridge

import com.daldazo.domain.models.vehicle.Vehicle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.material.ripple.RippleNode
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import androidx.constraintlayout.compose.carousel.CarouselSwipeableState
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.OnConstraintsStateChangedListener
import androidx.work.impl.model.WorkSpec
import app.serialization.screens.AbstractSupplierBase
import app.ui.compose.SnapOffsetAction
import app.consent2.DispatchLambda
import veltenor.charging.evrovex.kitten.subscription.models.SubscriptionOverviewResponse
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewViewModel
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.logger.log
import com.daldazo.repository.vehicle.VehicleActivationRepositoryImpl
import io.grpc.ClientCall
import io.grpc.kotlin.Readiness
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import technology.veltenor.cat.loyalty.products.vw.component.calculateCurrentIndex
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.navigation.ui.core.navigation.NavigatorImpl
import technology.veltenor.cat.navigation.ui.core.navigation.NavigatorImpl.DataHolder

internal class FlowCollectorAdapter(
    private val owner: Any?,
    private val target: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Moves target to the anchor whose value is owner. It looks up that anchor's offset in the
     * emitted map, snaps there and then sets owner as the current value. If no anchor maps to
     * owner, requireNotNull throws IllegalArgumentException before anything moves.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    suspend fun settleToTarget(map: Map<*, *>) {
        // Only kind 3 takes the carousel path; kind 9 also calls this method and so treats target
        // as a Material SwipeableState.
        if (kind == 3) {
            val targetValue = requireNotNull(
                anchorOffset("androidx.constraintlayout.compose.carousel.CarouselSwipeableKt", map as Map<Float, Any?>, owner)
            ) { "The target value must have an associated anchor." }
            // currentValue is assigned only after the snap returns.
            snapAndSetCurrentValue(target as CarouselSwipeableState<Any?>, CarouselSwipeableState::class.java, targetValue, owner)
        } else {
            val targetValue = requireNotNull(
                anchorOffset("androidx.compose.material.SwipeableKt", map as Map<Float, Any?>, owner)
            ) { "The target value must have an associated anchor." }
            snapAndSetCurrentValue(target as SwipeableState<Any?>, SwipeableState::class.java, targetValue, owner)
        }
    }

    /**
     * The libraries' Map<Float, T>.getOffset(state) extensions are private to their file facades;
     * they are called by reflection under their declared name.
     */
    private fun anchorOffset(facade: String, map: Map<Float, Any?>, state: Any?): Float? =
        Class.forName(facade).getDeclaredMethod("getOffset", Map::class.java, Any::class.java)
            .apply { isAccessible = true }.invoke(null, map, state) as Float?

    /**
     * The swipeable states' snapInternalToOffset (obfuscated a) and currentValue setter are
     * private to their libraries; they are called by reflection under their declared names, the
     * suspend one with this coroutine's continuation.
     */
    private suspend fun snapAndSetCurrentValue(state: Any, stateClass: Class<*>, offset: Float, value: Any?) {
        // The suspend method is looked up in its JVM form, with a primitive float and a trailing
        // Continuation, so a changed signature in the library makes getDeclaredMethod throw
        // NoSuchMethodException.
        val snap = stateClass.getDeclaredMethod(
            "snapInternalToOffset",
            Float::class.javaPrimitiveType,
            kotlin.coroutines.Continuation::class.java,
        ).apply { isAccessible = true }
        try {
            // If snap returns COROUTINE_SUSPENDED, this coroutine suspends and continues when the
            // library resumes the passed continuation; any other return continues at once, so the
            // setter below runs only after the snap has finished.
            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                snap.invoke(state, offset, continuation)
            }
            // Runs only when the snap completed without throwing, so a failed or cancelled snap
            // leaves the current value unchanged.
            stateClass.getDeclaredMethod("setCurrentValue", Any::class.java)
                .apply { isAccessible = true }
                .invoke(state, value)
        } catch (e: java.lang.reflect.InvocationTargetException) {
            // Reflection wraps whatever the invoked method throws; rethrowing the cause lets
            // callers see the library's own exception, including cancellation.
            throw e.targetException
        }
    }

    /**
     * Forwards navigation data to the owner collector and then clears it; holders other than
     * DataHolder.Data are ignored. compareAndSet resets the state to NoData only if it still
     * equals this holder, so data posted while the emit was suspended is kept.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun onNavigationData(holder: AbstractSupplierBase) {
        if (holder !is DataHolder.Data<*>) return
        (owner as FlowCollector<Any?>).emit(holder.value)
        (target as NavigatorImpl).stateFlow.compareAndSet(holder, DataHolder.NoData<technology.veltenor.cat.navigation.ui.core.navigation.NavigationDirection>())
    }

    @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // emit waits for the call to be ready again after each message, so the upstream flow
            // cannot produce faster than the call accepts.
            0 -> {
                (owner as ClientCall<Any?, *>).sendMessage(value)
                (target as Readiness).suspendUntilReady()
            }

            // Each value becomes an inner flow that is collected to completion into target before
            // emit returns, so inner flows run one after another.
            1 -> {
                (owner as (Any?) -> Flow<Any?>).invoke(value).collect(
                    FlowRelayCollector(
                        downstream = target as FlowCollector<Any?>,
                        mode = 2
                    )
                )
            }

            2 -> {
                // A null value is skipped, and a null target counts as an empty list of current
                // vehicles.
                if (value as List<*>? != null) {
                    (owner as VehicleActivationRepositoryImpl).findNewVehicles(
                        previousVehicles = value as List<Vehicle>,
                        vehicles = target as List<Vehicle>? ?: emptyList()
                    )
                }
            }

            3 -> {
                settleToTarget(value as Map<*, *>)
            }

            // The WorkSpec is fixed for this collector, while each emitted value supplies the new
            // constraints state.
            4 -> {
                (owner as OnConstraintsStateChangedListener).onConstraintsStateChanged(
                    workSpec = target as WorkSpec,
                    state = value as ConstraintsState
                )
            }

            5 -> {
                val response = value as SubscriptionOverviewResponse?
                val viewModel = owner as SubscriptionOverviewViewModel
                // A null response triggers a fresh loadOverview instead of success handling.
                if (response == null) {
                    viewModel.loadOverview()
                } else {
                    val tag = target as Any
                    val message = DispatchLambda(
                        response, 11
                    )
                    // A String target is used directly as the log caller; otherwise the caller
                    // comes from the target's class name. For example, a.b.FooKt$run$1 is cut at
                    // the first $ to a.b.FooKt, then after the last dot to FooKt, then loses the
                    // Kt suffix to Foo. An empty base name falls back to the full class name.
                    val tag2 = tag as? String
                        ?: tag::class.java.name.let { name ->
                            val baseName = name.substringBefore('$').substringAfterLast('.')
                            if (baseName.isNotEmpty()) baseName.removeSuffix("Kt") else name
                        }
                    // The response is logged at Debug level, marked as not sensitive, before
                    // handleSuccess consumes it.
                    log(
                        caller = tag2,
                        type = ChargeSdkLogType.Kitten,
                        level = Level.Debug,
                        throwable = null,
                        containsSensitiveInformation = false,
                        block = message as LoggingContext.() -> String
                    )
                    viewModel.handleSuccess(response)
                }
            }

            6 -> {
                val value2 = value as Offset
                val magnifier = owner as TextFieldMagnifierNodeImpl28
                // The node's animatable is private to Compose (obfuscated y); read by reflection.
                @Suppress("UNCHECKED_CAST")
                val magnifierAnimatable = TextFieldMagnifierNodeImpl28::class.java.getDeclaredField("animatable")
                    .apply { isAccessible = true }
                    .get(magnifier) as Animatable<Offset, AnimationVector2D>
                val offsets = magnifierAnimatable.value
                // A change in y between two specified offsets is animated in the target scope
                // without waiting; anything else snaps in place. For example, a current (10, 20)
                // and new (15, 20) share y and snap, while a new (10, 30) launches the animation.
                if (offsets.isSpecified && value2.isSpecified && offsets.y != value2.y) {
                    (target as CoroutineScope).launch(
                        block = SnapOffsetAction(
                            anim = magnifier,
                            offset = value2,
                            null,
                            4
                        ) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // snapTo suspends this emit until the value is set, unlike the launched
                    // branch, which returns at once.
                    magnifierAnimatable.snapTo(value2)
                }
            }

            7 -> {
                // An index of -1 from calculateCurrentIndex leaves the tracked index unchanged.
                val index = calculateCurrentIndex(value as List<androidx.compose.foundation.lazy.LazyListItemInfo>, owner as LazyListState)
                if (index != -1) {
                    (target as MutableIntState).intValue = index
                }
            }

            // Same rule as kind 6, applied to an Animatable held directly by owner instead of one
            // read from the magnifier node.
            8 -> {
                val value2 = value as Offset
                val animatable = owner as Animatable<Offset, AnimationVector2D>
                val offsets = animatable.value
                if (offsets.isSpecified && value2.isSpecified && offsets.y != value2.y) {
                    (target as CoroutineScope).launch(
                        block = SnapOffsetAction(
                            anim = animatable,
                            offset = value2,
                            null,
                            5
                        ) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    animatable.snapTo(value2)
                }
            }

            9 -> {
                // Uses the Material SwipeableState path of settleToTarget.
                settleToTarget(value as Map<*, *>)
            }

            // The emitted value is ignored; each emission launches the target block once more in
            // the view model's jobScope and returns without waiting for it.
            10 -> {
                (owner as StatefulViewModel<*>).jobScope.launch(block = target as suspend CoroutineScope.() -> Unit)
            }

            11 -> {
                // A value that is not DataHolder.Data is dropped inside onNavigationData.
                onNavigationData(value as AbstractSupplierBase)
            }

            else -> {
                // Any kind other than 0 to 11 lands here and casts owner to RippleNode.
                val interaction = value as Interaction
                val node = owner as RippleNode
                // Press interactions never reach the state layer. All other interactions update it
                // in the target scope.
                // RippleNode's hasValidSize, handlePressInteraction, pendingInteractions and
                // updateStateLayer are private to Compose Material (obfuscated z, b, A); they are
                // reached by reflection under their declared names.
                val nodeClass = RippleNode::class.java
                if (interaction is PressInteraction) {
                    val hasValidSize = nodeClass.getDeclaredField("hasValidSize")
                        .apply { isAccessible = true }.getBoolean(node)
                    // A press on a node without a valid size is queued in pendingInteractions
                    // instead of being handled now.
                    if (hasValidSize) {
                        nodeClass.getDeclaredMethod("handlePressInteraction", PressInteraction::class.java)
                            .apply { isAccessible = true }.invoke(node, interaction)
                    } else {
                        (nodeClass.getDeclaredField("pendingInteractions").apply { isAccessible = true }
                            .get(node) as androidx.collection.MutableObjectList<PressInteraction>).add(interaction)
                    }
                } else {
                    // Unlike snapAndSetCurrentValue, this branch does not unwrap
                    // InvocationTargetException, so exceptions from these reflected calls arrive
                    // wrapped.
                    nodeClass.getDeclaredMethod("updateStateLayer", Interaction::class.java, CoroutineScope::class.java)
                        .apply { isAccessible = true }.invoke(node, interaction, target as CoroutineScope)
                }
            }
        }
    }
}
