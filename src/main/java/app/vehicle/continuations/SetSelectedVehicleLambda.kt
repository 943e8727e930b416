/*
 * A suspend lambda over a CoroutineScope that sets the map filter type for the selected vehicle.
 * It waits for the first status from the repository's vehicleStatusFlow that the predicate accepts
 * and reads the vehicle type from its range status. An Electric vehicle gets the ChargingStation
 * filter and any other type gets GasStation. labelState drives the steps: 0 starts, 1 resumes with
 * the flow element, and 2 or 3 resume after setFilterType.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import app.datastore.MultiCaseSuspendLambda
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

internal class SetSelectedVehicleLambda(
    val setSelectedVehicleUseCase: SetSelectedVehicleUseCase,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var spilledResult: Any? = null
    var labelState: Int = 0
    var spilledVehicleType: Vehicle.VehicleType? = null
  
    /**
     * Returns a new instance with labelState 0, so each launch starts from the first step.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetSelectedVehicleLambda(setSelectedVehicleUseCase, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Throws ClassCastException unless the first argument is a CoroutineScope.
        return (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as SetSelectedVehicleLambda)
            .invokeSuspend(kotlin.Result.success(kotlin.Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val label: Int = this.labelState
        val useCase = setSelectedVehicleUseCase
        val firstStatus: Any?
        when (label) {
            0 -> {
                // Rethrows if the first step was entered with a failed result.
                o.getOrThrow()
                val vehicleStatusFlow = useCase.selectedVehicleRepository.vehicleStatusFlow
                // resumes this lambda with the first status the predicate accepts
                val firstMatching: suspend Flow<Any?>.() -> Any? = {
                    first(MultiCaseSuspendLambda<Boolean>(2, 20, null) as suspend (Any?) -> Boolean)
                }
                // labelState is set before starting the flow call, so a later resume lands in
                // branch 1 with the element.
                this.labelState = 1
                // This runs the block on the current thread with this lambda as completion. It
                // returns the element directly, or COROUTINE_SUSPENDED if it has to wait.
                firstStatus = firstMatching.startCoroutineUninterceptedOrReturn(vehicleStatusFlow, this)
                if (firstStatus === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            // Resumed with the matching element, or rethrows the flow's failure.
            1 -> firstStatus = o.getOrThrow()
            // After setFilterType resumes nothing is left to do, though a failure is still
            // rethrown here.
            2, 3 -> {
                o.getOrThrow()
                return Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Throws ClassCastException if the flow emits something other than an AsyncResult.
        val asyncResult = firstStatus as AsyncResult<*>
        val vehicleStatus = asyncResult.value as VehicleStatus?
        val vehicleType = vehicleStatus?.rangeStatus?.vehicleType
        if (vehicleType != null) {
            when (vehicleType) {
                Vehicle.VehicleType.Electric -> {
                    // Example: an Electric type stores label 2 before calling, so the resume
                    // finishes through branch 2.
                    this.labelState = 2
                    if (useCase.mapFilterBundleRepository.setFilterType(MapFilterBundle.FilterType.ChargingStation, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
                else -> {
                    // Any non-Electric type stores label 3 and asks for GasStation.
                    this.labelState = 3
                    if (useCase.mapFilterBundleRepository.setFilterType(MapFilterBundle.FilterType.GasStation, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                }
            }
        }
        // Reached when there is no vehicle type, or when setFilterType returned without
        // suspending.
        return Unit
    }
}
