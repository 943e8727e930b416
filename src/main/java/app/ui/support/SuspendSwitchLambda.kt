/*
 * Packs three suspend lambdas into one class. invoke builds a new instance tied to the caller's
 * continuation and runs its invokeSuspend, which branches on lambdaSwitch. Branch 0 returns the
 * first argument cast to Vin. Branch 1 sets a MapViewModel's searchInAreaState to HIDE. Any other
 * value fires a SliderState's gesture-end action. No branch suspends, so each one returns its
 * result directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.support

import androidx.compose.material3.SliderState
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.navigation.ui.core.map.SearchInAreaState
import technology.veltenor.cat.vehicle.model.Vin

// Three-argument suspend lambda whose body is chosen by [lambdaSwitch]; [instance] holds the captured value.
final class SuspendSwitchLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    var instance: Any? = null
    @JvmField
    val lambdaSwitch: Int

    constructor(arity: Int, continuation: Continuation<Any?>?) : super(arity, continuation) {
        lambdaSwitch = 0
    }

    constructor(instance: Any?, continuation: Continuation<Any?>?, lambdaSwitch: Int) : super(3, continuation) {
        this.lambdaSwitch = lambdaSwitch
        this.instance = instance
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // The third argument is always the continuation. p2 is never read, and p1 is used only by
        // branch 0.
        val continuation = p3 as Continuation<Any?>
        return when (lambdaSwitch) {
            0 -> {
                // The arity constructor always sets lambdaSwitch to 0, so this copy runs branch 0
                // and returns p1. A null or non-Vin p1 fails at the cast.
                val lambda = SuspendSwitchLambda(3, continuation)
                lambda.instance = p1
                lambda.invokeSuspend(Result.success(Unit))
            }
            1 -> SuspendSwitchLambda(instance, continuation, 1).invokeSuspend(Result.success(Unit))
            else -> SuspendSwitchLambda(instance, continuation, 2).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return if (lambdaSwitch != 0) {
            if (lambdaSwitch != 1) {
                val sliderState = instance as SliderState
                sliderState.gestureEndAction.invoke()
                Unit
            } else {
                val mapViewModel = instance as MapViewModel
                mapViewModel.searchInAreaState.value = SearchInAreaState.HIDE
                Unit
            }
        } else {
            instance as Vin
        }
    }
}
